/*
 * Carries a template through the UI and lets Android pass it between components with a
 * hand-written Parcelable. writeToParcel and Creator.createFromParcel must use the same field
 * order: seven strings, then two ints for the flags.
 */
package pion.tech.callannouncer.framework.network.model.template

import android.os.Parcel
import android.os.Parcelable

data class TemplateUIModel(
    val id: String,
    val name: String,
    val thumbnail: String? = null,
    val image: String? = null,
    val video: String? = null,
    val categoryId: String? = null,
    val defaultButtonCallId: String? = null,
    val isDefaultTemplate: Boolean = false,
    val isPro: Boolean = false,
) : Parcelable {

    /**
     * createFromParcel reads the fields back by position, so adding or reordering a field here
     * needs the same change there.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeString(thumbnail)
        dest.writeString(image)
        dest.writeString(video)
        dest.writeString(categoryId)
        dest.writeString(defaultButtonCallId)
        // The booleans are stored as ints, 1 for true and 0 for false.
        dest.writeInt(if (isDefaultTemplate) 1 else 0)
        dest.writeInt(if (isPro) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<TemplateUIModel> {
        override fun createFromParcel(parcel: Parcel): TemplateUIModel {
            // Reads in the order the fields were written. id and name are written non-null, so the
            // !! holds for parcels made by writeToParcel.
            return TemplateUIModel(
                id = parcel.readString()!!,
                name = parcel.readString()!!,
                thumbnail = parcel.readString(),
                image = parcel.readString(),
                video = parcel.readString(),
                categoryId = parcel.readString(),
                defaultButtonCallId = parcel.readString(),
                isDefaultTemplate = parcel.readInt() != 0,
                isPro = parcel.readInt() != 0,
            )
        }

        /**
         * Used to build arrays of this type, whose slots start as null.
         */
        override fun newArray(size: Int): Array<TemplateUIModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TemplateUIModel> = Creator()
    }
}
