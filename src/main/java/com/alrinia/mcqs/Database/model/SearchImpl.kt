package com.alrinia.mcqs.Database.model

import com.alrinia.mcqs.Database.realmdb.RealmConfig
import io.realm.Case

class SearchImpl {
    fun getQuestionLike(ques: String): List<SearchModel> {
        val realm = RealmConfig().realm
        val queslist: MutableList<SearchModel> = mutableListOf()
        // Case-insensitive substring match on the question text.
        val listQuestion = realm.where(Question::class.java).contains("question", ques, Case.INSENSITIVE).findAll()

        // "all" counts as a whole word only
        val allWord = Regex("\\ball\\b", RegexOption.IGNORE_CASE)

        // Counts only questions whose answer could be read
        var i = 0
        for (item in listQuestion) {
            try {
                val storedAnswer = realm.where(Answer::class.java).equalTo("question_id", item.id).findFirst()
                // A missing answer row or null optAnswer throws here; the catch skips that
                // question without counting it.
                val answer = storedAnswer?.optAnswer!!

                // Skip answers that only refer to other options
                if (!(allWord.containsMatchIn(answer) || answer.contains("both", true) || answer.contains("a and b", true) || answer.contains("None of these", true))) {
                    // A copy, which stays readable after the Realm is closed below.
                    val serach = SearchModel(item.tesdId, realm.copyFromRealm(item), item.question, answer)
                    queslist.add(serach)
                }

                // Checked before incrementing, so at most 101 readable answers are examined,
                // filtered ones included.
                if (i == 100) {
                    break
                }
                i++
            } catch (e: NullPointerException) {
                e.printStackTrace()

            }
        }
        realm.close()
        return queslist
    }
}
