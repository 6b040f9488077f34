/*
 * A major subject record that Realm stores under its primary key id. It also implements
 * Parcelable, so it can be passed between Android components.
 */
package com.alrinia.mcqs.Database.model

import android.os.Parcel
import android.os.Parcelable
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class MajorSubject() : RealmObject(),Parcelable
{
    @PrimaryKey
    var id:String=""
    var title:String=""
    var disc:String=""
    var child:Boolean = false

    // Fields are read in the same order that writeToParcel writes them. Changing one order without
    // the other would put values into the wrong fields.
    constructor(parcel: Parcel) : this() {
        id = parcel.readString()
        title = parcel.readString()
        disc = parcel.readString()
        // child travels as one byte: true is written as 1, and any nonzero byte reads back as
        // true.
        child = parcel.readByte() != 0.toByte()
    }


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(disc)
        parcel.writeByte(if (child) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MajorSubject> {
        override fun createFromParcel(parcel: Parcel): MajorSubject {
            return MajorSubject(parcel)
        }

        override fun newArray(size: Int): Array<MajorSubject?> {
            return arrayOfNulls(size)
        }
    }
}
