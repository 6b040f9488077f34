/*
 * Shows an animated logo for three seconds, then opens either LoadActivity to reload data or
 * MainActivity directly. The choice rests on values kept in the "appstatus" preferences: a
 * first-run flag, the last seen app version code and the data file version, compared with the
 * installed version code and DataUpdateInfo's file version. When a reload is chosen, doneFirstRun
 * records the current values so the next launch goes straight to MainActivity unless one of them
 * changes again.
 */
package com.alrinia.mcqs.ui.main.splashscreen;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.github.florent37.viewanimator.ViewAnimator;
import com.alrinia.mcqs.MainActivity;
import com.alrinia.mcqs.R;
import com.alrinia.mcqs.alarm.NotificationUtils;
import com.alrinia.mcqs.extras.DataUpdateInfo;
import com.alrinia.mcqs.extras.SPManager;

import java.util.Calendar;

public class SplashActivity extends AppCompatActivity {
    TextView txtLogo;
    DataUpdateInfo dataUpdateInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Notifications are scheduled only when SPManager reports them off.
        if (!SPManager.getIntence(this).isNotificationOn()) {
            NotificationUtils.setNotificationByHour(2L, this);
            NotificationUtils.setRepeatingNotification(Calendar.getInstance().getTimeInMillis(), this);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
        }


        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                        View.SYSTEM_UI_FLAG_FULLSCREEN);

        setContentView(R.layout.splash_layout);
        txtLogo = findViewById(R.id.txtSpLogo);
        dataUpdateInfo = new DataUpdateInfo(this);

        ViewAnimator.animate(txtLogo)
                .rollIn()
                .duration(2500L)
                .start();

        // The Handler is built on the main thread, so startLoadActivity runs there 3000 ms later,
        // after the 2500 ms roll-in has ended.
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                startLoadActivity();
            }
        }, 3000);

    }

    private int getLastVersionCode() {
        // Defaults to 1 when nothing is stored, so an install with version code 1 never counts as
        // newer.
        return getSharedPreferences("appstatus", MODE_PRIVATE).getInt("versioncode", 1);
    }

    private void setVersionCode(int appVersionCode) {
        getSharedPreferences("appstatus", MODE_PRIVATE)
                .edit()
                .putInt("versioncode", appVersionCode)
                .apply();
    }


    private int getAppVersionCode() {
        PackageInfo pInfo;
        // Stays 1 if the package lookup fails.
        int versionCode = 1;
        try {
            pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);

            versionCode = pInfo.versionCode;

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    // Stores the current version code when it is newer than the saved one.
    private boolean checkAppFirstRunByVersionCode() {
        int versionCode = getAppVersionCode();
        // Example: stored 3 and installed 4 gives true and stores 4, so the next launch sees 4 > 4
        // as false; a downgrade also gives false.
        boolean newVersion = versionCode > getLastVersionCode();

        if (newVersion) {
            setVersionCode(versionCode);
        }
        return newVersion;
    }

    private boolean isFirstRun() {
        return getSharedPreferences("appstatus", MODE_PRIVATE)
                .getBoolean("isFirstRun", true);

    }

    private void doneFirstRun() {
        getSharedPreferences("appstatus", MODE_PRIVATE)
                .edit()
                .putBoolean("isFirstRun", false)
                .apply();

        // Saves the file version that triggered this reload, so checkForFileVersion is false on
        // the next launch.
        getSharedPreferences("appstatus", MODE_PRIVATE)
                .edit()
                .putInt("fileVersion", dataUpdateInfo.getFileVersion())
                .apply();

        setVersionCode(getAppVersionCode());
    }

    /**
     * Any difference counts, higher or lower; a missing stored value is treated as 1.
     */
    private boolean checkForFileVersion() {
        return getSharedPreferences("appstatus", MODE_PRIVATE)
                .getInt("fileVersion", 1) != dataUpdateInfo.getFileVersion();
    }

    private void startLoadActivity() {

        Intent loadIntent;
        // The || stops at the first true test, so on a first run the version check is skipped and
        // doneFirstRun writes the code instead; when the version check does run, it stores a newer
        // code as a side effect.
        if (isFirstRun() || checkAppFirstRunByVersionCode() || checkForFileVersion()) {
            loadIntent = new Intent(getApplicationContext(), LoadActivity.class);
            loadIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            loadIntent.putExtra("updateFlag", dataUpdateInfo.getUpdateFlag());
            loadIntent.putExtra("fileNames", dataUpdateInfo.getUpdateFiles());
            loadIntent.putExtra("deleteFlag", dataUpdateInfo.getDeleteFlag());
            loadIntent.putExtra("subjectIds", dataUpdateInfo.getDeleteSubjects());
            // Marks the run done before LoadActivity starts, so these preferences are already
            // updated when loading begins.
            doneFirstRun();
        } else {
            loadIntent = new Intent(getApplicationContext(), MainActivity.class);
            loadIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        startActivity(loadIntent);
        // Finishing removes the splash screen from the back stack.
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }


}
