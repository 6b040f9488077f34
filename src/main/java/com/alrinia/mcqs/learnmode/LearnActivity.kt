/*
 * Shows a learning screen for a test, a subject or repeated questions, chosen from the launch
 * extras, and hosts a LearnFragment built from the resulting ids and mode flag. The start-test
 * button and the back button both go through showIrrestitialAd. It shows the preloaded
 * interstitial if it is ready. Otherwise, or once the ad closes, gohome either finishes the back
 * navigation or opens QuestionViewer with the same ids, chosen by backpressedFlag. Each onStart
 * also records the current test through ReadTrackerImpl.
 */
package com.alrinia.mcqs.learnmode

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.InterstitialAd
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.reward.RewardItem
import com.google.android.gms.ads.reward.RewardedVideoAd
import com.google.android.gms.ads.reward.RewardedVideoAdListener
import com.alrinia.mcqs.Database.TestDaoImpl
import com.alrinia.mcqs.Database.model.Subject
import com.alrinia.mcqs.Database.readertracker.ReadTrackerImpl
import com.alrinia.mcqs.Database.readertracker.ReadTrackerModel
import com.alrinia.mcqs.R
import com.alrinia.mcqs.extras.Constants
import com.alrinia.mcqs.iaads.AdsManager
import com.alrinia.mcqs.question.QuestionViewer
import com.jaeger.library.StatusBarUtil
import kotlin.TypeCastException

class LearnActivity : AppCompatActivity(){
    private lateinit var mInterstitialAd: InterstitialAd
    /**
     * Set only by onBackPressed and never cleared here, so after a back press every later gohome
     * call finishes the back navigation instead of opening QuestionViewer.
     */
    private var backpressedFlag=false
    private lateinit var mRewardedVideoAd: RewardedVideoAd
    var subjectId:String?=null
    var test_id:String?=null
    /**
     * Holds one of the Constants learn flags; it stays -1 when the subject branch of onCreate
     * fails, and that -1 then goes to the fragment and to QuestionViewer.
     */
    var repeatedFlag:Int=-1
    private var intersErrorFlag=false
    val TAG="LearnActivity"




    private fun loadIrrstitialAd() {


        mInterstitialAd = InterstitialAd(this)
        mInterstitialAd.adUnitId = getString(R.string.i_learn_to_test)
        mInterstitialAd.loadAd(AdsManager.getAdRequestforInters())
        // Only onAdClosed acts; a failed load just leaves isLoaded false, so showIrrestitialAd
        // goes straight to gohome.
        mInterstitialAd.adListener = object : AdListener() {
            override fun onAdFailedToLoad(errorCode: Int) {
            }

            override fun onAdLeftApplication() {
            }

            override fun onAdOpened() {
            }
            override fun onAdLoaded() {
            }
            override fun onAdClosed() {
                gohome()
            }
        }
    }

    private fun gohome() {
        if(backpressedFlag){
            // Calls the superclass handler directly, so the overridden onBackPressed is not
            // re-entered and no second ad is shown.
            super.onBackPressed()
        }else{

            val questionview_intent=Intent(this,QuestionViewer::class.java)
            questionview_intent.putExtra("test_id",test_id)
            questionview_intent.putExtra("repeatedFlag",repeatedFlag)
            questionview_intent.putExtra("subjectId",subjectId)
            this.startActivity(questionview_intent)

        }

    }

    private fun showIrrestitialAd() {
        // mInterstitialAd is lateinit; if it is read before loadIrrstitialAd has assigned it, the
        // access throws and the catch still navigates onward.
        try {
            if (mInterstitialAd.isLoaded ) {
                mInterstitialAd.show()
            }else{
                gohome()
            }
        }catch (e:kotlin.UninitializedPropertyAccessException){
            gohome()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.nts_color), 1)

        setContentView(R.layout.activity_learn)
        loadIrrstitialAd()

