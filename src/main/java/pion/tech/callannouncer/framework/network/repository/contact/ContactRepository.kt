/*
 * Contract for loading the phone's contacts as a Flow of Result, whose success carries the list.
 */
package pion.tech.callannouncer.framework.network.repository.contact

import kotlinx.coroutines.flow.Flow

import pion.tech.callannouncer.framework.network.model.contact.ContactEntity
import pion.tech.callannouncer.util.Result

interface ContactRepository {
    fun getAllContacts(): Flow<Result<List<ContactEntity>>>
}
