/*
 * Stores and queries Test objects in Realm to fulfil TestDao. Each public method opens a Realm
 * through setRealm, works on it, and closes it in a finally block with clossRealmDb. Query results
 * are copied out with copyFromRealm before the close, so callers get detached objects that stay
 * readable. getNextTestByTestId and getTestIdsBySubjectId build on getTestByTestId and the sorted
 * listing of getTestsBySubjectId.
 */
package com.alrinia.mcqs.Database;

import android.content.Context;

import com.alrinia.mcqs.Database.model.Test;
import com.alrinia.mcqs.Database.realmdb.RealmConfig;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.exceptions.RealmException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class TestDaoImpl implements TestDao {
    private static final String TAG = "TestDaoImpl";
    /**
     * Holds the handle of the call in progress. It is null before the first setRealm and closed
     * again once each method finishes.
     */
    private Realm realm;
    private long flag ;

    /**
     * Builds a new instance on every call. The context is not kept, and no Realm opens until a
     * method runs.
     */
    public static TestDaoImpl getIntance(Context context){
        return new TestDaoImpl(context);
    }
    public TestDaoImpl(Context context) {
    }

    @Override
    public void saveTest(Test test) {
        try {
            setRealm();
            realm.beginTransaction();
            // If a stored test has the same primary key, insertOrUpdate replaces it rather than
            // adding a second row.
            realm.insertOrUpdate(test);
            realm.commitTransaction();
        }catch (RealmException r){
            r.printStackTrace();
        }finally {
            clossRealmDb();
        }
    }

    @Override
    public void saveTest(List<Test> tests) {
        // A null or empty list returns at once, without opening a Realm or starting a transaction.
        if (tests != null && !tests.isEmpty()){
            try {
                setRealm();
                realm.beginTransaction();
                realm.insertOrUpdate(tests);
                realm.commitTransaction();
            }catch (RealmException r){
                r.printStackTrace();
            }finally {
                clossRealmDb();
            }
        }
    }

    /**
     * Closes the Realm opened by the latest setRealm call, so it must follow one; realm is null
     * until then.
     */
    public void clossRealmDb() {
        this.realm.close();
    }
    @Override
    public List<Test> getTestsBySubjectId(String subject_id) {
        List<Test> tests =  new ArrayList<>();
        try {
            setRealm();
            // The copy detaches the results, so the list stays readable after the finally block
            // closes the Realm.
            tests = realm.copyFromRealm(realm.where(Test.class).equalTo("subject_id", subject_id).findAll());
            // Titles that differ only in their digits are ordered by their numeric part
            Collections.sort(tests, new Comparator<Test>() {
                @Override
                public int compare(Test o1, Test o2) {
                    // Example: "Test 2" and "Test 10" both strip to "Test ", so 2 - 10 is negative
                    // and Test 2 comes first, where plain compareTo would put "Test 10" first. All
                    // digits are joined, so "Unit 1 Test 12" counts as 112.
                    if(o1.getTitle().replaceAll("\\d","").equalsIgnoreCase(o2.getTitle().replaceAll("\\d","")))
                        return extractInt(o1.getTitle()) - extractInt(o2.getTitle());
                    // Titles with different non-digit parts fall back to case-sensitive String
                    // order, even though the match above ignores case.
                    return o1.getTitle().compareTo(o2.getTitle());
                }
                int extractInt(String s) {
                    String num = s.replaceAll("\\D", "");
                    return num.isEmpty() ? 0 : Integer.parseInt(num);
                }
            });
        }catch (RealmException r){
            r.printStackTrace();
        }finally {
            clossRealmDb();
        }
        return tests;
    }

    @Override
    public int getTotalTests() {
        int row = 0;
        try {
            setRealm();
            // count() gives a long, which is cast to int here.
            row = (int) realm.where(Test.class).count();
        } catch (RealmException e) {
            e.printStackTrace();

        } finally {
            clossRealmDb();
        }
        return row;
    }

    @Override
    public String[] deleteTestsBySubjectId(String[] subjectIds) {
        setRealm();
        // The ids are read out before the delete, because deleted managed objects can no longer be
        // read.
        RealmResults<Test> tests = realm.where(Test.class).in("subject_id", subjectIds).findAll();
        String[] testIds = new String[tests.size()];
        int i = 0;
        for (Test t :
                tests) {
            testIds[i++] = t.getId();
        }
        realm.beginTransaction();
        tests.deleteAllFromRealm();
        realm.commitTransaction();
        clossRealmDb();
        return testIds;
    }

    @Override
    public Test getTestByTestId(String test_id) {
        try {
            setRealm();
            Test test = realm.where(Test.class).equalTo("id", test_id).findFirst();
            // The finally block closes the Realm before the caller gets the result, but the
            // detached copy stays readable.
            return test == null ? null : realm.copyFromRealm(test);
        }catch (RealmException r){
            r.printStackTrace();
        }finally {
            clossRealmDb();
        }
        return null;
    }


    @Override
    public String getNextTestByTestId(String test_id) {
        Test test = getTestByTestId(test_id);
        List<Test> tests = getTestsBySubjectId(test.getSubjectId());

        // The list holds copies, so the test is found by its id. If it is not in the list,
        // currentTest stays -1, so the next index becomes 0 and the first test is used.
        int currentTest = -1;
        for (int i = 0; i < tests.size(); i++)
            if (tests.get(i).getId().equals(test.getId())) currentTest = i;
        int nextIndex = currentTest+1;

        // Wrap around to the first test after the last one
        if (nextIndex==tests.size()){
            nextIndex = 0;
        }

        String nextTestId = "";
        try {
            nextTestId = tests.get(nextIndex).getId();
        }catch (IndexOutOfBoundsException e){
            nextTestId = tests.get(0).getId();
        }


        return nextTestId;
    }

    @Override
    public int getSubejectMCQsCount(String sub_id) {
        int rows = 0;
        try {
            setRealm();
            rows = (int) realm.where(Test.class).equalTo("subject_id", sub_id).count();
        }catch (RealmException r){
            r.printStackTrace();
        }finally {
            clossRealmDb();
        }
        // The stored count is multiplied by 15. For example, 4 matching tests give 60, and none
        // give 0.
        return 15*rows;
    }

    public String[] getTestIdsBySubjectId(String subject_id){
        // The ids follow the sorted title order of getTestsBySubjectId.
        List<Test> tests = getTestsBySubjectId(subject_id);
        String[] testIds = new String[tests.size()];
        int i = 0;
        for (Test t :
                tests) {
            testIds[i++] = t.getId();
        }
        return testIds;
    }

    public void setRealm(){
        // A new RealmConfig is built on each call. The field takes whatever its getRealm returns
        // and replaces the previous handle.
        RealmConfig realmConfig = new RealmConfig();
        this.realm = realmConfig.getRealm();
    }
}
