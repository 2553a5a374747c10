/*
 * Room row that maps a phone number to a template, decline and accept file, each with its URL. It
 * is also Parcelable, so it can travel in a Bundle or Intent. writeToParcel and CREATOR must
 * handle the same eight fields in the same order, with the boolean carried as an int.
 */
package pion.tech.callannouncer.framework.database.entities

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = PhoneTemplateConfig.TABLE_NAME)
data class PhoneTemplateConfig(
    @PrimaryKey @ColumnInfo(name = PHONE_NUMBER) val phoneNumber: String,
    @ColumnInfo(name = TEMPLATE_FILE) val templateFile: String,
    @ColumnInfo(name = TEMPLATE_URL) val templateUrl: String,
    @ColumnInfo(name = DECLINE_FILE) val declineFile: String,
    @ColumnInfo(name = DECLINE_URL) val declineUrl: String,
    @ColumnInfo(name = ACCEPT_FILE) val acceptFile: String,
    @ColumnInfo(name = ACCEPT_URL) val acceptUrl: String,
    @ColumnInfo(name = IS_DEFAULT_CONFIG) val isDefaultConfig: Boolean = false
) : Parcelable {
    companion object {
        const val TABLE_NAME = "phone_template_configs"
        const val PHONE_NUMBER = "PHONE_NUMBER"
        const val TEMPLATE_FILE = "TEMPLATE_FILE"
        const val TEMPLATE_URL = "TEMPLATE_URL"
        const val DECLINE_FILE = "DECLINE_FILE"
        const val DECLINE_URL = "DECLINE_URL"
        const val ACCEPT_FILE = "ACCEPT_FILE"
        const val ACCEPT_URL = "ACCEPT_URL"
        const val IS_DEFAULT_CONFIG = "IS_DEFAULT_CONFIG"

        /**
         * JvmField exposes CREATOR as a static field, which the Parcelable machinery looks up by
         * reflection.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<PhoneTemplateConfig> = object : Parcelable.Creator<PhoneTemplateConfig> {
            // The read order must match writeToParcel. The !! holds for parcels written below,
            // because every field is a non-null String.
            override fun createFromParcel(parcel: Parcel) = PhoneTemplateConfig(
                phoneNumber = parcel.readString()!!,
                templateFile = parcel.readString()!!,
                templateUrl = parcel.readString()!!,
                declineFile = parcel.readString()!!,
                declineUrl = parcel.readString()!!,
                acceptFile = parcel.readString()!!,
                acceptUrl = parcel.readString()!!,
                isDefaultConfig = parcel.readInt() != 0
            )
            override fun newArray(size: Int) = arrayOfNulls<PhoneTemplateConfig>(size)
        }
    }

    /**
     * The parcel holds no file descriptors, so no content flags are set.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(phoneNumber)
        dest.writeString(templateFile)
        dest.writeString(templateUrl)
        dest.writeString(declineFile)
        dest.writeString(declineUrl)
        dest.writeString(acceptFile)
        dest.writeString(acceptUrl)
        // Written as 1 or 0 to pair with the readInt check in createFromParcel.
        dest.writeInt(if (isDefaultConfig) 1 else 0)
    }
}
