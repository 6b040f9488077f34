/*
 * Lets the user report a problem with a question. onCreate reads the Question passed in the
 * intent, loads its Test and Answer from the local DAOs, shows them in a ReportQuestionFragment
 * and prefills the form from the answer and saved preferences. Tapping the report button validates
 * name and correct answer, checks connectivity, then builds a ReportModel from the loaded objects
 * and the form. That model is written to the Firestore "reports" collection under the question's
 * id, and the typed name and email are kept in preferences for the next report.
 */
package com.alrinia.mcqs.report

import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.google.firebase.firestore.FirebaseFirestore
import com.alrinia.mcqs.Database.AnswerDaoImpl
import com.alrinia.mcqs.Database.TestDaoImpl
import com.alrinia.mcqs.Database.model.Answer
import com.alrinia.mcqs.Database.model.Question
import com.alrinia.mcqs.Database.model.Test
import com.alrinia.mcqs.R
import com.alrinia.mcqs.extras.SPManager
import com.jaeger.library.StatusBarUtil

class ReportActivity : AppCompatActivity(), View.OnClickListener {

    /**
     * These three are set in onCreate, and onClick submits only when all three are non-null.
     */
    var question: Question? = null
    var ans: Answer? = null
    var test: Test? = null

    /**
     * validateInputs fills username and correctAnswer, but readyReportModel reads the fields again
     * itself instead of using these.
     */
    var username = ""
    var email = ""
    var correctAnswer = ""
    var explanation = ""
    var reference = ""
    val db = FirebaseFirestore.getInstance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.nts_color))
        setContentView(R.layout.activity_report)
        findViewById<Button>(R.id.btn_report).setOnClickListener(this)

        // The question must arrive as the "question" extra; the !! throws if the intent carries no
        // extras at all.
        question =
            intent.extras!!.get("question") as Question
        if (question != null) {
            var testDao = TestDaoImpl.getIntance(null)
            // The Test is found through the question's tesdId, and it later supplies the report's
            // subject id.
            test = testDao.getTestByTestId(question!!.tesdId)

            var ansDao = AnswerDaoImpl.getIntance(null)
            ans = ansDao.getAnswerByQuestionId(question!!.id)

            var fragTrans = supportFragmentManager.beginTransaction()
            fragTrans.replace(
                R.id.ques_frag_container,
                ReportQuestionFragment.newInstance(question!!, ans!!)
            ).commit()
            setUserValues(ans!!)
        }
    }

    fun setUserValues(ans: Answer) {
        // append adds to whatever the field already holds, so the correct-answer field starts with
        // the stored optAnswer.
        findViewById<EditText>(R.id.rp_correct_answer).append(ans.optAnswer)
        var exp = ans.explanation
        // A blank explanation leaves the explanation field empty.
        if (!exp.isBlank()) {
            findViewById<EditText>(R.id.rp_explanation).append(ans.explanation)
        }
        // The email and name come from values that readyReportModel saved on an earlier
        // submission, so they appear only after one report has been prepared.
        var prf = SPManager.getIntence(this)
        var email = prf.reportEmail
        if (email != null && !email.isBlank()) {
            findViewById<EditText>(R.id.rp_user_email).append(email)
        }
        var name = prf.reportUserName
        if (name != null && !name.isBlank()) {
            findViewById<EditText>(R.id.rp_user_name).append(name)
        }
    }

    /**
     * Both required fields are checked, so both toasts can show at once. isEmpty runs on untrimmed
     * text: a name of "  " passes and becomes "" after trim.
     */
    private fun validateInputs(): Boolean {
        var vali = true
        if (findViewById<EditText>(R.id.rp_user_name).text.toString().isEmpty()) {
            vali = false
            showToast("Please enter your name")
        } else {
            username = findViewById<EditText>(R.id.rp_user_name).text.toString().trim()
        }
        if (findViewById<EditText>(R.id.rp_correct_answer).text.toString().isEmpty()) {
            vali = false
            showToast("Please enter correct answer")
        } else {
            correctAnswer = findViewById<EditText>(R.id.rp_correct_answer).text.toString().trim()
        }

        return vali
    }

    /**
     * Reads every field trimmed. It also saves the name and email to preferences as a side effect,
     * before the upload and whether or not it succeeds.
     */
    private fun readyReportModel(): UserReportModel {
        var spm = SPManager.getIntence(this)
        var name = findViewById<EditText>(R.id.rp_user_name).text.toString().trim()
        spm.saveReportUserName(name)
        var email = findViewById<EditText>(R.id.rp_user_email).text.toString().trim()
        spm.saveReportEmail(email)
        var correctAns = findViewById<EditText>(R.id.rp_correct_answer).text.toString().trim()
        var explanation = findViewById<EditText>(R.id.rp_explanation).text.toString().trim()
        var reference = findViewById<EditText>(R.id.rp_reference).text.toString().trim()
        var comment = findViewById<EditText>(R.id.rp_user_comment).text.toString().trim()

        // The argument order is name, correct answer, explanation, comment, reference, email, and
        // it must match the UserReportModel constructor.
        return UserReportModel(
            name,
            correctAns,
            explanation,
            comment,
            reference,
            email
        )
    }

    /**
     * Validation runs before the connectivity check, so missing-field toasts appear even when
     * offline. The subject id falls back to "" when no Test was loaded.
     */
    override fun onClick(v: View?) {
        if (validateInputs()) {
            if (isOnline()) {
                var report = ReportModel(
                    test?.subjectId ?: "",
                    ans!!,
                    question!!,
                    readyReportModel()
                )
                if (test != null && ans != null && question != null) {
                    reportQuestion(report)
                }
            } else {
                showToast("Please check your internet connection!")
            }
        }
    }

    private fun reportQuestion(reportModel: ReportModel) {
        // The map holds three nested entries, built by the ReportModel's own mapping helpers.
        var hashmap = HashMap<String, Any>()

        val id = reportModel.question.id
        hashmap.put("answer", reportModel.mapOfAnswer())
        hashmap.put("question", reportModel.mapOfQuestion())
        hashmap.put("report", reportModel.mapOfUserReport())

        // set without merge replaces the whole document, so a question keeps only its latest
        // report.
        db.collection("reports")
            .document(id)
            .set(hashmap)
            .addOnSuccessListener {
                // Task listeners added without an executor run on the main thread, so toasts can
                // be shown directly.
                showToast("Report submitted ssuccessfully thank you")
            }
            .addOnFailureListener {
                showToast("Sorry, Failed ${it.message}")
            }
    }

    //check internet connection
    private fun isOnline(): Boolean {
        val connectivityManager =
            getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A null activeNetworkInfo means there is no default network; isConnectedOrConnecting also
        // counts a network that is still connecting as online.
        val networkInfo = connectivityManager.activeNetworkInfo
        return networkInfo != null && networkInfo.isConnectedOrConnecting
    }

    private fun showToast(msge: String) {
        Toast.makeText(this, msge, Toast.LENGTH_SHORT).show()

    }
}
