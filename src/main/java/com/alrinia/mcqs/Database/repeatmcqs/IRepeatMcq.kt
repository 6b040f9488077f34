/*
 * Declares storage operations for repeat-MCQ records keyed by question id and grouped by subject
 * id: saving, lookup, counting and deletion.
 */
package com.alrinia.mcqs.Database.repeatmcqs

interface IRepeatMcq {

    fun save(model: RepeatMcqModel)

    fun save(models: List<RepeatMcqModel>)

    fun getQuestionIds(subjectId:String):Array<String>

    fun getAlList():List<Any>

    fun deleteBySubjectId(id: String)

    fun count(subjectId: String): Long

    fun getQuestionById(id: String): RepeatMcqModel?

    fun getRepeatMcqModelById(id: String): RepeatMcqModel?
}
