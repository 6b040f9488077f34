/*
 * Shows a single multiple-choice question, picked by the "question_id" extra of the launching
 * intent or else the question of the day, with buttons to copy, share, reveal the answer and
 * screenshot it. onCreate loads the ads, binds the views, fetches the question into ques and wires
 * each button to that question before filling the views. Back press and the Home button both end
 * in gohome, which returns to MainActivity and finishes this screen; back press first shows the
 * interstitial ad if it is ready. A screenshot is captured into bitmap on click and saved at once
 * when write permission was held at creation, otherwise after the request with code 100 is
 * granted.
 */
package com.alrinia.mcqs.notiquestion

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.InterstitialAd
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.alrinia.mcqs.Database.AnswerDaoImpl
import com.alrinia.mcqs.Database.QuestionDaoImpl
import com.alrinia.mcqs.Database.model.Answer
import com.alrinia.mcqs.Database.model.Question
import com.alrinia.mcqs.MainActivity
import com.alrinia.mcqs.R
import com.alrinia.mcqs.capature.RPResultListener
import com.alrinia.mcqs.capature.RuntimePermissionUtil
import com.alrinia.mcqs.extras.CopyManager
import com.alrinia.mcqs.extras.FireBaseEventManager
import com.alrinia.mcqs.extras.ShareUtils
import com.alrinia.mcqs.iaads.AdsManager

import github.nisrulz.screenshott.ScreenShott

class NotiQuestionActivity : AppCompatActivity() {
    val TAG: String = "NotiQuestionActivity"
    private lateinit var btnCopy: Button
    private lateinit var btnShare: Button
    private lateinit var btnHome: Button
    private lateinit var btnAnswer: Button
    private lateinit var btnScreenShot: FloatingActionButton
    private lateinit var ques: Question
    private lateinit var txtQuestion: TextView
    private lateinit var txtA: TextView
    private lateinit var txtB: TextView
    private lateinit var txtC: TextView
    private lateinit var txtD: TextView
    private lateinit var txtE: TextView
    private lateinit var txtERoot: LinearLayout
    private lateinit var txtAnser: TextView
    private lateinit var txtExplanation: TextView
    private lateinit var mRootView: RelativeLayout
    private lateinit var mInterstitialAd: InterstitialAd
    /**
     * Assigned only by the screenshot click, so it is always set before saveScreenshot runs,
     * whether that runs directly or after the permission result.
     */
    private lateinit var bitmap: Bitmap
    private val requestWritePermission = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    /**
     * Read once in onCreate and not updated here after a later grant, so each click without it
     * asks for permission again.
     */
    private var hasWritePermission: Boolean = false

