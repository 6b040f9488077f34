/*
 * Stores and reads RepeatMcqModel rows in Realm, filtered by the subjectId or quesId fields. Each
 * method opens a Realm through openReal, does its work, with writes inside a transaction, and
 * closes it before returning. Callers therefore get unmanaged copies or plain values rather than
 * live Realm objects.
 */
package com.alrinia.mcqs.Database.repeatmcqs

import android.util.Log

import com.alrinia.mcqs.Database.realmdb.RealmConfig

import io.realm.Realm
import io.realm.RealmResults
import io.realm.exceptions.RealmException

class RepeatMcqImpl :IRepeatMcq{


    override fun deleteBySubjectId(id: String) {
        val realm = openReal()
        val modelList: RealmResults<RepeatMcqModel> = realm.where(RepeatMcqModel::class.java).equalTo(
            "subjectId",id).findAll()
        // Deleting managed results has to run inside a write transaction.
        realm.beginTransaction()
        modelList.deleteAllFromRealm()
        realm.commitTransaction()
        realm.close()
    }

    override fun getQuestionById(id: String): RepeatMcqModel? {
        val realm = openReal()
        // copyFromRealm detaches the match so it stays readable after realm.close(); the result is
        // null when no row has this quesId.
        val model = realm.where(RepeatMcqModel::class.java)
            .equalTo("quesId",id).findFirst()?.let { realm.copyFromRealm(it) }
        realm.close()
        return model

    }

    override fun save(models: List<RepeatMcqModel>) {
        // An empty list returns before any Realm is opened.
        if (models.isEmpty())
            return
        val realm = openReal()
        realm.beginTransaction()
        // insertOrUpdate replaces rows whose quesId primary key already exists instead of adding
        // duplicates.
        realm.insertOrUpdate(models)
        realm.commitTransaction()
        realm.close()
    }

    override fun getQuestionIds(subjectId:String):Array<String>{
        // An unknown subjectId yields an empty array.
        val list  = ArrayList<String>()
        val realm = openReal()
        try {
            val models = realm.where(RepeatMcqModel::class.java)
                .equalTo("subjectId",subjectId)
                .findAll()
            for (m in models){
                list.add(m.quesId)
            }
        }catch (e:ArrayIndexOutOfBoundsException){
            Log.e("Repeated",e.message,e)
        } finally {
            realm.close()
        }
        return list.toTypedArray()
    }

    override fun count(subjectId: String): Long {
        val realm = openReal()
        val count = realm.where(RepeatMcqModel::class.java).equalTo("subjectId",subjectId).count()
        realm.close()
        return count
    }

    override fun getRepeatMcqModelById(id: String): RepeatMcqModel? {
        val realm = openReal()
        val model = realm.where(RepeatMcqModel::class.java)
            .equalTo("quesId",id).findFirst()?.let { realm.copyFromRealm(it) }
        realm.close()
        return model
    }


    private fun openReal(): Realm {
        return RealmConfig().realm
    }
    override fun save(model: RepeatMcqModel) {
        val realm = openReal()
        try {
            realm.beginTransaction()
            // An existing row with the same quesId is overwritten.
            realm.copyToRealmOrUpdate(model)
            realm.commitTransaction()
        }catch (e:RealmException){
            Log.e("Repeated",e.message,e)
            // The transaction is cancelled only if it is still open, so no pending write is left
            // when the Realm is closed.
            if (realm.isInTransaction) realm.cancelTransaction()
        } finally {
            realm.close()
        }

    }

    override fun getAlList(): List<Any> {
        val realm = openReal()
        // distinct keeps one row per subjectId, so the list holds one model per subject;
        // copyFromRealm detaches them before close.
        val list = realm.copyFromRealm(realm.where(RepeatMcqModel::class.java)
            .distinct("subjectId").findAll())
        realm.close()
        return list
    }

}
