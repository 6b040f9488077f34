/*
 * Shows the sub-subjects of one subject in a vertical list under a title tinted with a color from
 * RandomColor.getDarkColors(). onCreate binds the views and attaches the one adapter field to the
 * RecyclerView, then onStart fills that adapter from SubSubjectDaoImpl using the Subject passed in
 * the intent.
 */
package com.alrinia.mcqs.subsubject

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import com.alrinia.mcqs.Database.SubSubjectDaoImpl
import com.alrinia.mcqs.Database.model.Subject
import com.alrinia.mcqs.R
import com.alrinia.mcqs.adapters.SubSubjectAdapter
import com.alrinia.mcqs.extras.RandomColor
import android.widget.TextView

@Deprecated("Subject Page Fragment")
class SubSubjectActivity : AppCompatActivity() {

    @BindView(R.id.test_show_recycler_view)
    lateinit var rView: RecyclerView
    @BindView(R.id.subject_title)
    lateinit var subject_title: TextView

    /**
     * Kept as a field so the adapter attached in onCreate is the same one onStart refills.
     */
    val ssAdapter = SubSubjectAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.subject_page_layout)

        ButterKnife.bind(this)
        subject_title.setBackgroundColor(RandomColor.getDarkColors())
        val manager = LinearLayoutManager(this.applicationContext)
        rView.layoutManager = manager
        rView.itemAnimator = DefaultItemAnimator()
        rView.adapter = ssAdapter

    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the list reloads each time the screen becomes visible; the
        // intent must carry a Subject under the key subject.
        val subject = intent.getParcelableExtra<Subject>("subject")
        val subSubjectList = SubSubjectDaoImpl.getInstance().getSubSubjectsBySubjecrId(subject!!.id)
        ssAdapter.subSubjectsList = subSubjectList
        ssAdapter.notifyDataSetChanged()

    }
}
