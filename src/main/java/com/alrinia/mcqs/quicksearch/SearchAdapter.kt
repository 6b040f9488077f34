/*
 * Shows quick-search results as rows, each with the question text (matching part highlighted), its
 * answer and three actions. The owner assigns items and searchText, and every bind reads both, so
 * a change only shows once rows are rebound. Each row stores its test id or question in view tags,
 * and the listeners read the tag from the clicked view to open learn mode, open test mode, show
 * the repeat dialog or toast the test's title and id.
 */
package com.alrinia.mcqs.quicksearch

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.BackgroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.alrinia.mcqs.Database.TestDaoImpl
import com.alrinia.mcqs.Database.model.SearchModel
import com.alrinia.mcqs.R
import com.alrinia.mcqs.extras.Constants
import com.alrinia.mcqs.learnmode.LearnActivity
import com.alrinia.mcqs.question.QuestionViewer
import com.alrinia.mcqs.repeatedmcq.RepeatDialogs
import java.util.Locale

class SearchAdapter() : RecyclerView.Adapter<SearchAdapter.ViewHolder>() {

    /**
     * Every entry must be a SearchModel, because onBindViewHolder casts it and any other type
     * throws ClassCastException.
     */
    var items: List<Any> = ArrayList()
    /**
     * Text highlighted in each question. It is read at bind time, so rows already bound keep their
     * old highlight until rebound.
     */
    var searchText = ""
    var index = 3

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val context = parent.context
        val view = LayoutInflater.from(context).inflate(R.layout.search_row, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item as SearchModel)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val btnLearn = itemView.findViewById<Button>(R.id.btn_learn)
        val btnTest = itemView.findViewById<Button>(R.id.btn_test)
        val btnRepeatForm = itemView.findViewById<ImageButton>(R.id.btn_repeat_form)
        /**
         * These lookups are nullable: if the layout lacks either view, the safe calls below skip
         * it.
         */
        var stxtQuestion = itemView.findViewById<TextView?>(R.id.stxtQuestion)
        var stxtAnswer = itemView.findViewById<TextView?>(R.id.stxtAnswer)

        fun bind(searchModel: SearchModel) {
            val question = "Quiz: ${searchModel.question}"
            val answer = "Ans: ${searchModel.answer}"

            // The tags carry the ids to the click listeners, which read them from the clicked view
            // rather than from searchModel.
            btnLearn.tag = searchModel.test_id
            btnTest.tag = searchModel.test_id
            stxtQuestion?.tag = searchModel.test_id
            btnRepeatForm.tag = searchModel.ques

            stxtQuestion?.highlightTextPart(question, searchText)
            stxtAnswer?.text = answer

            // The test is looked up by the tag on each long press. Returning false leaves the
            // event unconsumed.
            stxtQuestion?.setOnLongClickListener {
                val singleTest = TestDaoImpl(null).getTestByTestId(it.tag.toString())
                val title = "Test Title: ${singleTest.title}"
                val id = "\nId: ${singleTest.id}"
                Toast.makeText(it.context, title + id, Toast.LENGTH_LONG).show()
                return@setOnLongClickListener false
            }

            btnLearn.setOnClickListener { startLearnMode(it.tag.toString(), it.context) }
            btnTest.setOnClickListener { startTestMode(it.tag.toString(), it.context) }
            btnRepeatForm.setOnClickListener { RepeatDialogs.repeatFormDialog(it) }
        }

        private fun startLearnMode(test_id: String, context: Context) {
            val intent = Intent(context, LearnActivity::class.java)
            intent.putExtra("test_id", test_id)
            context.startActivity(intent)
        }

        private fun startTestMode(test_id: String, context: Context) {
            val intent = Intent(context, QuestionViewer::class.java)
            intent.putExtra("test_id", test_id)
            // Unlike learn mode, test mode also gets repeatedFlag set to TEST_LEARN_FLAG.
            intent.putExtra("repeatedFlag", Constants.TEST_LEARN_FLAG)
            context.startActivity(intent)
        }

        private fun TextView.highlightTextPart(mainString: String, subString: String) {
            // The match is found case-insensitively, and its position is found by upper-casing
            // both strings with the default locale. Only the first occurrence gets the span. For
            // example, with mainString "Quiz: What is DNA" and subString "dna", "DNA" starts at 14
            // in "QUIZ: WHAT IS DNA", so the span runs from 14 to 17.
            if (mainString.contains(subString, ignoreCase = true)) {
                val str = mainString.uppercase(Locale.getDefault())
                val subStr = subString.uppercase(Locale.getDefault())
                val startIndex = str.indexOf(subStr)
                // With an empty searchText, startIndex and endIndex are both 0, so the span is
                // empty and nothing looks highlighted.
                val endIndex = startIndex + subString.length
                val spannable = SpannableString(mainString)
                spannable.setSpan(
                    BackgroundColorSpan(Color.parseColor("#C8E6C9")),
                    startIndex,
                    endIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                this.text = spannable
            } else {
                // With no match the text is set plain, which also drops any span left from the
                // row's previous bind.
                this.text = mainString
            }
        }
    }
}
