/*
 * Reads JSON text from the app assets, mostly under jsondata, and parses it. The last parsed
 * object is kept in the static jData so getTable can pull named arrays from it later.
 * loadJSONFromAsset stores the application context and sets dataInsertionComplete when every file
 * was read. processData depends on that stored context to hand each known table to its DAO through
 * FillModelHelper. All state is static and shared, so one of the loaders must run before
 * processData, and a parse must run before getTable.
 */
package com.alrinia.mcqs.extras;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetManager;
import android.util.Log;

import androidx.annotation.Nullable;

import com.alrinia.mcqs.Database.AnswerDaoImpl;
import com.alrinia.mcqs.Database.QuestionDaoImpl;
import com.alrinia.mcqs.Database.SubSubjectDaoImpl;
import com.alrinia.mcqs.Database.SubjectDaoImpl;
import com.alrinia.mcqs.Database.TestDaoImpl;
import com.alrinia.mcqs.Database.TestStatusImpl;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JSONUtils {
    public static final String MAJOR_SUBJECT = "major_subject";
    public static final String SUBJECT = "subject";
    public static final String SUB_SUBJECT = "subsubject";
    public static final String TEST = "test";
    public static final String QUESTION = "question";
    public static final String ANSWER = "answer";
    public static final String REPEATEDMCQS = "repeatedmcqs";
    public static final String TESTSATUS = "teststatus";

    public static final int totalTables = 5;

    /**
     * Stays -1 until a load runs, then holds the number of files that load expected.
     */
    private static int filesLength = -1;

    private static JSONObject jData;

    /**
     * True only when the most recent load read every file without an IOException.
     */
    public static boolean dataInsertionComplete = false;


    /**
     * Overwrites the shared jData; on malformed input both jData and the return value become null,
     * and the raw string is logged.
     */
    @Nullable
    public static JSONObject prepareJSONObjectFromJSONString(String jsonStr) {
        try {
            jData = new JSONObject(jsonStr);
        } catch (JSONException e) {
            jData = null;
            Log.i("JSON_ERROR", jsonStr);

            e.printStackTrace();
        }
        return jData;
    }

    public static String readContentOfFileFromAsset(Activity activity, String filePath)
            throws IOException {
        InputStream is = activity.getAssets().open(filePath);
        // available() is taken as the whole file size, readFully then fills exactly that many
        // bytes, and the result is decoded as UTF-8.
        int size = is.available();
        byte[] buffer = new byte[size];
        new DataInputStream(is).readFully(buffer);
        is.close();
        return new String(buffer, "UTF-8");
    }

    public static String readContentOfFileFromAsset(AssetManager assets, String filePath)
            throws IOException {
        // Unlike the Activity overload, this one prefixes jsondata/ itself, so callers pass only
        // the file name.
        InputStream is = assets.open("jsondata/" + filePath);
        int size = is.available();
        byte[] buffer = new byte[size];
        new DataInputStream(is).readFully(buffer);
        is.close();
        return new String(buffer, "UTF-8");
    }

    /**
     * Lists every file in jsondata and reads each one, skipping files that throw; for 5 files with
     * one unreadable, it returns 4 strings and sets dataInsertionComplete to false.
     */
    public static ArrayList<String> loadJSONFromAsset(Activity activity) {
        context = activity.getApplicationContext();
        String[] filesList = new AssetFilesReadUtil().listAssetFiles(context, "jsondata");
        filesLength = filesList.length;
        ArrayList<String> listJson = new ArrayList<>(filesLength);
        for (String file : filesList) {
            try {
                listJson.add(readContentOfFileFromAsset(activity,
                        "jsondata/" + file));
            } catch (IOException e) {

                e.printStackTrace();
            }
        }
        dataInsertionComplete = listJson.size() == filesLength;
        return listJson;

    }

    /**
     * Set by either loadJSONFromAsset overload and read by processData; it holds the application
     * context, not the activity.
     */
    private static Context context;

    public static String[] getfileNamesArray(Context context) {
        return new AssetFilesReadUtil().listAssetFiles(context, "jsondata");
    }

    /**
     * Takes bare names and appends .json, so the name subject reads jsondata/subject.json.
     */
    public static ArrayList<String> loadJSONFromAsset(Activity activity, String[] filenames) {
        context = activity.getApplicationContext();
        filesLength = filenames.length;

        ArrayList<String> listJson = new ArrayList<>(filesLength);
        for (String file : filenames) {
            try {
                listJson.add(readContentOfFileFromAsset(activity,
                        "jsondata/" + file + ".json"));
            } catch (IOException e) {

                e.printStackTrace();
            }
        }
        dataInsertionComplete = listJson.size() == filesLength;
        return listJson;
    }

    /**
     * Parses one document into jData and saves each table present in the order answer, question,
     * test, subject, subsubject, teststatus. A JSONException stops at the failing table, and
     * tables saved before it stay saved. After all tables succeed, it also saves the two sample
     * sub-subjects from DummyDataProvider.
     */
    @Deprecated
    public static void processData(String jsonString) {
        Log.d("json", "processData: " + jsonString);
        try {

            jData = new JSONObject(jsonString);

            if (jData.has(ANSWER)) {
                JSONArray answer = jData.getJSONArray(ANSWER);
                AnswerDaoImpl.getIntance(context).
                        saveAnswer(FillModelHelper.fillAnswerModelFromJSONArray(answer));
            }
            if (jData.has(QUESTION)) {
                JSONArray question = jData.getJSONArray(QUESTION);
                QuestionDaoImpl.getInstance(context).saveQuestion(
                        FillModelHelper.fillQuestionModelFromJSONArray(question));
            }

            if (jData.has(TEST)) {
                JSONArray test = jData.getJSONArray(TEST);
                TestDaoImpl.getIntance(context).saveTest(FillModelHelper.fillTestModelFromJSONArray(test));
            }

            if (jData.has(SUBJECT)) {
                JSONArray subject = jData.getJSONArray(SUBJECT);
                SubjectDaoImpl.getInstance(context).saveSubject(FillModelHelper.fillSubjectModelFromJSONArray(subject));
            }

            if (jData.has(SUB_SUBJECT)) {
                JSONArray subsubject = jData.getJSONArray(SUB_SUBJECT);
                SubSubjectDaoImpl.getInstance(context).
                        saveSubSubject(FillModelHelper.fillSubSubjectModelFromJSONArray(subsubject));
            }
            if (jData.has(TESTSATUS)) {
                JSONArray teststatus = jData.getJSONArray(TESTSATUS);
                TestStatusImpl.getInstance(context).saves(FillModelHelper.fillTestStatusModelFromJSONArray(teststatus));
            }


            //<TEST DATA>
            SubSubjectDaoImpl.getInstance(context).
                    saveSubSubject(DummyDataProvider.getSubSubjects());

            //</TEST DATA>

        } catch (JSONException e) {
            e.printStackTrace();

        }
    }

    /**
     * Returns the named array from the last parsed object. An empty array comes back when nothing
     * is parsed, the key is missing, or the value is not an array, so callers never get null.
     */
    public static JSONArray getTable(String table_name) {
        if (jData != null && jData.has(table_name)) {
            try {
                return jData.getJSONArray(table_name);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return new JSONArray();
    }
}
