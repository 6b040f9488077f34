/*
 * Hosts a themed in-app browser for one of three sites, chosen by the "site" intent extra, with a
 * header fragment above the WebView. onCreate reads the extra and uses it to pick the home URL,
 * the colours and the header fragment, then configures and loads the WebView. Back and forward
 * buttons and a download listener are wired in onStart, and a custom WebChromeClient drives the
 * progress bar and file uploads. File pickers are launched with a request code, and
 * onActivityResult hands the chosen Uri back to whichever upload callback is pending.
 */
package com.alrinia.mcqs.iawebview

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.DownloadManager
import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.alrinia.mcqs.MainActivity
import com.alrinia.mcqs.R
import com.alrinia.mcqs.iawebview.headers.KpscFragment
import com.alrinia.mcqs.iawebview.headers.NTSHeaderFragment
import com.alrinia.mcqs.iawebview.headers.PTSHeaderFragment

import java.net.URL

class WebViewActivity : AppCompatActivity(), IHeaderContract {

    /**
     * Container for the header fragment; it also takes the site's main colour.
     */
    private lateinit var frameLayout:FrameLayout;
    private lateinit var superWebView: WebView;
    private lateinit var mWebProgressBar:ProgressBar;
    private lateinit var mGoFarword:ImageButton;
    private lateinit var mGoBack:ImageButton;
    private val KPPSC = "kppsc";
    private val NTS = "mcqs";
    private val PTS = "pts";
    /**
     * Empty until setTheme matches a known site; initWebView loads whatever value it holds.
     */
    private var homelink = "";
    /**
     * Request code for the single-Uri upload path; the storage permission request reuses it.
     */
    val FILECHOOSER_RESULTCODE = 1
    /**
     * Pending callback from an openFileChooser variant, answered and cleared in onActivityResult.
     */
    private var mUploadMessage: ValueCallback<Uri>? = null

    /**
     * Pending callback from onShowFileChooser, holding an array of Uris; at most one is kept at a
     * time.
     */
    private var uploadMessage: ValueCallback<Array<Uri>>? = null
    /**
     * Request code that onActivityResult uses to route results to uploadMessage rather than
     * mUploadMessage.
     */
    val REQUEST_SELECT_FILE = 100