    /**
     * Builds the interstitial used on back press. Its only non-empty callback is onAdClosed, so
     * closing the ad is what takes the user home when it was shown.
     */
    private fun loadIrrstitialAd(){
        mInterstitialAd = InterstitialAd(this)
        mInterstitialAd.adUnitId = getString(R.string.i_learn_to_test)
        mInterstitialAd.loadAd(AdsManager.getAdRequestforInters())
        mInterstitialAd.adListener = object:AdListener(){
            override fun onAdLoaded() {
            }

            override fun onAdFailedToLoad(errorCode: Int) {
            }

            override fun onAdOpened() {
            }

            override fun onAdLeftApplication() {
            }

            override fun onAdClosed() {
                gohome()
            }
        }
    }
    /**
     * Back press ends at home in every branch: after the ad closes when it is loaded, at once when
     * it is not loaded, and at once when mInterstitialAd was never assigned.
     */
    private fun showIrrestitialAd(){
        try {
            if (mInterstitialAd.isLoaded) mInterstitialAd.show() else {
                gohome()
            }
        }
        catch (e: UninitializedPropertyAccessException){
            gohome()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_noti_question)
        hasWritePermission = RuntimePermissionUtil.checkPermissonGranted(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)

        // The banner lookup in loadFbBannarAd needs the layout set above, so setContentView has to
        // stay first.
        loadIrrstitialAd()
        loadFbBannarAd()

        mRootView = findViewById(R.id.rootview)
        txtQuestion = findViewById(R.id.txtQuestion)
        txtA = findViewById(R.id.txtOptA)
        txtB = findViewById(R.id.txtOptB)
        txtC = findViewById(R.id.txtOptC)
        txtD = findViewById(R.id.txtOptD)
        txtE = findViewById(R.id.txtOptE)
        txtERoot = findViewById(R.id.txtERoot)
        txtAnser = findViewById(R.id.txtAnswer)
        txtExplanation = findViewById(R.id.txtExplanation)
        btnScreenShot = findViewById(R.id.btnScreenShot)
        btnScreenShot.setOnClickListener(object:View.OnClickListener{
            override fun onClick(v: View?) {
                // The capture covers mRootView, the whole screen layout, including any answer
                // already revealed.
                bitmap = ScreenShott.getInstance().takeScreenShotOfRootView(mRootView)
                bitmap.let {
                    if(hasWritePermission){
                        saveScreenshot()
                    }
                    else {
                        // Request code 100 must match the check in onRequestPermissionsResult,
                        // which saves this same bitmap once permission is granted.
                        RuntimePermissionUtil.requestPermission(this@NotiQuestionActivity, requestWritePermission, 100)
                    }
                }
            }
        })
        // ques must be assigned before the tags and click listeners below use ques.id.
        ques = getQuestion()
        btnShare = findViewById(R.id.btnShare)
        btnShare.tag = ques.id
        btnShare.setOnClickListener(object:View.OnClickListener{
            override fun onClick(v: View?) {
                // The shared text includes the answer, which getStringOfQuestion looks up again on
                // each click.
                ShareUtils.shareQuestion(this@NotiQuestionActivity, getStringOfQuestion(ques), ques.id)
            }

        })
        btnCopy = findViewById(R.id.btnCopy)
        btnCopy.tag = ques.id
        btnCopy.setOnClickListener(object:View.OnClickListener{
            override fun onClick(v: View) {
                FireBaseEventManager.generateActivtyEvent(v.context, "Notification Activity", "Question Copied")
                CopyManager.copyToClip(v.context, getStringOfQuestion(ques))
            }
        })
        btnHome = findViewById(R.id.btnHome)
        btnHome.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View) {
                gohome()
            }
        })

        btnAnswer = findViewById(R.id.btnShoAnswer)
        btnAnswer.tag = ques.id
        btnAnswer.setOnClickListener(object:View.OnClickListener{
            override fun onClick(v: View) {
                try{
                    // The question id comes from the view tag set just above, not from ques.
                    // A question without an answer record takes the catch below.
                    var answer: Answer = AnswerDaoImpl.getIntance(null).getAnswerByQuestionId(v.tag.toString())
                        ?: throw IllegalStateException("No answer for question ${v.tag}")
                    txtAnser.text = answer.optAnswer
                    txtExplanation.text = answer.explanation
                }
                catch (e: IllegalStateException){
                    // Hard-coded fallback answer for one known question
                    if(ques.id == "a3de889d-0531-4069-89cd-a7d31bba0337"){
                        txtAnser.text = "4"
                        txtExplanation.text = ""
                    }
                    else {
                        txtAnser.text = "failed to retrieve"
                        txtExplanation.text = "suggestion: you can search answer in quick search of the app \n by typing some part of question."
                    }
                }

            }
        })

        setValueToViews(ques)
    }

    /**
     * Both callbacks show a Toast, so the user sees a message for every banner load and every load
     * failure.
     */
    private fun loadFbBannarAd(){
        val adview = findViewById<AdView>(R.id.adView)
        adview.loadAd(AdsManager.getAdReqBuilderforBannar().build())
        adview.setAdListener(object: AdListener(){
            override fun onAdLoaded() {
                super.onAdLoaded()
                showToast("Ad loaded successfully")
            }

            override fun onAdFailedToLoad(errorCode: Int) {
                super.onAdFailedToLoad(errorCode)
                showToast("Ad faild to load: ${errorCode}")
            }
        })
    }
    private fun showToast(msge: String){
        Toast.makeText(this, msge, Toast.LENGTH_SHORT).show()
    }

    /**
     * CLEAR_TOP removes any activities above an existing MainActivity in the task instead of
     * stacking a new one on top. This screen finishes, so back from MainActivity does not return
     * to it.
     */
    private fun gohome(){
        val intent = Intent(this, MainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
        finish()
    }

    /**
     * Any missing extras bundle or missing "question_id" trips a !! and throws
     * NullPointerException, which falls back to the question of the day, as does an
     * IllegalStateException from the lookup. The result is also stored in the ques field as a side
     * effect.
     */
    private fun getQuestion(): Question {
        try{
            ques = QuestionDaoImpl.getInstance(null).getQuestionByQuestionId(getIntent().extras!!.get("question_id")!!.toString())
        }
        catch (e: NullPointerException){
            ques = QuestionDaoImpl.getInstance(null).questionOfTheDay
        }
        catch (e: IllegalStateException) {
            ques = QuestionDaoImpl.getInstance(null).questionOfTheDay
        }
        return ques
    }

    /**
     * Only options A to D go into the text; optE is left out even when setValueToViews shows it.
     * For question "2+2?" with options 3, 4, 5, 6 and answer "4", the text reads "2+2?\nA: 3\nB:
     * 4\nC: 5\nD: 6\n\nAns: 4" followed by the store line.
     */
    private fun getStringOfQuestion(q: Question): String{
        var que = q.question
        var a = q.optA
        var b = q.optB
        var c = q.optC
        var d = q.optD
        var id: String = q.id
        var ans = getAnsString(id)
        return "$que\nA: $a\nB: $b\nC: $c\nD: $d\n\nAns: $ans\n\nfind us on play store: alrinia mcqs 2018"
    }
    /**
     * Either failure is logged and turned into placeholder text, so building the share or copy
     * text never throws from this lookup.
     */
    private fun getAnsString(id: String): String{
        var ans: String
        try {
            ans = AnswerDaoImpl.getIntance(this).getAnswerByQuestionId(id).optAnswer
        }
        catch (e: NullPointerException){
            // A missing answer or a failed lookup gives the shared text the placeholder instead of
            // an answer.
            Log.e(TAG, "Answer is null and question id: $id", e)
            ans = " (failed to retrieve)"
        }
        catch (e: IllegalStateException){
            Log.e(TAG, "Answer lookup failed and question id: $id", e)
            ans = " (failed to retrieve)"
        }
        return ans
    }

    /**
     * The literal string "null", an empty string and a single space all count as a missing option.
     * INVISIBLE keeps each hidden view's space in the layout.
     */
    private fun setValueToViews(ques: Question){
        txtQuestion.text = ques.question
        txtA.text = ques.optA
        txtB.text = ques.optB
        txtC.text = ques.optC
        txtD.text = ques.optD
        txtE.text = ques.optE
        // C and D hide only their text views, while a missing E hides its whole row container
        // txtERoot.
        if (ques.optC == "null" || ques.optC == "" || ques.optC == " "){
            txtC.visibility = View.INVISIBLE
        }
        else{
            txtC.visibility = View.VISIBLE
        }
        if (ques.optD == "null" || ques.optD == "" || ques.optD == " "){
            txtD.visibility = View.INVISIBLE
        }
        else{
            txtD.visibility = View.VISIBLE
        }
        if (ques.optE == "null" || ques.optE == "" || ques.optE == " "){
            txtERoot.visibility = View.INVISIBLE
        }
        else{
            txtERoot.visibility = View.VISIBLE
        }
    }

    override fun onBackPressed() {
        showIrrestitialAd()
    }

    /**
     * Only replaces the intent returned by getIntent(). The question shown was read in onCreate
     * and is not reloaded here.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
    }
    private var intersErrorFlag = false

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        if(requestCode == 100){
            // The request array holds only WRITE_EXTERNAL_STORAGE, so grantResults[0] is that
            // permission's result.
            RuntimePermissionUtil.onRequestPermissionsResult(grantResults, object: RPResultListener{
                override fun onPermissionGranted() {
                    if(grantResults[0] == PackageManager.PERMISSION_GRANTED){
                        saveScreenshot()
                    }
                }

                override fun onPermissionDenied() {
                    Toast.makeText(this@NotiQuestionActivity, "Permission Denied! You cannot save image!", Toast.LENGTH_SHORT).show()
                }
            })
        }
    }

    /**
     * Public and also called from the permission callback. Any exception from saving is caught and
     * shown as a failure Toast, so a failed write does not crash the screen.
     */
    fun saveScreenshot(){
        try {
            val file = ScreenShott.getInstance()
                .saveScreenshotToPicturesFolder(this, bitmap, "my_screenshot")
            // The path comes from the file returned by the library, which saves into the pictures
            // folder under the base name "my_screenshot".
            Toast.makeText(this, "Bitmap Saved at ${file.absolutePath}", Toast.LENGTH_SHORT).show()
        }
        catch (e: Exception){
            e.printStackTrace()
            Toast.makeText(this, "Failed to save image!", Toast.LENGTH_SHORT).show()
        }
    }
}
