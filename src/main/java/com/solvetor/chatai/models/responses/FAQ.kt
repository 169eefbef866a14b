/*
 * Holds a title and its description text, and implements Parcelable by hand so the pair can be
 * passed between Android components.
 */
package com.solvetor.chatai.models.responses

import android.os.Parcel
import android.os.Parcelable

data class FAQ(
    val title: String,
    val desc : String
): Parcelable  {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(desc)
    }

    class Creator : Parcelable.Creator<FAQ> {
        override fun createFromParcel(parcel: Parcel): FAQ {
            // Reads both strings in the same order that writeToParcel wrote them, and throws if
            // either one comes back null.
            return FAQ(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<FAQ?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FAQ> = Creator()
    }
}
