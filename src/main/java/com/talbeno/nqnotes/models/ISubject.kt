/*
 * Data-access contract for SubjectDto records: listing, lookup by id, save, insert, update and
 * delete.
 */
package com.talbeno.nqnotes.models

interface ISubject {
    fun findAll(): List<SubjectDto>
    fun find(id: String): SubjectDto?
    fun save(subject: SubjectDto)
    fun save(subject: List<SubjectDto>)
    fun insert(subject: SubjectDto)
    fun update(subject: SubjectDto)
    fun delete(id: String)
}
