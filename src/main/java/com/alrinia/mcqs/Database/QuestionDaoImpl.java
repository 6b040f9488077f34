/*
 * Persists and queries Question records in Realm; each method opens a Realm through setRealm and
 * closes it with clossRealmDb before it returns. Results are copied out with copyFromRealm, so
 * callers get plain objects that outlive the closed Realm. The question of the day is picked at
 * random and falls back to a built-in question when the table is empty or the read fails. All
 * methods share one realm field, so a method that calls another must finish that call before it
 * opens its own Realm.
 */
package com.alrinia.mcqs.Database;

import android.content.Context;
import android.util.Log;

import com.alrinia.mcqs.Database.model.Question;
import com.alrinia.mcqs.Database.realmdb.RealmConfig;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.exceptions.RealmException;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class QuestionDaoImpl implements QuestionDao {
    private static final String TAG = "QuestionDaoImpl";
    private static QuestionDaoImpl instance;
    /**
     * Holds the Realm of the call in progress; set by setRealm and closed by clossRealmDb.
     */
    private Realm realm;

    /**
     * A first instance is kept in the static field, but every call returns a new instance; none
     * holds a Realm between calls.
     */
    public static QuestionDaoImpl getInstance(Context context) {
        if (instance == null) {
            instance = new QuestionDaoImpl(context);
        }
        return new QuestionDaoImpl(context);
    }

    public QuestionDaoImpl(Context context) {
    }

    public void setRealm() {
        RealmConfig realmConfig = new RealmConfig();
        realm = realmConfig.getRealm();
    }

    public void clossRealmDb() {
        realm.close();
    }

    @Override
    public String saveQuestion(Question question) {
        if (question != null) {
            try {
                setRealm();
                realm.beginTransaction();
                realm.insertOrUpdate(question);
                realm.commitTransaction();
            } catch (RealmException e) {
                e.printStackTrace();
            } finally {
                clossRealmDb();
            }
        }
        // Always null, whether or not the write succeeded.
        return null;
    }

    @Override
    public void saveQuestion(List<Question> questions) {
        if (questions != null && questions.isEmpty() != true) {
            try {
                setRealm();
                realm.beginTransaction();
                realm.insertOrUpdate(questions);
                realm.commitTransaction();
            } catch (RealmException e) {
                e.printStackTrace();
            } finally {
                clossRealmDb();
            }
        }
    }

    @Override
    public List<Question> getQuestionsByTestId(String testId) {
        List<Question> questions = new ArrayList<>();
        try {
            setRealm();
            RealmResults<Question> results = realm.where(Question.class).equalTo("test_id", testId).findAll();
            questions = realm.copyFromRealm(results);
        } catch (RealmException e) {
            e.printStackTrace();
        } finally {
            clossRealmDb();
        }
        return questions;
    }


    public List<Question> getQuestionsByTestIds(String[] testIds) {
        List<Question> questions = new ArrayList<>();
        try {
            setRealm();
            // Matches every question whose test_id is in testIds; no match gives an empty list.
            RealmResults<Question> results = realm.where(Question.class).in("test_id", testIds).findAll();
            questions = realm.copyFromRealm(results);
        } catch (RealmException e) {
            e.printStackTrace();
        } finally {
            clossRealmDb();
        }
        return questions;
    }

    public List<Question> getQuestionsByQuesIds(String[] quesIds) {
        List<Question> questions = new ArrayList<>();
        try {
            setRealm();
            // Same as above, but filtered on the question id.
            RealmResults<Question> results = realm.where(Question.class).in("id", quesIds).findAll();
            questions = realm.copyFromRealm(results);
        } catch (RealmException e) {
            e.printStackTrace();
        } finally {
            clossRealmDb();
        }
        return questions;
    }


    @Override
    public int totalQuestions() {
        // The long count is narrowed to int.
        try {
            setRealm();
            // Unlike the other reads, this catches no exception, so a RealmException propagates
            // after finally closes the Realm.
            return (int) realm.where(Question.class).count();
        } finally {
            clossRealmDb();
        }
    }

    @Override
    public void deleteQuestions(String[] testIds) {
        // No try block: a failure in the query or the transaction propagates to the caller.
        setRealm();
        RealmResults<Question> questionsList = realm.where(Question.class).in("test_id", testIds).findAll();
        realm.beginTransaction();
        questionsList.deleteAllFromRealm();

        realm.commitTransaction();
        clossRealmDb();
    }

    @Override
    public Question getQuestionOfTheDay() {
        Question question;
        int qRandom;
        // The count is taken before setRealm below, because totalQuestions sets and closes the
        // same realm field. With 50 questions, nextInt yields an index from 0 to 49.
        try {
             // Any row can be picked. With no questions the bound is zero, and nextInt throws.
             qRandom = new Random().nextInt(totalQuestions());
        }catch (IllegalArgumentException e){
            Log.d(TAG, "getQuestionOfTheDay: ",e);
            // Fixed index past the end of the empty table, so get throws and the built-in question
            // below is used.
            qRandom = 12;
        }
        try {
            setRealm();
            List<Question> questions = realm.where(Question.class).findAll();
            // The count and this list come from separate Realm sessions, so an index that no
            // longer fits is caught below as IndexOutOfBoundsException.
            question = realm.copyFromRealm(questions.get(qRandom));
        } catch (RealmException| IndexOutOfBoundsException e) {
            Log.d(TAG, "getQuestionOfTheDay: ",e);
            // The built-in question is used when the table is empty or the read fails; it has five
            // options, and the last one is blank.
            question = new Question();
            question.setId("a3de889d-0531-4069-89cd-a7d31bba0337");
            question.setOptA("4");
            question.setOptB("7");
            question.setOptC("12");
            question.setOptD("None of above");
            question.setOptE("");
            question.setTesdId("74d8006e-db9b-4fee-9e0b-dd135d4afba9");
            question.setQuestion("In slide layout panel how many layouts are available for text layout by default?");
        }finally {
            clossRealmDb();
        }
        return question;
    }

    @Override
    public Question getQuestionByQuestionId(String questionId) {
        try {
            setRealm();
            Question question = realm.where(Question.class).equalTo("id", questionId).findFirst();
            // Null when no question has this id or when a RealmException is caught.
            return question == null ? null : realm.copyFromRealm(question);
        } catch (RealmException e) {
            e.printStackTrace();
        } finally {
            clossRealmDb();
        }
        return null;

    }

}
