/*
 * Stores and reads Answer records in Realm, opening a Realm through RealmConfig at the start of
 * each call and closing it before returning. Reads hand back detached copyFromRealm copies, so
 * results stay usable once the Realm is closed. Writes run in one transaction per call. Only
 * RealmException is caught; it is printed and turned into a null or empty result, while other
 * exceptions reach the caller.
 */
package com.alrinia.mcqs.Database;

import android.content.Context;

import com.alrinia.mcqs.Database.model.Answer;
import com.alrinia.mcqs.Database.realmdb.RealmConfig;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.exceptions.RealmException;

import java.util.ArrayList;
import java.util.List;

public class AnswerDaoImpl implements AnswerDao {
    private static final String TAG = "AnswerDaoImpl";
    /**
     * Cached by getIntance, which builds it once and then returns the same object on every later
     * call; the constructor ignores the Context.
     */
    private static AnswerDaoImpl instance;
    /**
     * Set by setRealm at the start of each method and closed by clossRealmDb, so setRealm must run
     * before clossRealmDb.
     */
    private Realm realm;
    long flag;
   public static AnswerDaoImpl getIntance(Context context){
        if (instance == null){
            instance = new AnswerDaoImpl(context);
        }
         return instance;
    }
    public AnswerDaoImpl( Context context) {
    }

    public void setRealm() {
        RealmConfig realmConfig = new RealmConfig();
        realm = realmConfig.getRealm();
    }

    public void clossRealmDb() {
        realm.close();
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        clossRealmDb();
    }

    @Override
    public String saveAnswer(Answer answer) {
        // A null answer writes nothing, and the method returns null in every case.
        if (answer != null) {
            try {
                setRealm();
                realm.beginTransaction();
                realm.insertOrUpdate(answer);
                realm.commitTransaction();
            } catch (RealmException e) {
                e.printStackTrace();
            } finally {
                clossRealmDb();
            }
        }
        return null;

    }
    @Override
    public void saveAnswer(List<Answer> answerList) {
        // Null or empty lists are skipped without opening a Realm, so no empty transaction is
        // started.
        if (answerList != null && answerList.isEmpty() != true){
            try {
                setRealm();
                realm.beginTransaction();
                realm.insertOrUpdate(answerList);
                realm.commitTransaction();
            } catch (RealmException e) {
                e.printStackTrace();
            } finally {
                clossRealmDb();
            }
        }
    }

    @Override
    public String getAnswerKeyByQuestionId(String questionId) {
        // Returns the stored option key of the matching answer, or null when no answer has this
        // questionId or the lookup failed.
        Answer answer = getAnswerByQuestionId(questionId);
        if (answer != null){
            return  answer.getOptAnswer();
        }else
            return null;
    }

    @Override
    public Answer getAnswerByQuestionId(String questionId) {
        try {
            setRealm();
            Answer answer = realm.where(Answer.class).equalTo("question_id", questionId).findFirst();
            // findFirst gives null when no row has this question_id; otherwise a detached copy is
            // returned, because the managed object is unusable once finally closes the Realm.
            return answer == null ? null : realm.copyFromRealm(answer);

        } catch (RealmException e) {
            e.printStackTrace();

        } finally {
            clossRealmDb();
        }
        return null;
    }

    @Override
    public List<Answer> getAnswersByTestId(String testId) {
        List<Answer> answers = new ArrayList<>();
        try {
            setRealm();
            RealmResults<Answer> results = realm.where(Answer.class).equalTo("test_id", testId).findAll();
            // The copy replaces the empty default and stays readable after close. If a
            // RealmException occurs, the empty list is returned instead.
            answers = realm.copyFromRealm(results);
        }catch (RealmException e){
            e.printStackTrace();

        }finally {
            clossRealmDb();
        }
        return answers;
    }

    @Override
    public void deleteAnswersByTestIds(String[] testIds) {
        // Opens its own Realm, like every other method, and closes it afterwards.
        setRealm();
        RealmResults<Answer> answers = realm.where(Answer.class).in("test_id",testIds).findAll();
        realm.beginTransaction();
        answers.deleteAllFromRealm();
        realm.commitTransaction();
        realm.close();
    }

}
