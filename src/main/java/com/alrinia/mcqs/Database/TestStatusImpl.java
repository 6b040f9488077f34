/*
 * Stores and reads TestStatus records in Realm for TestStatusDao. save and saves each write with
 * insertOrUpdate inside one transaction. The two lookups take the first record whose test_id
 * matches and copy it out. Every method that touches the database opens a Realm with setRealm
 * first and closes it in a finally block through clossRealmDb. The realm field therefore holds
 * only the handle of the running call.
 */
package com.alrinia.mcqs.Database;

import android.content.Context;

import com.alrinia.mcqs.Database.model.TestStatus;
import com.alrinia.mcqs.Database.realmdb.RealmConfig;

import io.realm.Realm;
import io.realm.exceptions.RealmException;

import java.util.List;

public class TestStatusImpl implements TestStatusDao {
    private static TestStatusImpl instance;
    private Realm realm;

    /**
     * Both branches build a new TestStatusImpl; it opens no Realm until a method runs.
     */
    public static TestStatusImpl getInstance(Context context) {
        if (instance == null)
            return new TestStatusImpl(context);

        return new TestStatusImpl(context);

    }

    /**
     * Must follow setRealm, since realm stays null until a method has opened it.
     */
    public void clossRealmDb() {
        this.realm.close();
    }

    private TestStatusImpl(Context context) {
    }

    @Override
    public void saves(List<TestStatus> testStatuses) {
        try {
            setRealm();
            realm.beginTransaction();
            realm.insertOrUpdate(testStatuses);
            realm.commitTransaction();

        }catch (RealmException r){
            r.printStackTrace();
        }finally {
            clossRealmDb();
        }
    }



    @Override
    public void insertTestStatus(TestStatus ts) {

    }

    private void setRealm(){
        RealmConfig realmConfig = new RealmConfig();
        this.realm = realmConfig.getRealm();

    }

    @Override
    public void save(TestStatus ts) {
        try {
            setRealm();
            realm.beginTransaction();
            realm.insertOrUpdate(ts);
            realm.commitTransaction();

        }catch (RealmException r){
            r.printStackTrace();
        }finally {
            clossRealmDb();
        }
    }

    @Override
    public void updateTestStatus(TestStatus ts) {

    }

    @Override
    public String getCreatorOfTest(String test_id) {
        TestStatus testStatus = null;
        try {
            setRealm();
            // The copy keeps the record readable after the finally block closes the Realm.
            testStatus = realm.where(TestStatus.class).equalTo("test_id", test_id).findFirst();
            if (testStatus != null) testStatus = realm.copyFromRealm(testStatus);
        }catch (RealmException r){
            r.printStackTrace();
        }finally {
            clossRealmDb();
        }
        // Returns the literal "@creator" when no record matches or the lookup threw a caught
        // RealmException.
        return testStatus != null? testStatus.getCreatedBy() : "@creator";
    }

    @Override
    public TestStatus getTestStatusByTestId(String test_id) {
        TestStatus testStatus = null;
        try {
            setRealm();
            testStatus = realm.where(TestStatus.class).equalTo("test_id", test_id).findFirst();
            if (testStatus != null) testStatus = realm.copyFromRealm(testStatus);
            // The finally block still closes the Realm before this copy reaches the caller.
            return testStatus;
        }catch (RealmException r){
            r.printStackTrace();
        }finally {
            clossRealmDb();
        }
        return testStatus;
    }
}
