/*
 * Contract for saving, listing, looking up by id and deleting MajorSubject records, where
 * deleteById returns a String.
 */
package com.alrinia.mcqs.Database

import com.alrinia.mcqs.Database.model.MajorSubject

interface MajorSubjectDao
{
    fun save(listOfMSubjects: List<MajorSubject>);
    fun listOfMSubject(id:String): List<MajorSubject>
    fun listOfAllMSubjecct():List<MajorSubject>
    fun deleteById(id:String):String

}
