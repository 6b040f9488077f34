/*
 * Reads, saves and deletes MajorSubject records. Each call opens its own Realm from RealmConfig
 * and closes it before returning. Reads hand back detached copies made with copyFromRealm, so
 * callers can use them after the Realm is closed. Each write runs inside its own begin/commit
 * transaction.
 */
package com.alrinia.mcqs.Database

import com.alrinia.mcqs.Database.model.MajorSubject
import com.alrinia.mcqs.Database.realmdb.RealmConfig
import io.realm.Realm
import io.realm.exceptions.RealmException
import kotlin.jvm.JvmStatic

open class MajorSubjectDaoImpl : MajorSubjectDao
{

    companion object {

        @JvmStatic
        fun getRealm(): Realm {
            return RealmConfig().realm
        }

        fun closeRealm() {

            RealmConfig().realm.close()
        }
    }



    override fun deleteById(id: String): String {
        val realm = openReal()
        // A missing id leaves majorSubject null; the empty transaction still commits and the id is
        // still returned.
        val majorSubject = realm.where(MajorSubject::class.java).equalTo("id", id).findFirst()
        realm.beginTransaction()
        majorSubject?.deleteFromRealm()
        realm.commitTransaction()
        realm.close()

        return id;
    }

    override fun save(listOfMSubjects: List<MajorSubject>) {

        // An empty list never opens a Realm. insertOrUpdate replaces any stored record whose
        // primary key id matches.
        if (listOfMSubjects.isNotEmpty()) {
            val realm = openReal();
            realm.beginTransaction()
            realm.insertOrUpdate(listOfMSubjects)
            realm.commitTransaction()
            realm.close()
        }

    }

    // Each call builds a new RealmConfig and returns its realm, which the calling method must
    // close itself.
    private fun openReal():Realm
    {
       return RealmConfig().realm

    }


    // Because id is the primary key of MajorSubject, the result holds at most one element. Any
    // error thrown while querying or copying leaves the empty list to be returned.
    override fun listOfMSubject(id: String): List<MajorSubject> {
        val realm = openReal()
        var listOfMSubject: List<MajorSubject> = mutableListOf()
        try {
            listOfMSubject = realm.copyFromRealm(realm.where(MajorSubject::class.java).equalTo("id", id).findAll())

        } catch (e: Throwable) {
        }
        realm.close()
        return listOfMSubject
    }

    fun getMajorSubjectById(id:String): MajorSubject? {
        val realm = openReal()

        // For an unknown id, findFirst gives null, so the let block is skipped and null is
        // returned without copying anything.
        val subject = realm.where(MajorSubject::class.java).equalTo("id", id).findFirst()?.let { realm.copyFromRealm(it) }
        realm.close()
        return subject
    }

    override fun listOfAllMSubjecct(): List<MajorSubject> {
        val realm = openReal()
        var listOfMSubject:List<MajorSubject> = mutableListOf()
        try {
           val results = realm.where(MajorSubject::class.java).findAll()
            // Only RealmException is caught; other errors propagate after finally closes the
            // Realm. The copies stay readable after it is closed.
            listOfMSubject = realm.copyFromRealm(results)
        } catch (e: RealmException) {
            e.printStackTrace()
        } finally {
            realm.close()
        }
        return listOfMSubject
    }
}
