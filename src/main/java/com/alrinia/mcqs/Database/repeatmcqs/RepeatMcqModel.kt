/*
 * Realm row and Parcelable for one repeat-MCQ entry, identified by quesId. Parcel fields are
 * written and read in one fixed order: quesId, subjectId, timestamp, users, tags.
 */
package com.alrinia.mcqs.Database.repeatmcqs

import android.os.Parcel
import android.os.Parcelable

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Every parameter has a default, which gives the no-argument constructor Realm needs; the class is
 * open so Realm can subclass it.
 */
open class RepeatMcqModel(
        @PrimaryKey var quesId: String = "",
        var subjectId: String = "",
        var timestamp: Long = 0,
        var users :String = "",
        var tags:String =""
): RealmObject(), Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(quesId)
        parcel.writeString(subjectId)
        parcel.writeLong(timestamp)
        parcel.writeString(users)
        parcel.writeString(tags)
    }
    override fun describeContents(): Int {
        return 0
    }
    companion object CREATOR : Parcelable.Creator<RepeatMcqModel> {
        override fun createFromParcel(parcel: Parcel): RepeatMcqModel {
            return RepeatMcqModel(parcel)
        }
        override fun newArray(size: Int): Array<RepeatMcqModel?> {
            return arrayOfNulls(size)
        }
    }
}
