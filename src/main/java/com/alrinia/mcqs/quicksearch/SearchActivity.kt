/*
 * Search screen: every edit of the text field calls showHits. showHits gives the one adapter held
 * for the activity's life the new text and the matching questions from SearchImpl, then redraws
 * the list.
 */
package com.alrinia.mcqs.quicksearch

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import com.alrinia.mcqs.Database.model.SearchImpl
import com.alrinia.mcqs.R

class SearchActivity : AppCompatActivity() {

    @BindView(R.id.search_recycler)
    lateinit var searchRecycler: RecyclerView

    private val adapter = SearchAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search)
        // Must follow setContentView and come before searchRecycler is used, since that lateinit
        // field is only set here.
        ButterKnife.bind(this)
        searchRecycler.layoutManager = LinearLayoutManager(this)
        searchRecycler.adapter = adapter
        findViewById<EditText>(R.id.search_text).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                showHits(s.toString())
            }
        })
    }

    private fun showHits(text: String) {
        adapter.searchText = text
        // An empty field clears the rows without querying, e.g. deleting the last letter empties
        // the list.
        adapter.items = if (text.isEmpty()) ArrayList() else SearchImpl().getQuestionLike(text)
        adapter.notifyDataSetChanged()
    }
}
