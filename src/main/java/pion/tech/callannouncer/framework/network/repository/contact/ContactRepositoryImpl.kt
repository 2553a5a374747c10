/*
 * Queries the ContactsContract Phone table for name, number and photo URI, builds a list and emits
 * it once as Result.Success. If the query or the mapping throws, catch emits Result.Error instead.
 * flowOn moves the query onto Dispatchers.IO. use closes the cursor, and a null cursor still
 * yields an empty success list.
 */
package pion.tech.callannouncer.framework.network.repository.contact

import android.content.Context
import android.provider.ContactsContract

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

import pion.tech.callannouncer.framework.network.model.contact.ContactEntity
import pion.tech.callannouncer.util.Result

/**
 * Reads the phone's contacts (one entry per number) from ContactsContract, sorted by name.
 */
class ContactRepositoryImpl(private val context: Context) : ContactRepository {
    override fun getAllContacts(): Flow<Result<List<ContactEntity>>> {
        return flow<Result<List<ContactEntity>>> {
            val result = arrayListOf<ContactEntity>()
            context.contentResolver.query(
                ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                arrayOf(
                    ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                    ContactsContract.CommonDataKinds.Phone.NUMBER,
                    ContactsContract.CommonDataKinds.Phone.PHOTO_URI
                ),
                null, null,
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + " ASC"
            )?.use { cursor ->
                while (cursor.moveToNext()) {
                    // Rows without a number are skipped, and a missing name falls back to the
                    // number. For example, an unnamed row with 555 yields ContactEntity("555",
                    // "555", photo).
                    val number = cursor.getString(1) ?: continue
                    result.add(ContactEntity(cursor.getString(0) ?: number, number, cursor.getString(2)))
                }
            }
            emit(Result.Success(result))
        }.catch {
            emit(Result.Error(it))
        }.flowOn(Dispatchers.IO)
    }
}
