/*
 * Reads and writes SubSubject records in Realm, opening a Realm per call through setRealm and
 * closing it in finally through clossRealmDb. Both getInstance variants return a fresh object each
 * time. Reads return detached copies. Only RealmException is caught; it is printed and replaced by
 * an empty list or null.
 */
package com.alrinia.mcqs.Database;

import android.content.Context;

import com.alrinia.mcqs.Database.model.SubSubject;
import com.alrinia.mcqs.Database.realmdb.RealmConfig;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.exceptions.RealmException;

import java.util.ArrayList;
import java.util.List;

public class SubSubjectDaoImpl implements SubSubjectDao {
    private static final String TAG = "SubSubjectDaoImpl";

    /**
     * Set on the first getInstance call but never returned; callers always receive a new object.
     */
    private static SubSubjectDaoImpl intance;
    private Realm realm;
    /**
     * The Context is not used; this behaves like the no-argument getInstance.
     */
    public static SubSubjectDaoImpl getInstance(Context context) {
        if (intance == null) {
            intance = new SubSubjectDaoImpl();
        }
        return new SubSubjectDaoImpl();
    }
    public static SubSubjectDaoImpl getInstance() {
        if (intance == null) {
            intance = new SubSubjectDaoImpl();
        }
        return new SubSubjectDaoImpl();
    }

    /**
     * Opens no Realm: each method opens its own and closes it when it is done.
     */
    private SubSubjectDaoImpl(){
    }
    public void setRealm() {
        RealmConfig realmConfig = new RealmConfig();
        realm = realmConfig.getRealm();
    }
    public void saveSubSubject(SubSubject subject) {
        // Null input writes nothing.
        if (subject != null){
            try {
                setRealm();
                realm.beginTransaction();
                realm.insertOrUpdate(subject);
                realm.commitTransaction();
            }catch (RealmException e){
                e.printStackTrace();
            }finally {
                clossRealmDb();
            }
        }
    }

    public void saveSubSubject(List<SubSubject> list) {
        // Null or empty lists skip the Realm entirely.
        if (list != null && list.isEmpty() != true) {
            try {
                setRealm();
                realm.beginTransaction();
                realm.insertOrUpdate(list);
                realm.commitTransaction();
            } catch (RealmException e) {
                e.printStackTrace();
            } finally {
                clossRealmDb();
            }
        }
    }

    public List<SubSubject> getSubSubjectsBySubjecrId(String subject_id) {
        List<SubSubject> subjects = new ArrayList<>();
        try {
            setRealm();
            // The query runs inside a write transaction, which is committed without changes before
            // the results are copied.
            realm.beginTransaction();
            RealmResults<SubSubject> results = realm.where(SubSubject.class).equalTo("subject_id", subject_id).findAll();
            realm.commitTransaction();
            // Copied out, so the list stays readable after the Realm is closed in finally.
            subjects = realm.copyFromRealm(results);
        }catch (RealmException e) {
            e.printStackTrace();
        }finally {
            clossRealmDb();
        }
        return  subjects;

    }

    @Override
    public SubSubject getSubSubjectById(String id) {
        SubSubject subject = null;
        try {
            setRealm();
            realm.beginTransaction();
            subject = realm.where(SubSubject.class).equalTo("id", id).findFirst();
            realm.commitTransaction();
            // findFirst returns null when no row has this id. Only a found row is copied; null is
            // returned otherwise and on RealmException.
            if (subject != null) subject = realm.copyFromRealm(subject);
        }catch (RealmException e){
            e.printStackTrace();
        }finally {
            clossRealmDb();
        }
        return subject;

    }

    /**
     * Removes every SubSubject row in one transaction, whatever its parent subject.
     */
    public void deleteAllRecords() {
        try {
            setRealm();
            realm.beginTransaction();
            realm.delete(SubSubject.class);
            realm.commitTransaction();
        }catch (RealmException e){
            e.printStackTrace();

        }finally {
            clossRealmDb();

        }
    }
    /**
     * Needs setRealm to have run first, since it closes whatever the realm field holds.
     */
    public void clossRealmDb(){
        realm.close();
    }
}
