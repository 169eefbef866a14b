package com.solvetor.chatai.db

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A conversation as listed by the API and stored in the `conversations` table. A conversation
 * created on this device has no last message yet and is stamped with the current time.
 */
@Entity(tableName = "conversations")
data class Conversation(
    @PrimaryKey val id: String,
    val last_message: String? = null,
    val read: Boolean = true,
    val title: String,
    val ai_model: String,
    val updated_at: String = createTimestamp()
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<Conversation> {
        override fun createFromParcel(parcel: Parcel): Conversation {
            return Conversation(parcel.readString()!!, parcel.readString(), parcel.readInt() != 0, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Conversation?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(last_message)
        out.writeInt(if (read) 1 else 0)
        out.writeString(title)
        out.writeString(ai_model)
        out.writeString(updated_at)
    }
}