        // The launching intent must carry extras or the !! throws; a missing test_id gives null.
        test_id=intent.extras!!.getString("test_id",null)
        // The mode is picked in order: repeated flag first, then a non-empty test_id, then
        // subject; e.g. test_id "" with no repeated flag falls to the subject branch.
        if(intent.extras!!.getBoolean("repeatedFlag",false)){
            repeatedFlag=Constants.REPEATED_LEARN_FLAG
            val test_title=findViewById<TextView>(R.id.test_title)
            test_title.setText("Repeated Questions")
            repeatedFlag=Constants.REPEATED_LEARN_FLAG
            subjectId =intent.extras?.getString("subjectId")

        }else if(test_id!=null&& test_id !=""){

            val test_title=findViewById<TextView>(R.id.test_title)
            val test = TestDaoImpl.getIntance(null).getTestByTestId(test_id)
            test_title.setText(test.title)
            repeatedFlag=Constants.TEST_LEARN_FLAG

        }else run {
            try {
                // The string-extra subjectId is replaced by the parcelled subject's id; with no
                // "subject" parcel the TypeCastException is caught, keeping the string id, the
                // default title and repeatedFlag -1.
                subjectId = intent.extras!!.getString("subjectId", null)
                val subject = intent.extras?.getParcelable<Subject>("subject")
                        ?: throw TypeCastException("null cannot be cast to non-null type com.alrinia.mcqs.Database.model.Subject")
                subjectId = subject.id
                findViewById<TextView>(R.id.test_title).setText(subject.title)
                repeatedFlag = Constants.SUBJECT_LEARN_FLAG
            }catch (e:TypeCastException){
                //do nothing
            }
        }

        val ft = supportFragmentManager.beginTransaction()
        val frg = LearnFragment.newInstance(test_id, subjectId, repeatedFlag)
        ft.replace(R.id.learn_frag_container, frg)
        ft.commit()
        findViewById<Button>(R.id.btn_start_test).setOnClickListener {
            showIrrestitialAd()
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so returning here saves the record again; its id is the subject id,
        // so different tests of one subject give records with the same id.
        if(test_id!=null) {
            val test = TestDaoImpl.getIntance(null).getTestByTestId(test_id)
            val rModel= ReadTrackerModel()
            rModel.id = test.subjectId
            rModel.subjectId = test.subjectId
            rModel.testId = test.id
            rModel.title=test.title
            val readTrackerImpl= ReadTrackerImpl()
            readTrackerImpl.save(rModel)

        }

    }

    override fun onDestroy() {
        super.onDestroy()

    }

    /**
     * Both closing and completing the rewarded video call gohome, the same exit the interstitial
     * uses.
     */
    fun initRewardVideo() {
        mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this)
        mRewardedVideoAd.rewardedVideoAdListener = object : RewardedVideoAdListener {
            override fun onRewardedVideoAdLoaded() {
            }

            override fun onRewardedVideoAdOpened() {
            }

            override fun onRewardedVideoStarted() {
            }

            override fun onRewardedVideoAdClosed() {
                gohome()
            }

            override fun onRewarded(rewardItem: RewardItem) {
                Toast.makeText(this@LearnActivity, "thank you for watching", Toast.LENGTH_SHORT).show()
            }

            override fun onRewardedVideoAdLeftApplication() {
            }

            override fun onRewardedVideoAdFailedToLoad(errorCode: Int) {
            }

            override fun onRewardedVideoCompleted() {
                gohome()
            }
        }
        loadRewardedVideoAd()
    }

    private fun loadRewardedVideoAd() {
        // The rewarded ad is loaded with the request AdsManager builds for interstitials.
        mRewardedVideoAd.loadAd(getString(R.string.r_learn_to_test), AdsManager.getAdRequestforInters())
    }

    override fun onBackPressed() {
        backpressedFlag=true
        showIrrestitialAd()

    }

}
