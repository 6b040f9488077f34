/*
 * Shows the ResultModel passed as the "result" extra: the presenter takes the model, binds to the
 * content view, then fills it. It is detached from that same view in onDestroy, before super tears
 * the activity down.
 */
package com.alrinia.mcqs.result

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.alrinia.mcqs.R

class ResultActivity : AppCompatActivity() {
    private val presenter = ResultPresenter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_result)
        presenter.resultModel = intent.getParcelableExtra<ResultModel>("result")
        presenter.attachView(findViewById<View>(android.R.id.content))
        presenter.setValuesToViews()
    }

    override fun onDestroy() {
        presenter.deattachView(findViewById<View>(android.R.id.content))
        super.onDestroy()
    }
}
