/*
 * Shows an about screen in immersive full screen with the installed version name and the subject,
 * test and question totals read from AppStatus. All values are read once in onCreate, so they do
 * not refresh while the screen stays open. The share button passes this activity to ShareUtils.
 */
package com.alrinia.mcqs.ui.main

import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.alrinia.mcqs.Database.AppStatus
import com.alrinia.mcqs.R
import com.alrinia.mcqs.extras.ShareUtils

class AboutActivity : AppCompatActivity() {

    private lateinit var txtAppVersion: TextView
    private lateinit var txtSubjects: TextView
    private lateinit var txtQuestions: TextView
    private lateinit var txtTests: TextView
    private lateinit var fbShare: ImageButton

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.about_layout)

        // Sticky immersive mode hides the status and navigation bars, and a swipe shows them only
        // briefly before they hide again.
        hideNavigationBar()
        txtSubjects = findViewById(R.id.txtSubjects)
        txtQuestions = findViewById(R.id.atxtQuestions)
        txtTests = findViewById(R.id.atxtTests)
        txtAppVersion = findViewById(R.id.txtAppVersion)
        val appStatus = AppStatus(this)
        txtAppVersion.text = appVersion
        txtSubjects.text = appStatus.totalSubjects.toString()
        txtTests.text = appStatus.totalTests.toString()
        txtQuestions.text = appStatus.totalQuestion.toString()

        fbShare = findViewById(R.id.fbShare)
        fbShare.setOnClickListener { ShareUtils.userTappedShare(this@AboutActivity) }
    }


    private fun hideNavigationBar() {
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
    }

    val appVersion: String?
        get() {
            // Flag 0 requests no extra package data; versionName can be null, so this property is
            // typed String?.
            return packageManager.getPackageInfo(packageName, 0).versionName
        }
}
