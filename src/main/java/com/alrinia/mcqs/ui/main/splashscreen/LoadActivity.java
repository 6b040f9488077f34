/*
 * Reloads the app's data from asset JSON files while showing progress, then opens MainActivity.
 * onCreate sets up a full-screen window and the layout, reads intent extras, asks JSONUtils for
 * the asset file names and starts a LoadDataAsync task. The task first empties the Realm database,
 * then in the background reads each file, turns its tables into model lists with Gson and saves
 * them through the DAOs, publishing a count after each file. When it finishes it shows its result
 * string and starts MainActivity.
 */
package com.alrinia.mcqs.ui.main.splashscreen;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.alrinia.mcqs.Database.AnswerDaoImpl;
import com.alrinia.mcqs.Database.MajorSubjectDaoImpl;
import com.alrinia.mcqs.Database.QuestionDaoImpl;
import com.alrinia.mcqs.Database.SubSubjectDaoImpl;
import com.alrinia.mcqs.Database.SubjectDaoImpl;
import com.alrinia.mcqs.Database.TestDaoImpl;
import com.alrinia.mcqs.Database.model.Answer;
import com.alrinia.mcqs.Database.model.MajorSubject;
import com.alrinia.mcqs.Database.model.Question;
import com.alrinia.mcqs.Database.model.SubSubject;
import com.alrinia.mcqs.Database.model.Subject;
import com.alrinia.mcqs.Database.model.Test;
import com.alrinia.mcqs.Database.realmdb.RealmConfig;
import com.alrinia.mcqs.Database.repeatmcqs.RepeatMcqImpl;
import com.alrinia.mcqs.Database.repeatmcqs.RepeatMcqModel;
import com.alrinia.mcqs.MainActivity;
import com.alrinia.mcqs.R;
import com.alrinia.mcqs.extras.JSONUtils;

import io.realm.Realm;
import io.realm.exceptions.RealmException;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

