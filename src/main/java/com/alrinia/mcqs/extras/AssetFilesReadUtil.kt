/*
 * Lists the JSON files in an assets folder and reads an asset file as text.
 */
package com.alrinia.mcqs.extras

import android.content.Context
import java.io.IOException

class AssetFilesReadUtil {


    //list the json files under the given path of the assets folder
    fun listAssetFiles(ctx: Context, path: String): Array<String>{
        var jsonFiles :Array<String> = arrayOf()
        try{
            val fileList = ctx.assets.list(path)
            if (fileList.isNotEmpty()){
                jsonFiles = fileList
                    .filter { file -> file.substringAfterLast(".")=="json" }
                    .toTypedArray()

            }
        } catch (e: IOException){
        }
        return jsonFiles
    }

    fun getStringOfFile(ctx: Context, fileName: String): String{
        // The use block closes the reader once the text is read.
        return  ctx.assets.open(fileName)
            .bufferedReader()
            .use { it.readText() }
    }
}
