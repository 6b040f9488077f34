/*
 * Home screen: major subjects read from the database and passed through AdsUtils.addAdsToArrayList
 * fill a RecyclerView. The list's adapter reports taps back through IAdapter.onClick, which opens
 * SubjectActivity for the tapped subject. The toolbar menu starts other screens or shows a dialog,
 * and three items share WebViewActivity, told apart only by the "site" extra. When SPManager's
 * flag says so, a repeat-test dialog is shown over the list.
 */
package com.alrinia.mcqs

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alrinia.mcqs.Database.MajorSubjectDaoImpl
import com.alrinia.mcqs.Database.model.MajorSubject
import com.alrinia.mcqs.adapters.IAdapter
import com.alrinia.mcqs.adapters.MajorSubjectAdapter
import com.alrinia.mcqs.diamond.DiamondActivity
import com.alrinia.mcqs.extras.SPManager
import com.alrinia.mcqs.iaads.AdsUtils
import com.alrinia.mcqs.iawebview.WebViewActivity
import com.alrinia.mcqs.quicksearch.SearchActivity
import com.alrinia.mcqs.readtracker.ReadTrackerDailog
import com.alrinia.mcqs.repeatedmcq.RepeatDialogs
import com.alrinia.mcqs.repeatedmcq.RepeatMcqActivity
import com.alrinia.mcqs.subject.SubjectActivity
import com.alrinia.mcqs.ui.main.AboutActivity

class MainActivity : AppCompatActivity(), IAdapter {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        setSupportActionBar(findViewById<Toolbar>(R.id.main_toolbar))
        val rcMain = findViewById<RecyclerView>(R.id.rc_main)
        rcMain.layoutManager = LinearLayoutManager(this)
        rcMain.adapter = MajorSubjectAdapter(this,
            AdsUtils.addAdsToArrayList(MajorSubjectDaoImpl().listOfAllMSubjecct(), justOneAd = true))
        // MainActivityTest expects this dialog on the first launch and no new one when Home is
        // started again, so this flag decides both.
        if (SPManager.getIntence(this).newFetureFisrtRunFlag())
            RepeatDialogs.repeatTestDialog(this)
    }

    override fun onClick(model: Any?) {
        // Any model that is not a MajorSubject, such as an ad entry or null, returns here without
        // navigating.
        val ms = model as? MajorSubject ?: return
        val intent = Intent(this, SubjectActivity::class.java)
        // The extra names must match what SubjectActivity reads; MainActivityTest checks that
        // "msubject" arrives as the subject's id.
        intent.putExtra("msubject", ms.id)
        intent.putExtra("mtitle", ms.title)
        startActivity(intent)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.main_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_search -> open(SearchActivity::class.java)
            R.id.menu_repeated -> open(RepeatMcqActivity::class.java)
            // The only item that opens a dialog instead of an activity.
            R.id.menu_previous -> ReadTrackerDailog.showRepeatedDailog(this)
            R.id.menu_diamond -> open(DiamondActivity::class.java)
            R.id.menu_calculator -> open(NTSCalculatorActivity::class.java)
            R.id.menu_nts -> openSite("mcqs")
            R.id.menu_pts -> openSite("pts")
            R.id.menu_kppsc -> openSite("kppsc")
            R.id.menu_about -> open(AboutActivity::class.java)
            R.id.menu_settings -> open(SettingsActivity::class.java)
            else -> return super.onOptionsItemSelected(item)
        }
        // Returning true marks the listed ids as handled; unknown ids fall through to super
        // instead.
        return true
    }

    private fun open(cls: Class<*>) {
        startActivity(Intent(this, cls))
    }

    private fun openSite(site: String) {
        startActivity(Intent(this, WebViewActivity::class.java).putExtra("site", site))
    }
}