public class LoadActivity extends AppCompatActivity {
    /**
     * Filled from intent extras in onCreate; missing extras leave these flags false,
     * loadCompleteFlag true and subjectIds null.
     */
    private boolean updateFlag, deleteFlag;
    private boolean loadCompleteFlag = true;
    private String[] subjectIds;
    String[] fileNames;
    TextView mTxtShowMessage;
    ProgressBar progressBar;
    TextView mTxtStatus;
    /**
     * Created in onCreate before the task starts, since insertData uses it for every table.
     */
    Gson gson = null;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Window features must be requested before setContentView, so this runs first.
            getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                            View.SYSTEM_UI_FLAG_FULLSCREEN);

        setContentView(R.layout.laoding_layout);
        gson = new GsonBuilder().create();
        mTxtShowMessage = findViewById(R.id.txtShowMessage);
        progressBar = findViewById(R.id.ldProgressbar);
        mTxtStatus = findViewById(R.id.txtStatus);

        updateFlag = getIntent().getBooleanExtra("updateFlag", false);
        subjectIds = getIntent().getStringArrayExtra("subjectIds");
        deleteFlag = getIntent().getBooleanExtra("deleteFlag", false);
        loadCompleteFlag = getIntent().getBooleanExtra("loadCompleteFlag", true);
        fileNames = JSONUtils.getfileNamesArray(this);

        // execute calls onPreExecute on this thread before returning, so the database is wiped and
        // the bar sized during onCreate; progressBar must already be assigned by then.
        new LoadDataAsync(this, fileNames).execute("");
        initAnimation();


    }

    private void initAnimation() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
        }
    }

    /**
     * Progress values are one-based file counts sent as strings; the result is "ok" or an empty
     * string.
     */
    protected class LoadDataAsync extends AsyncTask<String, String, String> {

        AssetManager assetManager;
        private String[] fileNames;

        LoadDataAsync(Context context, String[] fileNames) {
            this.assetManager = context.getAssets();
            this.fileNames = fileNames;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            cleanDatabase();
            // One step per file, so with n files the bar is full once count n is published.
            progressBar.setMax(fileNames.length);
        }

        // Wipes all stored data before the asset files are loaded again.
        private void cleanDatabase() {
            Realm realmDb=new RealmConfig().getRealm();
            try {
                realmDb.beginTransaction();
                realmDb.deleteAll();
                realmDb.commitTransaction();
            }catch (Exception ex){
                // Cancelling rolls back the partial delete so the Realm is not closed with an open
                // transaction.
                realmDb.cancelTransaction();
            }finally {
                realmDb.close();
            }

        }

        @Override
        protected String doInBackground(String... strings) {
            int i = 1;
            try {
                // An IOException from any file ends the loop there; the files already inserted
                // stay saved and the catch only logs it.
                for (String fileName : fileNames) {
                    insertData(JSONUtils.readContentOfFileFromAsset(assetManager, fileName));
                    publishProgress(String.valueOf(i));
                    i++;
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            // i is one past the number of files loaded
            if (fileNames.length == i - 1) {
                return "ok";
            }
            return "";
        }

        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
            // Runs on the UI thread, so the bar can be updated here; the same count is also
            // logged.
            progressBar.setProgress(Integer.parseInt(values[0]));
            Log.i("load_ia", values[0]);
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            // MainActivity opens whether the message is "ok" or empty.
            mTxtShowMessage.setText(s);
            Intent intent = new Intent(getApplicationContext(), MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }


        /**
         * Repeats the doInBackground loop but reads through the activity instead of the asset
         * manager and also catches RealmException, so a Realm failure ends the loop quietly too.
         */
        private void insertionWithProgressBar() {
            try {
                int i = 1;
                for (String fileName : fileNames) {
                    insertData(JSONUtils.readContentOfFileFromAsset(LoadActivity.this, fileName));
                    publishProgress(String.valueOf(i));
                    i++;

                }


            } catch (IOException | RealmException e) {
                e.printStackTrace();
            }
        }

        /**
         * Handles one file: parses its JSON with JSONUtils, then reads seven tables by name,
         * converts each to a typed list with Gson and saves it, in the order repeated MCQs, major
         * subjects, subjects, subsubjects, answers, questions, tests.
         */
        private void insertData(String jsonContentFromFile) {
            JSONUtils.prepareJSONObjectFromJSONString(jsonContentFromFile);

            // The anonymous TypeToken subclass keeps the generic element type, which Gson needs to
            // build a List of RepeatMcqModel rather than plain maps.
            Type repeatMcqListType = new TypeToken<List<RepeatMcqModel>>() {
            }.getType();
            List<RepeatMcqModel> repeatmcqModelList = gson.fromJson(JSONUtils.getTable("repeatedmcqs").toString(), repeatMcqListType);
            new RepeatMcqImpl().save(repeatmcqModelList);

            Type majorSubjectListType = new TypeToken<List<MajorSubject>>() {
            }.getType();
            List<MajorSubject> majorSubjectList = gson.fromJson(JSONUtils.getTable("major_subject").toString(), majorSubjectListType);
            new MajorSubjectDaoImpl().save(majorSubjectList);


            Type subjectListType = new TypeToken<List<Subject>>() {
            }.getType();
            List<Subject> subjectList = gson.fromJson(JSONUtils.getTable("subject").toString(), subjectListType);
            SubjectDaoImpl.getInstance(null).saveSubject(subjectList);


            Type subSubListType = new TypeToken<List<SubSubject>>() {
            }.getType();
            List<SubSubject> subSubjectsList = gson.fromJson(JSONUtils.getTable("subsubject").toString(), subSubListType);
            SubSubjectDaoImpl.getInstance(null).saveSubSubject(subSubjectsList);

            Type answerlistType = new TypeToken<List<Answer>>() {
            }.getType();
            List<Answer> answers = gson.fromJson(JSONUtils.getTable("answer").toString(), answerlistType);
            AnswerDaoImpl.getIntance(null).saveAnswer(answers);


            Type qListType = new TypeToken<List<Question>>() {
            }.getType();
            List<Question> questionList = gson.fromJson(JSONUtils.getTable("question").toString(), qListType);
            QuestionDaoImpl.getInstance(null).saveQuestion(questionList);


            Type tListType = new TypeToken<List<Test>>() {
            }.getType();
            List<Test> tests = gson.fromJson(JSONUtils.getTable("test").toString(), tListType);
            TestDaoImpl.getIntance(null).saveTest(tests);


        }
    }


}
