/*
 * Describes a bot by seven integer attributes, a model string and a selected flag, and flattens it
 * into a Parcel and back. createFromParcel must read in exactly the order writeToParcel writes:
 * seven ints, the model string, then the flag.
 */
package com.solvetor.chatai.models.responses

import android.os.Parcel
import android.os.Parcelable

data class Bot (val name:Int, val icon:Int, val color:Int, val level:Int, val shortDesc:Int, val fullDesc:Int, val credits:Int, val model:String, val selected:Boolean):Parcelable
{
    companion object CREATOR : Parcelable.Creator<Bot> {
        /**
         * These constants are model strings a Bot may carry, but the constructor accepts any model
         * string.
         */
        const val carlineModel = "text-ada-001"
        const val bobbieModel = "text-babbage-001"
        const val valModel = "text-curie-001"
        const val eveModel = "text-davinci-003"
        override fun createFromParcel(parcel: Parcel): Bot {
            // The positional reads fill name, icon, color, level, shortDesc, fullDesc and credits
            // in constructor order.
            return Bot(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readString()!!, parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<Bot?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(name)
        out.writeInt(icon)
        out.writeInt(color)
        out.writeInt(level)
        out.writeInt(shortDesc)
        out.writeInt(fullDesc)
        out.writeInt(credits)
        out.writeString(model)
        // selected is stored as 1 or 0, and createFromParcel treats any nonzero int as true.
        out.writeInt(if (selected) 1 else 0)
    }
}