    /**
     * IHeaderContract callback: loads the given URL in this activity's WebView, so the page joins
     * its back/forward history.
     */
    override fun linkClick(url: String){
        superWebView.loadUrl(url);
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_view)
        this.frameLayout = findViewById(R.id.weblinks)
        this.mGoBack = findViewById(R.id.wb_goback)
        this.mGoFarword = findViewById(R.id.wb_goforward)
        this.superWebView = findViewById(R.id.webview)
        this.mWebProgressBar = findViewById(R.id.wb_progressbar);
        // WebChromeClient reports progress as 0 to 100, so this max lets the value be assigned
        // unchanged.
        this.mWebProgressBar.max = 100;
        var site = this.intent.getStringExtra("site");
        // Must run before initWebView, because setTheme fills homelink and initWebView loads it.
        setTheme(site);
        val fragment = getFragment(site);
        supportFragmentManager.beginTransaction()
                .replace(R.id.weblinks, fragment).commit();
        initWebView();
    }

    private fun getFragment(site: String):Fragment {
        // Any site value other than the three known keys falls back to the NTS header.
        return if(site == NTS){
            NTSHeaderFragment();
        }else if(site == KPPSC){
            KpscFragment();
        } else if(site == PTS){
            PTSHeaderFragment();
        } else {
            NTSHeaderFragment();
        };
    }

    private fun setTheme(site: String) {
            // An unrecognised site matches no branch, so homelink stays empty and the layout keeps
            // its default colours.
            if(site == KPPSC) {
                homelink = "http://www.kppsc.gov.pk/";
                setThemeColors(R.color.kppsc_color, R.color.kppsc_button_color);
            }else if(site == NTS) {
                homelink = "http://nts.org.pk/";
            setThemeColors(R.color.nts_color, R.color.nts_button_color);
            }else if(site == PTS){
                homelink = "http://www.pts.org.pk/";
                setThemeColors(R.color.pts_color, R.color.pts_button_color);
            }
    }

    private fun setThemeColors(mainColor: Int, secondaryColor: Int) {
        // Both nav buttons share the secondary colour, while the header container uses the main
        // one.
        this.frameLayout.setBackgroundColor(ContextCompat.getColor(this,mainColor));
        this.mGoBack.setBackgroundColor(ContextCompat.getColor(this, secondaryColor));
        this.mGoFarword.setBackgroundColor(ContextCompat.getColor(this, secondaryColor));
    }

    // Returns "protocol://host" for web URLs, the file path for file URLs, else the URL itself
    private fun getTitleFromUrl(url: String): String {
        try {
            val parsedUrl = URL(url)
            val host = parsedUrl.host
            if (host != null && host.isNotEmpty()) {
                return parsedUrl.protocol + "://" + host
            }
            if (url.startsWith("file:")) {
                val file = parsedUrl.file
                if (file != null && file.isNotEmpty()) {
                    return file
                }
            }
        } catch (e: Exception) {
        }
        return url
    }

    /**
     * Inner class, so it can write the activity's progress bar, upload callbacks and request codes
     * directly.
     */
    inner class MWebChromeClient: WebChromeClient(){
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            this@WebViewActivity.mWebProgressBar.progress = newProgress;
        }

        override fun onPermissionRequest(request: PermissionRequest?) {
            Log.d("MainActivity", "onPermissionRequest")
        }

        /**
         * Accepts any file type and stores the callback before launching the picker, so the result
         * can be delivered when it comes back.
         */
        fun openFileChooser(uploadMsg: ValueCallback<*>, acceptType: String) {
            mUploadMessage = uploadMsg as ValueCallback<Uri>?
            val i = Intent(Intent.ACTION_GET_CONTENT)
            i.addCategory(Intent.CATEGORY_OPENABLE)
            i.type = "*/*"
            startActivityForResult(
                    Intent.createChooser(i, "File Browser"),
                    FILECHOOSER_RESULTCODE
            )
        }

        override fun openFileChooser(
                uploadMsg: ValueCallback<Uri>,
                acceptType: String,
                capture: String
        ) {
            // Unlike the other variants, this one limits the picker to images.
            mUploadMessage = uploadMsg
            val i = Intent(Intent.ACTION_GET_CONTENT)
            i.addCategory(Intent.CATEGORY_OPENABLE)
            i.type = "image/*"
            startActivityForResult(
                    Intent.createChooser(i, "File Chooser"),
                    FILECHOOSER_RESULTCODE
            )
        }


        protected fun openFileChooser(uploadMsg: ValueCallback<Uri>) {
            mUploadMessage = uploadMsg
            val i = Intent(Intent.ACTION_GET_CONTENT)
            i.addCategory(Intent.CATEGORY_OPENABLE)
            i.type = "*/*"
            startActivityForResult(
                    Intent.createChooser(i, "File Chooser"),
                    FILECHOOSER_RESULTCODE
            )
        }

        override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?
        ): Boolean {
            // Answers any earlier request with null before it is replaced, so that request is not
            // left unanswered.
            if (uploadMessage != null) {
                uploadMessage!!.onReceiveValue(null)
                uploadMessage = null
            }


            uploadMessage = filePathCallback
            // The intent is built from the page's own file input parameters.
            val intent = fileChooserParams?.createIntent()
            try {
                startActivityForResult(intent, REQUEST_SELECT_FILE)
            } catch (e: ActivityNotFoundException) {
                // Clears the callback and returns false, telling the WebView that no chooser was
                // shown.
                uploadMessage = null
                Toast.makeText(applicationContext, "Cannot Open File Chooser", Toast.LENGTH_LONG)
                        .show()
                return false
            }
            return true
        }

    }




    override fun onStart() {
        super.onStart()

        // These listeners are set in onStart, so they are registered again each time the activity
        // becomes visible, replacing the previous ones.
        mGoFarword.setOnClickListener(object :View.OnClickListener{
            override fun onClick(view: View?) {
                if(superWebView.canGoForward()){
                    superWebView.goForward();
                }else{
                    Toast.makeText(view!!.context, "Can't Go Forward", Toast.LENGTH_SHORT).show()
                }
            }
        })


        mGoBack.setOnClickListener(object:View.OnClickListener{
            override fun onClick(view: View?) {
                if(superWebView.canGoBack()){
                    superWebView.goBack();
                }else{
                    Toast.makeText(view!!.context, "Can't Go Back", Toast.LENGTH_SHORT).show()
                }
            }
        })

        // Hands the URL to the system DownloadManager. The user agent, disposition, MIME type and
        // length are not used.
        superWebView.setDownloadListener {
            url, userAgent, contentDisposition, mimetype, contentLength ->

            val request: DownloadManager.Request = DownloadManager.Request(
                    Uri.parse(url));
            request.allowScanningByMediaScanner()
            // The notification stays visible during the download and after it completes.
            request.setNotificationVisibility(
                    DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);

            (getSystemService(DOWNLOAD_SERVICE) as DownloadManager).enqueue(request)
            Toast.makeText(this, "Your file is downloading...", Toast.LENGTH_SHORT).show();
        }

    }


    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView(){

        // Loads the page before the settings and clients below are assigned. A plain WebViewClient
        // keeps link navigation inside this WebView instead of an external browser.
        superWebView.loadUrl(homelink);
        superWebView.settings.javaScriptEnabled = true;
        superWebView.webViewClient = WebViewClient();
        superWebView.webChromeClient = MWebChromeClient();

    }


    private fun downloadFileWithPermissionCheck(){
        // Shows the explanation only when storage write permission is missing and Android says a
        // rationale should be shown.
        if(ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)){
            showExplanationForReadPermission();
        }

    }

    /**
     * Asks for confirmation before requesting storage read permission. Cancel only dismisses the
     * dialog.
     */
    fun showExplanationForReadPermission() {
        val builder = AlertDialog.Builder(this);
        builder.setMessage("You need to give permission to access storage in order to work this feature.");
        builder.setNegativeButton("CANCEL") {
            dialog, which ->
            dialog.dismiss();
        }
        builder.setPositiveButton("GIVE PERMISSION",
                object : DialogInterface.OnClickListener {
            override
            fun onClick(dialog: DialogInterface, whichButton: Int)
            {
                dialog.dismiss()
                if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN)
                    ActivityCompat.requestPermissions(this@WebViewActivity,
                            arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), FILECHOOSER_RESULTCODE);
            }
        });
        builder.show();
    }


    public override fun onActivityResult(
            requestCode: Int,
            resultCode: Int,
            data: Intent?
    ) {
        // Check that the response is a good one
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // On Lollipop and later, only results for REQUEST_SELECT_FILE are handled. parseResult
            // turns a cancel or empty data into null, and the callback is cleared so each request
            // is answered once.
            if (requestCode == REQUEST_SELECT_FILE) {
                if (uploadMessage == null) return
                System.out.print("result code = " + resultCode)
                val results = WebChromeClient.FileChooserParams.parseResult(resultCode, data)
                uploadMessage?.onReceiveValue(results)
                uploadMessage = null
            }
        } else {
            // Below Lollipop, the single-Uri callback gets null on cancel or missing data. Any
            // other request code shows an upload failure toast.
            if (requestCode == FILECHOOSER_RESULTCODE) {
                if (null == mUploadMessage) return
                val result =
                        if (data == null || resultCode != Activity.RESULT_OK) null else data.data
                mUploadMessage?.onReceiveValue(result)
                mUploadMessage = null
            } else
                Toast.makeText(applicationContext, "Failed to Upload Image", Toast.LENGTH_LONG)
                        .show()
        }

    }


    override fun onBackPressed() {
        // super finishes this activity, then MainActivity is started with clear-task and clear-top
        // flags, so it becomes the screen shown next.
        super.onBackPressed()
        val mainIntent = Intent(this, MainActivity::class.java);
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(mainIntent);
    }

}
