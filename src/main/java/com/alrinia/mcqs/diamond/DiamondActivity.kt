/*
 * Lets the user spend stored diamonds on a timed ad-free shield and shows how long the active
 * shield has left. Each of the three offer buttons checks the stored shield type and diamond
 * balance in SPManager. If the purchase can go ahead, it saves an end time, the cost and a type
 * code ("4", "5" or "6"), then restarts the countdown. initTimer drives a one-second
 * CountDownTimer from the saved end time; when it finishes, disableShield clears the shield in
 * SPManager. activateColors restyles the buttons from the stored type code, so it must run after
 * any change to that type.
 */
package com.alrinia.mcqs.diamond

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.widget.Button
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.google.android.gms.ads.reward.RewardedVideoAd
import com.alrinia.mcqs.MainActivity
import com.alrinia.mcqs.R
import com.alrinia.mcqs.extras.FireBaseEventManager
import com.alrinia.mcqs.extras.SPManager

/**
 * Shield state lives in SPManager, so reopening this screen rebuilds the countdown and button
 * colours from storage, not from these fields.
 */
class DiamondActivity : AppCompatActivity() {
    private lateinit var mTotalDiamonds : TextView
    private lateinit var spManager: SPManager
    private lateinit var mRemainTime: TextView
    private lateinit var timer: CountDownTimer
    /**
     * Set true on the first tick of the countdown and false in disableShield; initTimer reads it
     * to decide whether an older timer must be cancelled first.
     */
    var isRunning = false

