/*
 * Defines a read-progress record that Realm persists, keyed by id, which can also be passed
 * between Android components as a Parcelable. The parcel constructor reads fields in exactly the
 * order writeToParcel writes them.
 */
package com.alrinia.mcqs.Database.readertracker

import android.os.Parcel
import android.os.Parcelable

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * The class is open and every parameter has a default so that Realm can subclass it and build it
 * without arguments.
 */
open class ReadTrackerModel(
    @PrimaryKey var id: String = "",
    var subjectId: String = "",
    var testId: String = "",
    var quesNumber: Int = 0,
    var timestemp: String = "${System.currentTimeMillis()}",
    var title: String = ""
) : RealmObject(), Parcelable {

    /**
     * Reads three strings, an int, then two strings, mirroring writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(subjectId)
        parcel.writeString(testId)
        parcel.writeInt(quesNumber)
        parcel.writeString(timestemp)
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this companion by the name CREATOR to rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<ReadTrackerModel> {
        override fun createFromParcel(parcel: Parcel): ReadTrackerModel {
            return ReadTrackerModel(parcel)
        }

        override fun newArray(size: Int): Array<ReadTrackerModel?> {
            return arrayOfNulls(size)
        }
    }
}
