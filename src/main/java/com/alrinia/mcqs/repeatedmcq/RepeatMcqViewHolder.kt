/*
 * Fills one repeated-MCQ row. bind looks up the row's major subject by subjectId, then shows its
 * title, its description and the count of repeated questions. It wires the Learn and Test buttons
 * to open LearnActivity or QuestionViewer with the same two extras. If no subject is found, none
 * of the views or buttons are touched.
 */
package com.alrinia.mcqs.repeatedmcq

import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alrinia.mcqs.Database.MajorSubjectDaoImpl
import com.alrinia.mcqs.Database.repeatmcqs.RepeatMcqImpl
import com.alrinia.mcqs.Database.repeatmcqs.RepeatMcqModel
import com.alrinia.mcqs.R
import com.alrinia.mcqs.learnmode.LearnActivity
import com.alrinia.mcqs.question.QuestionViewer

/**
 * The views are found once, when the holder is created, and reused on every bind.
 */
class RepeatMcqViewHolder(view: View):RecyclerView.ViewHolder(view) {
    val title=view.findViewById<TextView>(R.id.txtTitle)
    val subtitle=view.findViewById<TextView>(R.id.txtSubTitle)
    val mcqtotal=view.findViewById<TextView>(R.id.txtCount)
    val btnTest=view.findViewById<Button>(R.id.btn_test)
    val btnLearn=view.findViewById<Button>(R.id.btn_learn)

    fun bind(model:RepeatMcqModel){
        // Only the first subject returned for the id is used; an empty result gives null through
        // getOrNull, and the rest of bind is skipped.
        val majorSubject=MajorSubjectDaoImpl().listOfMSubject(model.subjectId).getOrNull(0)
        if (majorSubject != null) {
            title.text=majorSubject.title
            subtitle.text=majorSubject.disc

            // The string template turns the numeric count into text for the TextView.
            mcqtotal.text="${RepeatMcqImpl().count(model.subjectId)}"
            btnLearn.setOnClickListener {
                var intent= Intent(it.context, LearnActivity::class.java)
                // Both buttons send identical extras, repeatedFlag true and the subject's id, so
                // the learn and test screens get the same inputs.
                intent.putExtra("repeatedFlag",true)
                intent.putExtra("subjectId",majorSubject.id)
                 it.context.startActivity(intent)
            }
            btnTest.setOnClickListener {
                var intent= Intent(it.context, QuestionViewer::class.java)
                intent.putExtra("repeatedFlag",true)
                intent.putExtra("subjectId",majorSubject.id)
                 it.context.startActivity(intent)
            }
        }
    }

}
