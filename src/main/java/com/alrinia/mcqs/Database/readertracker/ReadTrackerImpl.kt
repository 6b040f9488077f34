/*
 * Stores ReadTrackerModel records in a Realm database. Every method that touches the database
 * opens its own Realm through RealmConfig and closes it before returning, so no Realm instance
 * outlives a call. Writes run inside a begin/commit transaction pair. Reads return detached
 * copies. insert, delete and save log a RealmException instead of rethrowing it.
 */
package com.alrinia.mcqs.Database.readertracker

import android.util.Log

import com.alrinia.mcqs.Database.realmdb.RealmConfig

import io.realm.Realm
import io.realm.exceptions.RealmException

class ReadTrackerImpl : IReadTracker {


    override fun deleteBySubjectIds(ids: Array<String>) {
        val realm = this.openReal()
        // Matches the given strings against the id primary key field.
        val readTrackerModels = realm.where(ReadTrackerModel::class.java).`in`("id", ids).findAll()
        realm.beginTransaction()
        readTrackerModels.deleteAllFromRealm()
        realm.commitTransaction()
        realm.close()
    }

    override fun getAllReadPoints(): ArrayList<Any> {
        val realm: Realm = this.openReal()

        val datas = ArrayList<Any>()
        try {
            val items = realm.where(ReadTrackerModel::class.java).findAll()
            // Copies stay readable after the Realm is closed in finally.
            for (item in realm.copyFromRealm(items)) {
                datas.add(item)
            }

        } catch (e: RealmException) {
            e.printStackTrace()
        } finally {
            realm.close()
        }

        return datas
    }

    private fun openReal(): Realm {
        return RealmConfig().realm
    }

    override fun insert(model: ReadTrackerModel) {
        val realm = this.openReal()
        try {
            realm.beginTransaction()
            // insert does not return a managed object; use save to overwrite a record that has an
            // existing id.
            realm.insert(model)
            realm.commitTransaction()
        } catch (e: RealmException) {
            Log.e("readtrackerimpl", e.message, e)
        } finally {
            if (!realm.isClosed)
                realm.close()
        }
    }

    override fun delete(id: String) {
        val realm = this.openReal()
        try {
            realm.beginTransaction()
            realm.where(ReadTrackerModel::class.java)
                .equalTo("id", id)
                .findFirst()?.deleteFromRealm()
            realm.commitTransaction()
        } catch (e: RealmException) {
            Log.e("readtrackerimpl", e.message, e)
        } finally {
            if (!realm.isClosed)
                realm.close()
        }
    }

    override fun update(model: ReadTrackerModel) {

    }

    override fun save(model: ReadTrackerModel) {
        val realm = this.openReal()


        try {
            realm.beginTransaction()
            // Updates the stored record that has the same primary key, or creates one if none
            // exists.
            realm.copyToRealmOrUpdate(model)
            realm.commitTransaction()
        } catch (e: RealmException) {
            Log.e("readtrackerimpl", e.message, e)
        } finally {
            realm.close()
        }

    }
}
