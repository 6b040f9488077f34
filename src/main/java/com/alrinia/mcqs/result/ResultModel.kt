/*
 * Holds one test's score counts and ids, derives a percentage and a rating message from them, and
 * flattens itself into a Parcel so it can move between Android components. The percentage feeds
 * the message, and getMessageOfResult stores its answer in message, which writeToParcel then
 * carries along.
 */
package com.alrinia.mcqs.result

import android.os.Parcel
import android.os.Parcelable

data class ResultModel(
    var testId: String?,
    var wrongQuestion: Int,
    var correctQuestion: Int,
    var skipQuestion: Int,
    var totalQuestion: Int,
    var repeatedFlag: Int = -1,
    var subjectId: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    var message: String = ""
    val EXCELLENT_WORK = "Excellent Work"


    /**
     * Derived from total minus correct and wrong, not read from the skipQuestion field.
     */
    fun getSkipQuestions(): Int {
        return totalQuestion - (correctQuestion + wrongQuestion)
    }

    /**
     * Integer division runs before toFloat: 7 correct of 9 attempted gives 700 / 9 = 77, so 77.0;
     * no attempts gives 0.
     */
    val persentage: Float
        get() {
            val attemped = totalQuestion - getSkipQuestions()
            if (attemped == 0) return 0f
            return (correctQuestion * 100 / attemped).toFloat()
        }

    /**
     * Also overwrites message; 77.0 falls into the 70 band, "Good Work".
     */
    fun getMessageOfResult(): String {
        if (persentage >= 90) message = EXCELLENT_WORK
        else if (persentage >= 80) message = "Welldone job"
        else if (persentage >= 70) message = "Good Work"
        else if (persentage >= 60) message = "Fair"
        else if (persentage >= 50) message = "Try Again"
        else if (persentage >= 40) message = "Allasss you faild"
        else message = "very bad result"
        return message
    }

     /**
      * Reads fields in exactly the order writeToParcel writes them; message comes last, after the
      * primary constructor has run.
      */
     constructor(parcel: Parcel) : this (
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()
    ) {
        message = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(testId)
        parcel.writeInt(wrongQuestion)
        parcel.writeInt(correctQuestion)
        parcel.writeInt(skipQuestion)
        parcel.writeInt(totalQuestion)
        parcel.writeInt(repeatedFlag)
        parcel.writeString(subjectId)
        parcel.writeString(message)
    }

    companion object CREATOR : Parcelable.Creator<ResultModel> {
        override fun createFromParcel(parcel: Parcel): ResultModel {
            return ResultModel(parcel)
        }

        override fun newArray(size: Int): Array<ResultModel?> {
            return arrayOfNulls(size)
        }
    }
}
