/*
 * Shows one question and its answer as read-only text. newInstance puts both objects into the
 * fragment's arguments as parcelables. onCreate reads them back into fields, and onViewCreated
 * fills four text views from them. If no question was passed, the views keep whatever the layout
 * gives them.
 */
package com.alrinia.mcqs.report

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.alrinia.mcqs.Database.model.Answer
import com.alrinia.mcqs.Database.model.Question
import com.alrinia.mcqs.R

/**
 * The same keys are used to write the arguments in newInstance and to read them in onCreate, so
 * both must change together.
 */
private const val question_key = "question"
private const val ans_key = "answer"


class ReportQuestionFragment : Fragment() {

    /**
     * This stays null when the fragment is created without newInstance, or when the argument is
     * missing.
     */
    private var question: Question? = null
    private var answer: Answer? = null



    companion object {
        @JvmStatic
        fun newInstance(question: Question, ans: Answer) =
            ReportQuestionFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(question_key, question)
                    putParcelable(ans_key, ans)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // arguments is null when the fragment is built with the plain constructor, and then both
        // fields stay null.
        arguments?.let {
            question = it.getParcelable(question_key)
            answer = it.getParcelable(ans_key)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_report_question, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // Only question is checked here. If answer is null, the explanation is set to null, and
        // txt_answer shows the literal text "null" because toString runs on the null result.
        if (question != null) {
            val question_question: TextView = view.findViewById(R.id.txt_question)
            question_question.text = question?.question.toString()
            val question_explanation: TextView = view.findViewById(R.id.txt_explanation)
            question_explanation.text = answer?.explanation
            val question_answer: TextView = view.findViewById(R.id.txt_answer)
            question_answer.text = answer?.optAnswer.toString()
            val question_options: TextView = view.findViewById(R.id.txt_options)
            // A var property can't be smart-cast, so the non-null assertion relies on the check
            // above.
            question_options.text = getOptionsString(question!!)
        }
    }

    private fun showToast(msge: String, ctx: Context) {
        Toast.makeText(ctx, msge, Toast.LENGTH_SHORT).show()
    }
    /**
     * Options that are null or empty are skipped, but each option keeps its own letter. For
     * example, optA="2", optB="" and optC="4" give "A. 2\n\nC. 4". If every option is empty, the
     * result is "".
     */
    private fun getOptionsString(q: Question): String {
        var optionsString = ""

        if (q.optA.isNullOrEmpty().not()) {
            optionsString += "A. ${q.optA}\n\n"
        }
        if (q.optB.isNullOrEmpty().not()) {
            optionsString += "B. ${q.optB}\n\n"

        }
        if (q.optC.isNullOrEmpty().not()) {
            optionsString += "C. ${q.optC}\n\n"
        }
        if (q.optD.isNullOrEmpty().not()) {
            optionsString += "D. ${q.optD}\n\n"
        }
        if (q.optE.isNullOrEmpty().not()) {
            // E is last, so it gets no separator. The trim below removes the trailing blank lines
            // left when E is missing.
            optionsString += "E. ${q.optE}"

        }


        return optionsString.trim()    }

}
