/*
 * Loads questions chosen by the fragment's arguments, inserts banner entries and hands the mixed
 * list to LearnAdapter. The flag selects the source: every test of a subject, the question ids
 * RepeatMcqImpl returns for a subject, or a single test. newInstance builds the arguments this
 * code reads.
 */
package com.alrinia.mcqs.learnmode

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alrinia.mcqs.Database.QuestionDaoImpl
import com.alrinia.mcqs.Database.TestDaoImpl
import com.alrinia.mcqs.Database.repeatmcqs.RepeatMcqImpl
import com.alrinia.mcqs.R
import com.alrinia.mcqs.extras.BannerAds
import com.alrinia.mcqs.extras.Constants

class LearnFragment : Fragment() {
    val TEST_ID = "test_id"
    private lateinit var list: List<Any>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_learn, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The arguments must come from newInstance, or arguments!! throws. The flag was stored as
        // a boxed Int, so it casts straight back.
        val repeatedFlag = arguments!!.get("repeatedFlag") as Int
        val recyclerView = view.findViewById<RecyclerView>(R.id.learn_rc)
        recyclerView.layoutManager = LinearLayoutManager(context)
        if (repeatedFlag == Constants.SUBJECT_LEARN_FLAG) {
            // Both subject branches need a non-null subjectId, because a null cannot be cast to
            // String.
            val subjectId = arguments!!.get("subjectId") as String
            val testIds = TestDaoImpl.getIntance(null).getTestIdsBySubjectId(subjectId)
             list = QuestionDaoImpl.getInstance(null).getQuestionsByTestIds(testIds)
        } else if (repeatedFlag == Constants.REPEATED_LEARN_FLAG) {
            val subjectId = arguments!!.get("subjectId") as String
            val quesIds = RepeatMcqImpl().getQuestionIds(subjectId)
             list = QuestionDaoImpl.getInstance(null).getQuestionsByQuesIds(quesIds)
        } else {
            // Any flag that matches neither constant ends here, and this branch needs a non-null
            // test_id.
            val testId = arguments!!.get(TEST_ID) as String
             list = QuestionDaoImpl.getInstance(null).getQuestionsByTestId(testId)
        }
        recyclerView.adapter = LearnAdapter(addAdsToList(list))
    }

    // Inserts a banner ad before every fourth item of the list
    private fun addAdsToList(list: List<Any>): ArrayList<Any> {
        val listWithAds = ArrayList<Any>();
        // Five questions give ad, q0, q1, q2, q3, ad, q4. An empty list gives no banner.
        list.forEachIndexed { index, item ->
            if (index % 4 == 0) {
                listWithAds.add(BannerAds())
            }
            listWithAds.add(item)

        }
        return listWithAds;
    }

    companion object {
        /**
         * These keys must match the ones onViewCreated reads, and TEST_ID holds the same "test_id"
         * text.
         */
        fun newInstance(testId: String?, subjectId: String?, repeatedFlag: Int = -1): LearnFragment {
            val args = Bundle();
            args.putSerializable("test_id", testId)
            args.putSerializable("repeatedFlag", repeatedFlag)
            args.putSerializable("subjectId", subjectId)
            val fr = LearnFragment();
            fr.arguments = args;
            return fr
        }
    }
}
