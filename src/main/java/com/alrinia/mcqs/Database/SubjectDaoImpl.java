/*
 * Stores and queries Subject records in Realm, where subjects form a tree through their p_id
 * field. Every method opens a Realm with setRealm and closes it with clossRealmDb, and reads
 * return copyFromRealm copies that stay usable afterwards. The children of a parent are put in
 * natural order, so numbered titles sort by value rather than character by character. Reads catch
 * RealmException and return empty or zero results, while the save and delete methods let
 * exceptions reach the caller.
 */
package com.alrinia.mcqs.Database;

import android.content.Context;

import com.alrinia.mcqs.Database.model.Subject;
import com.alrinia.mcqs.Database.realmdb.RealmConfig;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;
import io.realm.exceptions.RealmException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class SubjectDaoImpl implements SubjectDao {
    private static final String TAG = "SubjectDaoImpl";
    /**
     * The Realm of the current call, replaced by each setRealm and closed by clossRealmDb.
     */
    private Realm realm;
    private static SubjectDaoImpl intance;


    /**
     * The static field is set once, but every call builds a new instance; none holds a Realm
     * between calls.
     */
    public static SubjectDaoImpl getInstance(Context context) {
        if (intance == null)
            intance = new SubjectDaoImpl(context);
        return new SubjectDaoImpl(context);
    }

    private SubjectDaoImpl(Context context) {
    }

    private void setRealm() {
        RealmConfig config = new RealmConfig();
        realm = config.getRealm();
    }

    @Override
    public void saveSubject(Subject subject) {
        if (subject != null) {
            // No try block: if the transaction throws, the exception propagates to the caller.
            setRealm();
            realm.beginTransaction();
            realm.insertOrUpdate(subject);
            realm.commitTransaction();
            clossRealmDb();
        }
    }

    @Override
    public void saveSubject(List<Subject> list) {
        if (list != null && list.isEmpty() != true) {
            setRealm();
            realm.beginTransaction();
            realm.insertOrUpdate(list);
            realm.commitTransaction();
            clossRealmDb();
        }
    }

    @Override
    public List<Subject> getAllSubjects() {
        List<Subject> subjects = new ArrayList<>();
        try {
            setRealm();
            RealmResults<Subject> results = realm.where(Subject.class).findAll();
            subjects = realm.copyFromRealm(results);
        } catch (RealmException e) {
            e.printStackTrace();
        } finally {
            clossRealmDb();
        }
        return subjects;
    }

    @Override
    public int getTotalSubjects() {
        int total = 0;
        try {
            setRealm();
            // The long count is cast to int; zero is returned when a RealmException is caught.
            total = (int) realm.where(Subject.class).count();

        } catch (RealmException e) {
            e.printStackTrace();
        } finally {
            clossRealmDb();
        }
        return total;
    }

    @Override
    public String[] deleteSubjects(String[] subIds) {
        setRealm();
        RealmResults<Subject> results = realm.where(Subject.class).in("id", subIds).findAll();
        realm.beginTransaction();
        results.deleteAllFromRealm();
        realm.commitTransaction();
        clossRealmDb();
        return subIds;

    }

    @Override
    public List<Subject> getSubjectBySubjectId(String subId) {
        List<Subject> subjects = new ArrayList<>();
        try {
            setRealm();
            RealmResults<Subject> results = realm.where(Subject.class).equalTo("id", subId).findAll();
            subjects = realm.copyFromRealm(results);
        } catch (RealmException e) {
            e.printStackTrace();
        } finally {
            clossRealmDb();
        }
        return subjects;
    }

    @Override
    public List<Subject> getSubjectByParentId(String id) {
        List<Subject> subjects = new ArrayList<>();
        try {
            setRealm();
            RealmResults<Subject> results = realm.where(Subject.class).equalTo("p_id", id).findAll();
            // Realm sorts by title before the copy is made. Collections.sort below then reorders
            // the copies, keeping this order for titles the comparator reports as equal.
            results = results.sort("title", Sort.ASCENDING);
            subjects = realm.copyFromRealm(results);

            Collections.sort(subjects, new Comparator<Subject>() {
                @Override
                public int compare(Subject o1, Subject o2) {
                    String title1 = o1.getTitle();
                    String title2 = o2.getTitle();

                    // Digits are stripped, so titles that differ only in their numbers are
                    // compared on the rest first. "Unit 2" and "Unit 10" both leave "Unit ", so 2
                    // - 10 = -8 puts Unit 2 first, where plain compareTo would put Unit 10 first.
                    title1 = title1.replaceAll("\\d", "");
                    title2 = title2.replaceAll("\\d", "");

                    // if non-numeric parts are equal
                    if (title1.equalsIgnoreCase(title2)){
                        // return based on numeric part values
                        return extractInt(o1.getTitle()) - extractInt(o2.getTitle());
                    }
                    else {
                        // return based on full title values
                        return o1.getTitle().compareTo(o2.getTitle());
                    }
                }

                int extractInt(String s) {
                    // All digits in the title are joined, so "Part 1 Lesson 3" gives 13.
                    String num = s.replaceAll("\\D", "");
                    // return 0 if no digits found
                    return num.isEmpty() ? 0 : Integer.parseInt(num);
                }
            });

        } catch (RealmException e) {
            e.printStackTrace();
        } finally {
            clossRealmDb();
        }
        return subjects;
    }

    public String[] getSubjectIdsByParentId(String id) {
       // The array is sized by a full getSubjectByParentId call, which opens and closes its own
       // Realm before setRealm below runs.
       String subids[] = new String[getSubjectByParentId(id).size()];
        try {
            setRealm();
            RealmResults<Subject> results = realm.where(Subject.class).equalTo("p_id", id).findAll();
            // Only the Realm title sort is applied, so the ids follow plain title order, which can
            // differ from the natural order of getSubjectByParentId.
            results = results.sort("title", Sort.ASCENDING);
            int i = 0;
            for (Subject s:results)
                subids [i++]  = s.getId();

        } catch (RealmException e) {
            e.printStackTrace();
        } finally {
            clossRealmDb();
        }
        return subids;
    }

    @Override
    public Subject getSubjectById(String id) {
        Subject subject = null;
        try {
            setRealm();
            subject = realm.where(Subject.class).equalTo("id", id).findFirst();
            // Null when no row matches. NullPointerException and RealmException are both printed
            // and give null.
            if (subject != null) subject = realm.copyFromRealm(subject);
        } catch (NullPointerException | RealmException e) {
            e.printStackTrace();
        } finally {
            clossRealmDb();
        }
        return subject;

    }

    @Override
    public List<Subject> getAllSubjectWithNoParent() {
        List<Subject> subjects = new ArrayList<>();
        try {
            setRealm();
            // Top-level subjects are those whose p_id is a zero-length string, which is what
            // Realm's isEmpty matches.
            RealmResults<Subject> results = realm.where(Subject.class).isEmpty("p_id").findAll();
            subjects = realm.copyFromRealm(results);
        } catch (RealmException e) {
            e.printStackTrace();
        } finally {
            clossRealmDb();
        }
        return subjects;
    }

    public void clossRealmDb() {
        realm.close();
    }
}
