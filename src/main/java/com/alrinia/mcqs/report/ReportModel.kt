/*
 * Groups a subject id, an answer, a question and a user report into one object, and turns each
 * part into a map with fixed snake_case keys. subjectId is not written into any of the three maps.
 */
package com.alrinia.mcqs.report

import com.alrinia.mcqs.Database.model.Answer
import com.alrinia.mcqs.Database.model.Question
import java.util.UUID

data class ReportModel(
    var subjectId: String = "",
    var answer: Answer = Answer(),
    var question: Question = Question(),
    var userReport: UserReportModel = UserReportModel()
) {
    /**
     * The question link comes from answer.quesId and is stored under the key "question_id".
     */
    fun mapOfAnswer(): Map<String, Any?> {
        return mapOf(
            "id" to answer.id,
            "test_id" to answer.testId,
            "opt_answer" to answer.optAnswer,
            "question_id" to answer.quesId,
            "explanation" to answer.explanation
        )
    }

    /**
     * All five options are copied as they are, including null or empty ones, with no filtering.
     */
    fun mapOfQuestion(): Map<String, Any?> {
        return mapOf(
            "id" to question.id,
            "optA" to question.optA,
            "optB" to question.optB,
            "optC" to question.optC,
            "optD" to question.optD,
            "optE" to question.optE,
            "test_id" to question.tesdId,
            "question" to question.question
        )
    }

    /**
     * Each call makes a new random id and reads the current time in milliseconds, so two calls for
     * the same report give different ids and timestamps. The answer and question ids come from the
     * wrapped objects, not from userReport.
     */
    fun mapOfUserReport(): Map<String, Any?> {
        return mapOf(
            "id" to UUID.randomUUID().toString(),
            "answer_id" to answer.id,
            "question_id" to question.id,
            "name" to userReport.name,
            "answer" to userReport.answer,
            "explanation" to userReport.explanation,
            "comment" to userReport.comment,
            "reference" to userReport.reference,
            "email" to userReport.email,
            "timestamp" to System.currentTimeMillis()
        )
    }
}
