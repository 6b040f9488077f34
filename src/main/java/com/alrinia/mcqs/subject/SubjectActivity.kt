/*
 * Shows a list of subjects chosen by intent extras, mixed with ad rows, and routes back presses
 * through a stored counter that shows an interstitial ad once the count reaches three. onCreate
 * binds views and fills mRecyclerViewItems from SubjectDaoImpl. It loads the interstitial only
 * when the SPManager shield check is false. It then hands the list to SubjectAdapter after
 * AdsUtils.addAdsToList.
 */
package com.alrinia.mcqs.subject

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.alrinia.mcqs.Database.SubjectDaoImpl
import com.alrinia.mcqs.Database.model.Subject
import com.alrinia.mcqs.MainActivity
import com.alrinia.mcqs.R
import com.alrinia.mcqs.extras.RandomColor
import com.alrinia.mcqs.extras.SPManager
import com.alrinia.mcqs.iaads.AdsManager
import com.alrinia.mcqs.iaads.AdsUtils
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.InterstitialAd

class SubjectActivity : AppCompatActivity() {
     lateinit  var titleOfActivity: TextView


     @BindView(R.id.rc_singlesubject)
     lateinit var rcSubject:RecyclerView

   private val TAG = "SubjectActivity"
    /**
     * Filled by loadItems with Subject objects before onCreate passes it to AdsUtils.addAdsToList.
     */
    private var mRecyclerViewItems = ArrayList<Any>()
    private var intersErrorFlag = false
    private lateinit var  spManager:SPManager
    private lateinit var mInterstitialAd: InterstitialAd

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_subject_single)
        ButterKnife.bind(this)
        spManager = SPManager.getIntence(this)
        // Must be found before loadItems, which sets its text.
        titleOfActivity =findViewById(R.id.subject_title)
        titleOfActivity.setBackgroundColor(RandomColor.getDarkColors())
        titleOfActivity.setTextColor(Color.WHITE)
        val mLayoutManager = LinearLayoutManager(this)
        val itemAnnimator = DefaultItemAnimator()
        rcSubject.layoutManager=mLayoutManager
        rcSubject.itemAnimator = itemAnnimator
        loadItems()

        // When the shield is active, mInterstitialAd is never assigned; showIrrestitialAd catches
        // that case.
        if(!spManager.checkForShieldTimeIsActive()!!)
        loadIrrstitialAd()


        // Built after loadItems so the adapter receives the filled list.
        val adapter = SubjectAdapter(this,AdsUtils.addAdsToList(mRecyclerViewItems, 3, true))
        rcSubject.adapter = adapter

    }

    /**
     * The counter lives in this activity's own preferences under "adCount". Back presses at counts
     * 0, 1 and 2 go home and store 1, 2 and 3. At 3 it stores 1 and shows the ad, going home when
     * it closes or when none is loaded.
     */
    private fun checkToShowIntershitialAd() {

           if (checkAttemps()>= 3){
                after3Atemps(0)
                showIrrestitialAd() }
            else{
                after3Atemps(checkAttemps())
                gohome()
            }
        }

    private fun after3Atemps(i: Int) {
        getPreferences(MODE_PRIVATE).edit().putInt("adCount",i+1).apply()
    }

    private fun checkAttemps(): Int {
       return getPreferences(MODE_PRIVATE).getInt("adCount", 0)
    }

    /**
     * super is not called, so the activity does not finish itself here; leaving goes through
     * gohome or the ad listener.
     */
    override fun onBackPressed() {
        checkToShowIntershitialAd()

    }

    private fun gohome() {
        val mintent =Intent(this,MainActivity::class.java)
        // With CLEAR_TOP, an existing MainActivity in the task is brought forward and the
        // activities above it are finished.
        mintent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(mintent)

    }

    private fun loadItems(){
      // Both reads throw if the intent has no extras. The value "none" lists subjects without a
      // parent. Any other value is used as a parent id, and the title comes from mtitle,
      // defaulting to "NTS".
      val msubject =  intent.extras!!.getString("msubject", null)
        val mtitle = intent.extras!!.getString("mtitle", "NTS")
        if (msubject == "none"){
            val subjectDao =SubjectDaoImpl.getInstance(null)
            val list = subjectDao.allSubjectWithNoParent
            insertItemsIntoArrayfromDataArray(list)
        }
        else
        {
            titleOfActivity.text =   mtitle
            val subjectDao =SubjectDaoImpl.getInstance(this)
            val  list =subjectDao.getSubjectByParentId(msubject)
            insertItemsIntoArrayfromDataArray(list)
        }
    }

    private fun loadIrrstitialAd() {
        mInterstitialAd = InterstitialAd(this)
        mInterstitialAd.adUnitId = getString(R.string.i_learn_to_test)
        mInterstitialAd.loadAd(AdsManager.getAdRequestforInters())
        // Closing the ad is what leads home after it has been shown.
        mInterstitialAd.adListener = object : AdListener() {
            override fun onAdClosed() {
                gohome()
            }
        }
    }


    private  fun showIrrestitialAd() {
        try {
            if (mInterstitialAd.isLoaded) mInterstitialAd.show() else gohome()
        } catch (e: UninitializedPropertyAccessException) {
            gohome()
        }
    }

    private fun insertAdsInMenuItems() {
    }

    private fun insertItemsIntoArrayfromDataArray(subjectArray:List<Subject>) {
        for (subject in subjectArray){
            mRecyclerViewItems.add(subject)
        }
    }

}
