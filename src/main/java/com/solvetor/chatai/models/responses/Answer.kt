/*
 * Wraps a single text answer so it can be passed through an Android Parcel and rebuilt by CREATOR.
 */
package com.solvetor.chatai.models.responses

import android.os.Parcel
import android.os.Parcelable

data class Answer(val txt: String) : Parcelable {
    companion object CREATOR : Parcelable.Creator<Answer> {
        override fun createFromParcel(parcel: Parcel): Answer {
            // The !! throws if this parcel position holds a null string; writeToParcel writes txt,
            // which is a non-null type.
            return Answer(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Answer?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(txt)
    }
}
