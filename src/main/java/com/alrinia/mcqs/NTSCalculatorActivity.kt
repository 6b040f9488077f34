/*
 * Computes a weighted merit aggregate from up to ten sections of marks entered on one screen. In
 * onCreate, ButterKnife binds the layout's fields to the lateinit properties and routes every text
 * change in a section's obtained, total or weight box to that section's handler. Each handler
 * turns the three boxes into obtained / total × weight through getMerit and stores it in that
 * section's result property. It then shows the value rounded by formatFloat and calls
 * calculateFinalAggregate, which sums all ten stored results into the aggregate label. The result
 * properties are the only state the handlers share, so a section not yet edited adds zero.
 */
package com.alrinia.mcqs

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Base64
import android.util.Log
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.OnTextChanged
import java.math.RoundingMode
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.text.DecimalFormat

/**
 * Besides the calculator, the screen has a home button back to MainActivity and a printHashKey
 * helper that logs signing-certificate hashes.
 */
class NTSCalculatorActivity : AppCompatActivity() {
    @BindView(R.id.sscPerscent)
    lateinit var mSSCPer: EditText

    @BindView(R.id.lbSSCMerit)
    lateinit var mSSCMerit: TextView

    @BindView(R.id.sscOMarks)
    lateinit var mSSCOMarks: EditText

    @BindView(R.id.sscTMarks)
    lateinit var mSSCTMarks: EditText

    /**
     * Receives the sum of all ten section results and is rewritten after every section change.
     */
    @BindView(R.id.lbFinalAggregate)
    lateinit var mFinalAggregate: TextView

    @BindView(R.id.fscTMarks)
    lateinit var mFSCTMarks: EditText

    @BindView(R.id.fscPerscent)
    lateinit var mFSCPer: EditText

    @BindView(R.id.fscOMarks)
    lateinit var mFSCOMarks: EditText

    @BindView(R.id.lbFaMerit)
    lateinit var mFSCMerit: TextView

    @BindView(R.id.bscOMarks)
    lateinit var mBSCOMarks: EditText

    @BindView(R.id.bscTMarks)
    lateinit var mBSCTMarks: EditText

    @BindView(R.id.bscPercent)
    lateinit var mBSCPer: EditText

    @BindView(R.id.lbBAMerit)
    lateinit var mBSCMerit: TextView

    @BindView(R.id.mscOMarks)
    lateinit var mMSCOMarks: EditText

    @BindView(R.id.mscTMarks)
    lateinit var mMSCTMarks: EditText

    @BindView(R.id.lbMAMerit)
    lateinit var mMSCMerit: TextView

    @BindView(R.id.mscPercent)
    lateinit var mMSCPer: EditText

    @BindView(R.id.bsTMarks)
    lateinit var mBSTMarks: EditText

    @BindView(R.id.bsOMarks)
    lateinit var mBSOMarks: EditText

    @BindView(R.id.bsPercent)
    lateinit var mBSPer: EditText

    @BindView(R.id.lbBSMerit)
    lateinit var mBSMerit: TextView

    @BindView(R.id.bedOMarks)
    lateinit var mBedOMarks: EditText

    @BindView(R.id.bedTMarks)
    lateinit var mBedTMarks: EditText

    @BindView(R.id.lbBedMerit)
    lateinit var mBedMerit: TextView

    @BindView(R.id.bedPercent)
    lateinit var mBedPer: EditText

    @BindView(R.id.msOMarks)
    lateinit var mMSOMarks: EditText

    @BindView(R.id.msTMarks)
    lateinit var mMSTMarks: EditText

    @BindView(R.id.msPercent)
    lateinit var mMSPer: EditText

    @BindView(R.id.lbMSMerit)
    lateinit var mMSMerit: TextView

    @BindView(R.id.ntsOMarks)
    lateinit var mNTSOMarks: EditText

    @BindView(R.id.ntsTMarks)
    lateinit var mNTSTMarks: EditText

    @BindView(R.id.lbNTSMerit)
    lateinit var mNTSMerit: TextView

