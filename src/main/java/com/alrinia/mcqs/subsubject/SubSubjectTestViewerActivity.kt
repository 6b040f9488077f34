/*
 * Lists the tests of one sub-subject. The id comes from the subject_id intent extra, TestDaoImpl
 * loads the matching tests once in onCreate, and TestAdapter shows them in a vertical
 * RecyclerView.
 */
package com.alrinia.mcqs.subsubject

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import com.alrinia.mcqs.Database.TestDaoImpl
import com.alrinia.mcqs.R
import com.alrinia.mcqs.adapters.TestAdapter

class SubSubjectTestViewerActivity : AppCompatActivity() {

    @BindView(R.id.rc_singlesubject)
    lateinit var rcSSubject: RecyclerView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_subject_single)

        // Must follow setContentView so that the bound RecyclerView field is set before it is
        // configured below.
        ButterKnife.bind(this)
        val subSubjectId = intent.getStringExtra("subject_id")

        rcSSubject.layoutManager = LinearLayoutManager(this)
        rcSSubject.itemAnimator = DefaultItemAnimator()
        rcSSubject.adapter = TestAdapter(this, TestDaoImpl(this).getTestsBySubjectId(subSubjectId) as List<Any>)


    }
}
