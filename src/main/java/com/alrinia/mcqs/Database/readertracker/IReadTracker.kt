/*
 * Declares the storage operations callers use for ReadTrackerModel records; ReadTrackerImpl
 * implements them over Realm.
 */
package com.alrinia.mcqs.Database.readertracker

interface IReadTracker {

    fun insert(model: ReadTrackerModel)
    fun delete(id: String)
    fun update(model: ReadTrackerModel)
    fun save(model: ReadTrackerModel)
    fun getAllReadPoints(): ArrayList<Any>
    fun deleteBySubjectIds(ids: Array<String>)
}
