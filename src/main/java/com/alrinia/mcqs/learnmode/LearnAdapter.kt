/*
 * Shows a learning list in a RecyclerView in which question rows are mixed with banner ad rows.
 * Each entry's class picks its row type. BannerAds entries get an ad holder that loads its ad on
 * bind, and every other entry is cast to Question and bound into a LearnViewHolder. Binding reads
 * the answer and test from the database singletons, fills the texts, and tags the copy, share and
 * favourite icons so their listeners act on the row currently shown. The displayed number comes
 * from getQuestionNumber, which leaves the banner rows out of the count.
 */
package com.alrinia.mcqs.learnmode

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import com.alrinia.mcqs.Database.AnswerDaoImpl
import com.alrinia.mcqs.Database.TestDaoImpl
import com.alrinia.mcqs.Database.model.Answer
import com.alrinia.mcqs.Database.model.Question
import com.alrinia.mcqs.R
import com.alrinia.mcqs.extras.BannerAds
import com.alrinia.mcqs.extras.CopyManager
import com.alrinia.mcqs.extras.FireBaseEventManager
import com.alrinia.mcqs.extras.ShareUtils
import com.alrinia.mcqs.repeatedmcq.RepeatDialogs

/**
 * Any entry that is not a BannerAds must be a Question, or the cast in onBindViewHolder throws.
 */
class LearnAdapter(val list: List<Any>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val ITEM_VIEW = 0;
    val ADS_ITEM = 1;
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewType = getItemViewType(position);
        if (viewType == ITEM_VIEW) {
            (holder as LearnViewHolder).bind((list.get(position) as Question), getQuestionNumber(position))
        } else if (viewType == ADS_ITEM) {
            (holder as AdsViewHolder).loadAd()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == ADS_ITEM) {
            // attachToRoot is false because the RecyclerView attaches the row itself, while
            // passing the parent still applies the layout params from the XML.
            val view = LayoutInflater.from(parent.context).inflate(R.layout.a_rec_banner_view, parent, false);
            return AdsViewHolder(view!!)
        }
        val view = LayoutInflater.from(parent.context).inflate(R.layout.learn_item, parent, false);
        return LearnViewHolder(view!!)
    }

    override fun getItemViewType(position: Int): Int {
        if ((list.get(position)) is BannerAds)
            return ADS_ITEM;
        else
            return ITEM_VIEW;
    }

    override fun getItemCount(): Int {
        return list.size
    }

    inner class LearnViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val txt_ques = view.findViewById<TextView>(R.id.txt_question)
        val txt_ans = view.findViewById<TextView>(R.id.txt_answer)
        val txt_explanation = view.findViewById<TextView>(R.id.txt_explanation)
        val txt_options = view.findViewById<TextView>(R.id.txt_options)
        val img_share = view.findViewById<ImageView>(R.id.img_share)
        val img_copy = view.findViewById<ImageView>(R.id.img_copy)
        val img_fvt = view.findViewById<ImageView>(R.id.img_fvt)
        val counter = view.findViewById<TextView>(R.id.counter)
        val qType = view.findViewById<TextView>(R.id.ques_type)
        val ANS_KEY = R.string.ans_key;
        val QUES_KEY = R.string.ques_key;

        fun bind(quest: Question, pos: Int) {
            // Both lookups run on every bind. The test must exist for quest.tesdId, because its
            // title is read without a null check.
            val answer = AnswerDaoImpl.getIntance(null).getAnswerByQuestionId(quest.id)
            val test = TestDaoImpl.getIntance(null).getTestByTestId(quest.tesdId)
            val testName = test.title;


            txt_ques.text = quest.question;
            // A question without an answer record shows none.
            txt_ans.text = answer?.optAnswer;
            txt_explanation.text = answer?.explanation;
            txt_options.text = getOptionsString(quest);
            // The tags are keyed by resource ids so that question and answer can share one view.
            // The listeners read them back instead of capturing quest, so they stay correct after
            // the holder is recycled for another row.
            img_copy.setTag(QUES_KEY, quest)
            img_copy.setTag(ANS_KEY, answer)
            img_share.setTag(QUES_KEY, quest)
            img_share.setTag(ANS_KEY, answer)
            img_fvt.setTag(quest)
            counter.text = pos.toString();
            qType.text = testName;


            // Each bind sets new listeners that replace the old ones, so none pile up.
            initClickListener();
        }

        private fun initClickListener() {
            img_copy.setOnClickListener {
                FireBaseEventManager.generateActivtyEvent(it.context, "Learn Fragment", "Question Copied")
                val question = it.getTag(QUES_KEY) as Question
                // Nullable because bind may have stored a null answer.
                val answer = it.getTag(ANS_KEY) as Answer?
                CopyManager.copyToClip(it.context, getStringOfQuestion(question, answer))
            }
            // This icon carries the question only as its plain tag, which bind sets, and the view
            // itself is handed to the dialog.
            img_fvt.setOnClickListener {
                RepeatDialogs.repeatFormDialog(it)
            }
            img_share.setOnClickListener {
                val question = it.getTag(QUES_KEY) as Question
                val answer = it.getTag(ANS_KEY) as Answer?
                ShareUtils.shareQuestion(it.context, getStringOfQuestion(question, answer), question.id)
            }

        }

        /**
         * Both copy and share use this text. A null answer shows as the word null after Ans: and
         * Explanation:, because string concatenation turns null into that text.
         */
        fun getStringOfQuestion(q: Question, ans: Answer?): String {
            return q.question +
                    "\nA: " + q.optA +
                    "\nB: " + q.optB +
                    "\nC: " + q.optC +
                    "\nD: " + q.optD +
                    "\n\nAns: " + ans?.optAnswer +
                    "\n Explanation:" + ans?.explanation +
                    "\n\nfind us on play store: Sample Quiz App";
        }

        /**
         * Null or empty options are skipped but the letters stay fixed, so with only A and C set
         * the result is A, a blank line, then C. trim drops the newlines after the last option.
         */
        private fun getOptionsString(q: Question): String {
            var optionsText = "";
            if (!q.optA.isNullOrEmpty()) {
                optionsText += "A. ${q.optA}\n\n"
            }
            if (!q.optB.isNullOrEmpty()) {
                optionsText += "B. ${q.optB}\n\n";
            }
            if (!q.optC.isNullOrEmpty()) {
                optionsText += "C. ${q.optC}\n\n";
            }
            if (!q.optD.isNullOrEmpty()) {
                optionsText += "D. ${q.optD}\n\n";
            }
            if (!q.optE.isNullOrEmpty()) {
                optionsText += "E. ${q.optE}\n";
            }
            return optionsText.trim();
        }


    }

    /**
     * Positions up to 4 come back unchanged, since pos % 4 is 0 there only at 0 and 4 and
     * subtracting it changes nothing. Above 4, one is subtracted for each banner after the first (a
     * banner opens every five rows): position 6 gives 5 and position 11 gives 9.
     */
    private fun getQuestionNumber(pos: Int): Int {
        val remainder = pos % 4;
        if (pos > 4) {
            return pos - pos / 5
        } else if (remainder == 0) {
            return pos - remainder
        }
        return pos

    }

    private fun showToast(msge: String, ctx: Context) {
        Toast.makeText(ctx, msge, Toast.LENGTH_SHORT).show()
    }
}
