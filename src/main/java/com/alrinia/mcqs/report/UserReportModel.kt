/*
 * Holds a user's report text, with every field defaulting to an empty string.
 */
package com.alrinia.mcqs.report

data class UserReportModel(
    var name: String = "",
    var answer: String = "",
    var explanation: String = "",
    var comment: String = "",
    var reference: String = "",
    var email: String = ""
) {
    /**
     * The pairs call Kotlin's top-level mapOf, not this method, because this method takes no
     * arguments. The comment field is not put in the map.
     */
    fun mapOf(): Map<String, Any?> {
        return mapOf(
            "name" to name,
            "answer" to answer,
            "explanation" to explanation,
            "reference" to reference,
            "email" to email
        )
    }
}
