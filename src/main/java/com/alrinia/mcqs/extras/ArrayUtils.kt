/*
 * Copies any Kotlin list into a new java.util.ArrayList.
 */
package com.alrinia.mcqs.extras

import kotlin.jvm.JvmStatic

//convert list to java arraylist programatically
class ArrayUtils {
    companion object {
        @JvmStatic
        fun convertListToArrayList(itemList: List<Any> ): java.util.ArrayList<Any> {
            // Elements are added in input order, and an empty list gives an empty ArrayList.
            val resultArrayList = java.util.ArrayList<Any>()
            for (element in itemList) {
                resultArrayList.add(element)
            }
            return resultArrayList
        }
    }
}
