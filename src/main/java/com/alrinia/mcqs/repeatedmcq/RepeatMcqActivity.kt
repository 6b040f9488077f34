/*
 * Lists the subjects that have repeated MCQs. It styles the toolbar and installs it as the action
 * bar, then fills a vertical RecyclerView with RepeatMcqImpl().getAlList() through
 * RepeatMcqAdapter, whose rows open the learn or test screens.
 */
package com.alrinia.mcqs.repeatedmcq

import android.graphics.Color
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alrinia.mcqs.Database.repeatmcqs.RepeatMcqImpl
import com.alrinia.mcqs.R

class RepeatMcqActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_repeat_mcq)
        findViewById<Toolbar>(R.id.my_toolbar).title="REPEATED MCQ"
        findViewById<Toolbar>(R.id.my_toolbar).setBackgroundColor(Color.WHITE)
        findViewById<Toolbar>(R.id.my_toolbar).setTitleTextColor(ContextCompat.getColor(this, R.color.nts_color));
        // The title and colours are set on the Toolbar view itself, and setSupportActionBar then
        // makes that same view the activity's action bar.
        setSupportActionBar(findViewById(R.id.my_toolbar))

        // Without a layout manager the RecyclerView lays out no rows; LinearLayoutManager gives a
        // single vertical column.
        findViewById<RecyclerView>(R.id.rc_repeat_mcq).layoutManager= LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rc_repeat_mcq).adapter=
            RepeatMcqAdapter(RepeatMcqImpl().getAlList())
    }
}
