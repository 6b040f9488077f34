/*
 * Holds one search hit: its test id, question object, question text and answer.
 */
package com.alrinia.mcqs.Database.model

data class SearchModel(val test_id: String = "", var ques: Question?, val question: String = "", val answer: String = "")