    private lateinit var mBtnWatchAds: Button
    private lateinit var mBtnDisAds1Day: Button
    private lateinit var mBtnDisAds3day: Button
    private lateinit var mBtnDisAdsWeek: Button
    private lateinit var mRewardAds: RewardedVideoAd
    /**
     * Mirrors the stored type code of the shield being shown; setRemainTime passes it to
     * TimeManager along with the seconds left.
     */
    var shieldType = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_diamond)
        mRemainTime = findViewById(R.id.txtRemainTime)
        mTotalDiamonds = findViewById(R.id.totalDiamonds)
        spManager = SPManager.getIntence(this)
        initButtons()
        // The countdown starts only when SPManager reports both an active shield time and ads
        // disabled; with no active shield, the label shows the no-shield text instead.
        if(spManager.checkForShieldTimeIsActive()){
            if(spManager.isAdsDisable()) {
                initTimer()
            }
        }else{
            mRemainTime.text = getString(R.string.noshieldactive)
        }
    }


    private fun updateTotalDiamondTextView(){
        mTotalDiamonds.text = "${spManager.getDiamonds()}"
    }

    /**
     * ----------- initilize buttons ---------------
     */
    private fun initButtons(){
        mBtnDisAds1Day = findViewById(R.id.btnDisableAds1Day)
        mBtnDisAds3day = findViewById(R.id.btnDisableFor3days)
        mBtnDisAdsWeek = findViewById(R.id.btnDisableForWeek)
        mBtnWatchAds = findViewById(R.id.btnWatchAd)
        // The watch-ad button is created disabled and its click handler does nothing.
        mBtnWatchAds.isEnabled = false
        mBtnWatchAds.setOnClickListener {
        }

        mBtnDisAds1Day.setOnClickListener {
            // Buying the same offer again while it runs is refused before any diamonds are checked
            // or spent.
            if(spManager.isAdsDisable() && spManager.getShieldType() == "4")
            {
                Toast.makeText(this, "1 Day Shield Already Active", Toast.LENGTH_SHORT).show()
                shieldType = "4"
                return@setOnClickListener
            }
            // Example: with 7 diamonds, 7 >= 5, so the end time becomes now plus one day and the
            // cost of 5 is passed to saveDiamonds as a negative amount.
            if(spManager.getDiamonds() >= 5) {
                val diableTime = System.currentTimeMillis() + TimeManager.dayMillis
                spManager.saveDisableShieldTime(diableTime)
                spManager.saveDiamonds(-5)
                spManager.saveShieldType("4")
                shieldType = "4"
                // The balance label and countdown are refreshed right away so the new end time and
                // balance show without leaving the screen.
                updateTotalDiamondTextView()
                initTimer()
                FireBaseEventManager.generateActivtyEvent(this, "Diamond", "1 Day offer Activated")
            }else{
                Toast.makeText(this, "You need 5 diamonds to activate", Toast.LENGTH_SHORT).show()
            }
            // Here the button colours are refreshed only while ads are disabled, unlike the other
            // two offers, which refresh them unconditionally.
            if(spManager.isAdsDisable())
            activateColors()
        }
        mBtnDisAds3day.setOnClickListener {
            if(spManager.isAdsDisable() && spManager.getShieldType() == "5"){
                Toast.makeText(this,"3 Days Shield Already Active",Toast.LENGTH_SHORT).show()
                shieldType = "5"
                return@setOnClickListener
            }
            // Same flow as the one-day offer, at a cost of 15 diamonds and a three-day span.
            if(spManager.getDiamonds() >= 15) {
                val diableTime = System.currentTimeMillis() + TimeManager.ThreedayMillis
                spManager.saveDisableShieldTime(diableTime)
                spManager.saveDiamonds(-15)
                spManager.saveShieldType("5")
                shieldType = "5"
                updateTotalDiamondTextView()
                initTimer()
                FireBaseEventManager.generateActivtyEvent(this, "Diamond", "3 Day offer Activated")
            }else{
                Toast.makeText(this, "You need 15 diamonds to activate", Toast.LENGTH_SHORT).show()
            }
            activateColors()
        }
        mBtnDisAdsWeek.setOnClickListener {
            if(spManager.isAdsDisable() && spManager.getShieldType() =="6") {
                Toast.makeText(this,"Weekend Shield Already Active",Toast.LENGTH_SHORT).show()
                shieldType ="6"
                return@setOnClickListener
            }
            // Same flow again, at a cost of 40 diamonds and the week span from TimeManager.
            if(spManager.getDiamonds() >= 40) {
                val diableTime = System.currentTimeMillis() + TimeManager.WeekMillis
                spManager.saveDisableShieldTime(diableTime)
                spManager.saveDiamonds(-40)
                spManager.saveShieldType("6")
                shieldType = "6"
                updateTotalDiamondTextView()
                initTimer()
                FireBaseEventManager.generateActivtyEvent(this, "Diamond", "Weekend offer Activated")
            }else{
                Toast.makeText(this,"You need 40 diamonds to activate",Toast.LENGTH_SHORT).show()
            }
            activateColors()
        }

        // Colours the buttons once at startup so an offer bought in an earlier session shows as
        // activated.
        activateColors()
    }

    /**
     * Change backgrounds and textcolor for already activated buttons
     */
    private fun activateColors()
    {if(spManager.getShieldType() == "4") {
        // The active offer gets a yellow background, green text and the "activated" label; each
        // other button is reset to green with black text, so at most one button looks active at a
        // time.
        mBtnDisAds1Day.setBackgroundColor(getColorByColorName(R.color.diamond_yellow))
        mBtnDisAds1Day.setTextColor(getColorByColorName(R.color.diamond_green))
        mBtnDisAds1Day.text = getString(R.string.activated)
    }else{
        mBtnDisAds1Day.setBackgroundColor(getColorByColorName(R.color.diamond_green))
        mBtnDisAds1Day.setTextColor(getColorByColorName(R.color.black))
        mBtnDisAds1Day.text = getString(R.string.activate)
    }
        if(spManager.getShieldType() == "5") {
            mBtnDisAds3day.setBackgroundColor(getColorByColorName(R.color.diamond_yellow))
            mBtnDisAds3day.setTextColor(getColorByColorName(R.color.diamond_green))
            mBtnDisAds3day.text = getString(R.string.activated)
        }else {
            mBtnDisAds3day.setBackgroundColor(getColorByColorName(R.color.diamond_green))
            mBtnDisAds3day.setTextColor(getColorByColorName(R.color.black))
            mBtnDisAds3day.text = getString(R.string.activate)
        }
        if(spManager.getShieldType() == "6"){
            mBtnDisAdsWeek.setBackgroundColor(getColorByColorName(R.color.diamond_yellow))
            mBtnDisAdsWeek.setTextColor(getColorByColorName(R.color.diamond_green))
            mBtnDisAdsWeek.text = getString(R.string.activated)
        }else {
            mBtnDisAdsWeek.setBackgroundColor(getColorByColorName(R.color.diamond_green))
            mBtnDisAdsWeek.setTextColor(getColorByColorName(R.color.black))
            mBtnDisAdsWeek.text = getString(R.string.activate)
        }

    }
    private fun getColorByColorName(colorResId:Int):Int{
        return ContextCompat.getColor(this,colorResId)
    }

    private fun initTimer() {
        // Time left is the stored end time minus now; for example, an end time 90,000 ms ahead
        // gives a 90-second countdown.
        val remainTime = spManager.getShieldActiveTime() - System.currentTimeMillis()
        shieldType = spManager.getShieldType()
        // Cancelling the running timer first keeps two timers from both writing the label when a
        // new offer is bought mid-countdown.
        if(isRunning)
            timer.cancel()
         timer = object : CountDownTimer(remainTime, 1000) {
            override fun onFinish() {
                disableShield()
            }
            override fun onTick(lemilis: Long) {
                // Integer division drops partial seconds, so a tick at 89,500 ms shows 89 seconds.
                val time = lemilis/1000
                setRemainTime(time)
                isRunning = true
            }
        }
        timer.start()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every return to this screen, so a balance changed elsewhere is shown again.
        updateTotalDiamondTextView()
    }

    /**
     * Disable the shield and stop the timer
     */
    private fun disableShield() {
        // Clears the shield in storage when the countdown ends, then marks no timer as running.
        spManager.disbleAdsShield()
        isRunning = false
        timer.cancel()
    }
    private fun setRemainTime(remainingTime:Long) {
        mRemainTime.text  = TimeManager.getMillisTimeInDayHoursMinutsSecs(remainingTime,shieldType)
    }


    override fun onPause() {
        // The isInitialized check avoids UninitializedPropertyAccessException when the rewarded ad
        // object was never set.
        if (::mRewardAds.isInitialized)
            mRewardAds.pause(this)
        super.onPause()
    }

    override fun onResume() {
        if (::mRewardAds.isInitialized)
            mRewardAds.resume(this)
        super.onResume()
    }

    override fun onDestroy() {
        if (::mRewardAds.isInitialized)
            mRewardAds.destroy(this)
        super.onDestroy()
        // The timer is lateinit and created only by initTimer, so with no active shield it may not
        // exist; the catch covers that case.
        try{

        timer.cancel()
        }catch (e:UninitializedPropertyAccessException){
            e.printStackTrace()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        val mainActivityintent = Intent(this,MainActivity::class.java)
        // FLAG_ACTIVITY_CLEAR_TOP reuses an existing MainActivity in the task and removes the
        // activities above it rather than stacking a new copy.
        mainActivityintent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(mainActivityintent)
    }
}