    @BindView(R.id.ntsPercent)
    lateinit var mNTSPer: EditText

    @BindView(R.id.interOMarks)
    lateinit var mInterOMarks: EditText

    @BindView(R.id.interTMarks)
    lateinit var mInterTMarks: EditText

    @BindView(R.id.lbInterMerit)
    lateinit var mInterMErit: TextView

    @BindView(R.id.interPercent)
    lateinit var mInterPer: EditText

    @BindView(R.id.medOMarks)
    lateinit var mMedOMarks: EditText

    @BindView(R.id.medTMarks)
    lateinit var mMedTMarks: EditText

    @BindView(R.id.medPercent)
    lateinit var mMedPer: EditText

    @BindView(R.id.lbMedMerit)
    lateinit var mMedMerit: TextView
    /**
     * Latest weighted merit of each section. Each one is written only by its own text-change
     * handler, and calculateFinalAggregate reads them all together; all start at 0, so untouched
     * sections add nothing.
     */
    var sscResult = 0f
    var fscResult = 0f
    var mBSCResult = 0f
    var mMSCResult = 0f
    var mBsResult = 0f
    var mBedResult = 0f
    var mMedResult = 0f
    var mMSResult = 0f
    var mNTSResult = 0f
    var mInterResult = 0f
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before binding, because ButterKnife looks up the annotated IDs in
        // the current content view.
        setContentView(R.layout.activity_ntscalculator)
        try {
            // Binds the views and registers the @OnClick and @OnTextChanged listeners; if
            // ButterKnife throws IllegalStateException, the user sees a toast and is sent to
            // MainActivity instead.
            ButterKnife.bind(this)
        } catch (e: IllegalStateException) {
            Toast.makeText(this, "sorry problem accrued", Toast.LENGTH_SHORT).show()
            e.printStackTrace()
            val i = Intent(this@NTSCalculatorActivity, MainActivity::class.java)
            // CLEAR_TOP reuses a MainActivity already in the task by finishing the activities
            // above it, rather than stacking a new copy.
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(i)
        }
    }

    private fun initViews() {
        mSSCMerit = findViewById<TextView>(R.id.lbSSCMerit)
        mSSCTMarks = findViewById<EditText>(R.id.sscTMarks)
        mSSCOMarks = findViewById<EditText>(R.id.sscOMarks)
        mSSCPer = findViewById<EditText>(R.id.sscPerscent)
        mFSCPer = findViewById<EditText>(R.id.fscPerscent)
        mFSCTMarks = findViewById<EditText>(R.id.fscTMarks)
        mFSCOMarks = findViewById<EditText>(R.id.fscOMarks)
        mFSCMerit = findViewById<TextView>(R.id.lbFaMerit)
        mBSCOMarks = findViewById<EditText>(R.id.bscOMarks)
        mBSCTMarks = findViewById<EditText>(R.id.bscTMarks)
        mBSCPer = findViewById<EditText>(R.id.bscPercent)
        mBSCMerit = findViewById<TextView>(R.id.lbBAMerit)
        mMSCOMarks = findViewById<EditText>(R.id.mscOMarks)
        mMSCTMarks = findViewById<EditText>(R.id.mscTMarks)
        mMSCMerit = findViewById<TextView>(R.id.lbMAMerit)
        mMSCPer = findViewById<EditText>(R.id.mscPercent)
        mBSTMarks = findViewById<EditText>(R.id.bsTMarks)
        mBSOMarks = findViewById<EditText>(R.id.bsOMarks)
        mBedOMarks = findViewById<EditText>(R.id.bedOMarks)
        mBedTMarks = findViewById<EditText>(R.id.bedTMarks)
        mBedMerit = findViewById<TextView>(R.id.lbBedMerit)
        mBedPer = findViewById<EditText>(R.id.bedPercent)
        mMSOMarks = findViewById<EditText>(R.id.msOMarks)
        mMSTMarks = findViewById<EditText>(R.id.msTMarks)
        mMSPer = findViewById<EditText>(R.id.msPercent)
        mMSMerit = findViewById<TextView>(R.id.lbMSMerit)
        mNTSOMarks = findViewById<EditText>(R.id.ntsOMarks)
        mNTSTMarks = findViewById<EditText>(R.id.ntsTMarks)
        mNTSMerit = findViewById<TextView>(R.id.lbNTSMerit)
        mNTSPer = findViewById<EditText>(R.id.ntsPercent)
        mInterOMarks = findViewById<EditText>(R.id.interOMarks)
        mInterTMarks = findViewById<EditText>(R.id.interTMarks)
        mInterMErit = findViewById<TextView>(R.id.lbInterMerit)
        mInterPer = findViewById<EditText>(R.id.interPercent)
    }

    @OnClick(R.id.fab)
    fun homeButton() {
        val intent = Intent(this@NTSCalculatorActivity, MainActivity::class.java)
        // CLEAR_TASK together with NEW_TASK clears the current task before MainActivity starts, so
        // pressing Back there does not return to this calculator.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }

    /**
     * Fires on each edit of any of the three SSC boxes, so partial input is common; an empty or
     * non-numeric box makes getMerit return 0 rather than throw.
     */
    @OnTextChanged(R.id.sscTMarks, R.id.sscOMarks, R.id.sscPerscent)
    fun sscPersentage() {
        try {
            val sscOMarks = findViewById<EditText>(R.id.sscOMarks)
            val sscTMarks = findViewById<EditText>(R.id.sscTMarks)
            // The weight comes from the bound property mSSCPer, while obtained and total are
            // looked up again by ID; both resolve to views with the same IDs in this layout.
            sscResult = getMerit(sscOMarks, sscTMarks, mSSCPer)
            mSSCMerit.text = formatFloat(sscResult)
            // Must run after sscResult is stored, otherwise the aggregate would sum the previous
            // SSC value.
            calculateFinalAggregate()
        } catch (e: NumberFormatException) {
        }
    }

    // Weighted merit: obtained / total * weight; 0 when any field is not a number
    private fun getMerit(obtainedMarks: EditText, totalMarks: EditText, perscent: EditText): Float {
        var merit = 0f
        try {
            // Example: obtained 850, total 1100 and weight 10 give 850 / 1100 = 0.7727…, then × 10
            // = 7.7273 as a Float. Emptying any box makes toFloat throw, which leaves merit at 0,
            // so clearing a field removes that section from the aggregate.
            merit = getFloat(obtainedMarks.text.toString()) / getFloat(totalMarks.text.toString()) * getFloat(
                perscent.text.toString()
            )
        } catch (e: NumberFormatException) {
        }
        return merit
    }

    private fun getFloat(s: String): Float {
        // Kotlin's String.toFloat throws NumberFormatException on an empty or non-numeric string,
        // and getMerit relies on that to fall back to 0.
        return s.toFloat()
    }

    private fun formatFloat(f: Float): String {
        // The pattern #.## shows at most two decimals and drops trailing zeros, so 8.0 prints as
        // "8" and 7.50 as "7.5".
        val df = DecimalFormat("#.##")
        // CEILING always rounds up at the second decimal, so 7.721 shows as 7.73, not 7.72.
        df.roundingMode = RoundingMode.CEILING
        // Rounding to four decimals first removes Float noise before the ceiling step. 7.21 is
        // stored as about 7.2100000381, which would otherwise ceil to 7.22; rint(72100.0004) /
        // 10000 gives 7.21, shown as "7.21". The 7.7273 from getMerit's example prints as 7.73.
        return df.format(Math.rint(f * 10000.0) / 10000)
    }

    private fun calculateFinalAggregate() {
        // Adds the unrounded Float results, so the shown aggregate can differ from the sum of the
        // shown section values. Two sections of 7.721 each display 7.73, yet the aggregate is
        // 15.442, which displays as 15.45 rather than 15.46.
        val Aggregate = sscResult + fscResult + mBSCResult + mMSCResult + mBsResult + mBedResult + mMedResult + mMSResult + mNTSResult + mInterResult
        mFinalAggregate.text = formatFloat(Aggregate)
    }

    /**
     * Same flow as sscPersentage for the FSC boxes, except that all three views are looked up by
     * ID; the value goes to lbFaMerit.
     */
    @OnTextChanged(R.id.fscOMarks, R.id.fscTMarks, R.id.fscPerscent)
    fun fscPersentage() {
        try {
            val fscOMarks = findViewById<EditText>(R.id.fscOMarks)
            val fscTMarks = findViewById<EditText>(R.id.fscTMarks)
            val fscPer = findViewById<EditText>(R.id.fscPerscent)
            fscResult = getMerit(fscOMarks, fscTMarks, fscPer)
            findViewById<TextView>(R.id.lbFaMerit).text = formatFloat(fscResult)
            // Runs only after fscResult holds the new value, so the sum reflects this edit.
            calculateFinalAggregate()
        } catch (e: NumberFormatException) {
        }
    }

    /**
     * BSC section: its merit is shown in lbBAMerit and kept in mBSCResult.
     */
    @OnTextChanged(R.id.bscOMarks, R.id.bscTMarks, R.id.bscPercent)
    fun bscPersentage() {
        try {
            val bscOMarks = findViewById<EditText>(R.id.bscOMarks)
            val bscTMarks = findViewById<EditText>(R.id.bscTMarks)
            val bscPer = findViewById<EditText>(R.id.bscPercent)
            mBSCResult = getMerit(bscOMarks, bscTMarks, bscPer)
            findViewById<TextView>(R.id.lbBAMerit).text = formatFloat(mBSCResult)
            calculateFinalAggregate()
        } catch (e: NumberFormatException) {
        }
    }

    /**
     * The MSC value goes to lbMAMerit; the aggregate is refreshed only after mMSCResult is
     * updated.
     */
    @OnTextChanged(R.id.mscOMarks, R.id.mscTMarks, R.id.mscPercent)
    fun mscPersentage() {
        try {
            val mscOMarks = findViewById<EditText>(R.id.mscOMarks)
            val mscTMarks = findViewById<EditText>(R.id.mscTMarks)
            val mscPercent = findViewById<EditText>(R.id.mscPercent)
            mMSCResult = getMerit(mscOMarks, mscTMarks, mscPercent)
            findViewById<TextView>(R.id.lbMAMerit).text = formatFloat(mMSCResult)
            calculateFinalAggregate()
        } catch (e: NumberFormatException) {
        }
    }

    /**
     * B.Ed section, following the same obtained / total × weight flow as the other handlers.
     */
    @OnTextChanged(R.id.bedOMarks, R.id.bedTMarks, R.id.bedPercent)
    fun bedPersentage() {
        try {
            val bedOMarks = findViewById<EditText>(R.id.bedOMarks)
            val bedTMarks = findViewById<EditText>(R.id.bedTMarks)
            val bedPercent = findViewById<EditText>(R.id.bedPercent)
            mBedResult = getMerit(bedOMarks, bedTMarks, bedPercent)
            findViewById<TextView>(R.id.lbBedMerit).text = formatFloat(mBedResult)
            calculateFinalAggregate()
        } catch (e: NumberFormatException) {
        }
    }

    @OnTextChanged(R.id.medOMarks, R.id.medTMarks, R.id.medPercent)
    fun medPersentage() {
        try {
            val medOMarks = findViewById<EditText>(R.id.medOMarks)
            val medTMarks = findViewById<EditText>(R.id.medTMarks)
            val medPer = findViewById<EditText>(R.id.medPercent)
            mMedResult = getMerit(medOMarks, medTMarks, medPer)
            findViewById<TextView>(R.id.lbMedMerit).text = formatFloat(mMedResult)
            calculateFinalAggregate()
        } catch (e: NumberFormatException) {
        }
    }

    /**
     * BS section: a blank box yields 0, which also resets this section's share of the aggregate.
     */
    @OnTextChanged(R.id.bsOMarks, R.id.bsTMarks, R.id.bsPercent)
    fun bsPersentage() {
        try {
            val bsOMarks = findViewById<EditText>(R.id.bsOMarks)
            val bsTMarks = findViewById<EditText>(R.id.bsTMarks)
            val bsPer = findViewById<EditText>(R.id.bsPercent)
            mBsResult = getMerit(bsOMarks, bsTMarks, bsPer)
            findViewById<TextView>(R.id.lbBSMerit).text = formatFloat(mBsResult)
            calculateFinalAggregate()
        } catch (e: NumberFormatException) {
        }
    }

    /**
     * MS section, writing mMSResult and lbMSMerit before the aggregate is recomputed.
     */
    @OnTextChanged(R.id.msOMarks, R.id.msTMarks, R.id.msPercent)
    fun msPersentage() {
        try {
            val msOMarks = findViewById<EditText>(R.id.msOMarks)
            val msTMarks = findViewById<EditText>(R.id.msTMarks)
            val msPer = findViewById<EditText>(R.id.msPercent)
            mMSResult = getMerit(msOMarks, msTMarks, msPer)
            findViewById<TextView>(R.id.lbMSMerit).text = formatFloat(mMSResult)
            calculateFinalAggregate()
        } catch (e: NumberFormatException) {
        }
    }

    /**
     * NTS section: its weighted score is added to the aggregate on equal terms with the academic
     * sections.
     */
    @OnTextChanged(R.id.ntsOMarks, R.id.ntsTMarks, R.id.ntsPercent)
    fun ntsPersentage() {
        try {
            val ntsOMarks = findViewById<EditText>(R.id.ntsOMarks)
            val ntsTMarks = findViewById<EditText>(R.id.ntsTMarks)
            val ntsPer = findViewById<EditText>(R.id.ntsPercent)
            mNTSResult = getMerit(ntsOMarks, ntsTMarks, ntsPer)
            findViewById<TextView>(R.id.lbNTSMerit).text = formatFloat(mNTSResult)
            calculateFinalAggregate()
        } catch (e: NumberFormatException) {
        }
    }

    /**
     * Intermediate section, the last of the ten results summed by calculateFinalAggregate.
     */
    @OnTextChanged(R.id.interOMarks, R.id.interTMarks, R.id.interPercent)
    fun interPersentage() {
        try {
            val interOMarks = findViewById<EditText>(R.id.interOMarks)
            val interTMarks = findViewById<EditText>(R.id.interTMarks)
            val interPer = findViewById<EditText>(R.id.interPercent)
            mInterResult = getMerit(interOMarks, interTMarks, interPer)
            findViewById<TextView>(R.id.lbInterMerit).text = formatFloat(mInterResult)
            calculateFinalAggregate()
        } catch (e: NumberFormatException) {
        }
    }

    /**
     * Suppresses the lint warning raised when GET_SIGNATURES is requested through PackageManager.
     */
    @SuppressLint("PackageManagerGetSignatures")
    fun printHashKey() {
        try {
            // Reads the signatures of "com.alrinia.quotes", which is not this activity's package,
            // so the logged hashes belong to that package's signing certificates.
            val info = packageManager.getPackageInfo(
                "com.alrinia.quotes",
                PackageManager.GET_SIGNATURES)
            // Writes one log line for each signing certificate the package reports.
            for (signature in info.signatures) {
                // In the standard Java providers "SHA" resolves to SHA-1, so each digest is 20
                // bytes, which Base64 encodes to 28 characters plus a trailing newline under
                // Base64.DEFAULT.
                val md = MessageDigest.getInstance("SHA")
                md.update(signature.toByteArray())
                Log.d("KeyHash:", Base64.encodeToString(md.digest(), Base64.DEFAULT))
            }
        } catch (e: PackageManager.NameNotFoundException) {
            // A missing package or digest algorithm only prints the stack trace, and nothing is
            // logged under KeyHash.
            e.printStackTrace()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        }
    }
}
