/*
 * Reads the update settings in the asset jsondata/zinfo.json: file version, update, delete and
 * load-complete flags, files to update and subjects to delete. The file is parsed once, on the
 * first property read, into jData. Every later getter reads that cached object, so a missing key
 * throws JSONException.
 */
package com.alrinia.mcqs.extras

import android.app.Activity
import java.io.FileNotFoundException
import java.io.IOException
import org.json.JSONException
import org.json.JSONObject

class DataUpdateInfo(val ac: Activity) {
    /**
     * Holds the parsed zinfo.json and stays null until a getter runs.
     */
    var jData: JSONObject? = null

    //return fileVersion of version json
    //determine file version of zinfo.json.
    //kotlin way of getter and setter
    var fileVersion: Int = 1
        get() {
            // The initial value of the backing field is never returned, because this getter always
            // reads from jData instead.
            ifJSONDataIsNullThenLoad()
            return jData!!.getInt("fileVersion")
        }

    //determine update flag of zinfo.json.
    var updateFlag: Boolean = false
        get() {
            ifJSONDataIsNullThenLoad()
            return jData!!.getBoolean("updateFlag")
        }

    //determine delete flag of zinfo.json.
    var deleteFlag: Boolean = false
        get() {
            ifJSONDataIsNullThenLoad()
            return jData!!.getBoolean("deleteFlag")
        }

    //determine loadedcmplete flag of zinfo.json.
    //loadCompleteFlag
    var loadComplete: Boolean = false
        get() {
            ifJSONDataIsNullThenLoad()
            return jData!!.getBoolean("loadCompleteFlag")
        }

    //list of update files in zinfo.json
    var updateFiles: Array<String>? = null
        get() {
            ifJSONDataIsNullThenLoad()
            val jsonArrayList = jData!!.getJSONArray("updateFiles")
            val res = ArrayList<String>()
            for (i in 0 until jsonArrayList.length()) {
                res.add(jsonArrayList.getString(i))
            }
            return res.toTypedArray()
        }

    //list of ids of the subjects to delete in zinfo.json
    var deleteSubjects: Array<String>? = null
        get() {
            ifJSONDataIsNullThenLoad()
            val jsonArrayList = jData!!.getJSONArray("deleteSubjects")
            val res = ArrayList<String>()
            val jLength = jsonArrayList.length()
            for (i in 0 until jLength) {
                // Each array entry is itself parsed as a JSON object, and only its id is kept. For
                // example, an entry with id 7 adds "7".
                val subJObj = JSONObject(jsonArrayList.getString(i))
                res.add(subJObj.getString("id"))
            }
            return res.toTypedArray()
        }

    private fun ifJSONDataIsNullThenLoad() {
        if (jData == null) loadInfoFile()
    }

    private fun loadInfoFile(): JSONObject {
        try {
            jData =
                readyJSONFromFile(readContentOfFileFromAsset(ac, "jsondata/zinfo.json"))
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        }
        return jData as JSONObject
    }

    @Throws(IOException::class)
    private fun readContentOfFileFromAsset(ac: Activity, file: String): String {
        val inputStream = ac.assets.open(file)
        // The buffer is sized by available() and filled with a single read call.
        val size = inputStream.available()
        val buffer = ByteArray(size)
        inputStream.read(buffer)
        inputStream.close()
        return String(buffer)
    }

    private fun readyJSONFromFile(jsonStr: String): JSONObject {
        try {
            return JSONObject(jsonStr)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // Malformed JSON yields an empty object, so the getters then fail on their missing keys.
        return JSONObject()
    }
}
