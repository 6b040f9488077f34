/*
 * Keeps app settings in the private preference file named ntspre. The shield time and diamond
 * count pass through EncryptoManager on write and read, while other values are plain strings and
 * booleans. Saving a shield time also sets the ads-disabled flag, and each setter opens its own
 * editor and applies at once.
 */
package com.alrinia.mcqs.extras;

import android.content.Context;
import android.content.SharedPreferences;

public class SPManager {
    private static SPManager spManager;
    private SharedPreferences sharedpreferences;
    private EncryptoManager encryptoManager;

    /**
     * Returns the object held in spManager when one is set; otherwise it builds a new manager over
     * the same preference file, so the saved state lives in the file.
     */
    public static SPManager getIntence(Context context) {
        if (spManager != null) {
            return spManager;
        }
        return new SPManager(context);
    }

    private SPManager(Context context) {
        sharedpreferences = context.getSharedPreferences("ntspre", Context.MODE_PRIVATE);
        encryptoManager = EncryptoManager.getIntence(context);

    }

    private SharedPreferences.Editor getEditor() {
        return sharedpreferences.edit();
    }

    public void saveDisableShieldTime(Long time) {
        getEditor().putString("0", encryptoManager.doEncryption(time.toString())).putBoolean("1", true).apply();
    }

    /**
     * A missing key falls back to doEncryption("0"), so the default goes through doDecyption like
     * a stored value. Long.valueOf throws NumberFormatException on a non-numeric result.
     */
    public Long getShieldActiveTime() {
        return stringToLong(encryptoManager.doDecyption(sharedpreferences.getString("0", encryptoManager.doEncryption("0"))));
    }

    /**
     * The saved value is read as an epoch-millisecond expiry: a value 60000 above the current
     * clock reports active for about a minute.
     */
    public boolean checkForShieldTimeIsActive() {
        return getShieldActiveTime() > System.currentTimeMillis();
    }


    public boolean isAdsDisable() {
        return sharedpreferences.getBoolean("1", false);
    }

    public void disbleAdsShield() {
        getEditor().putBoolean("1", false).apply();
    }

    private Long stringToLong(String time) {
        return Long.valueOf(time);
    }

    public int getDiamonds() {
        return Integer.parseInt(encryptoManager.doDecyption(sharedpreferences.getString("2", encryptoManager.doEncryption("0"))));
    }

    /**
     * The argument is a change, not a total, and the sum is clamped at zero: 5 stored plus -8
     * gives -3, which is saved as 0.
     */
    public void saveDiamonds(int diamonds) {
        diamonds = getDiamonds() + diamonds;
        if (diamonds <= 0) {
            diamonds = 0;
        }
        getEditor().putString("2", encryptoManager.doEncryption(String.valueOf(diamonds))).apply();
    }

    public void saveShieldType(String shieldtype) {
        getEditor().putString("3", shieldtype).apply();
    }

    public String getShieldType() {
        return sharedpreferences.getString("3", "0");
    }



 /**
  * Reads the flag and then clears it, so the first call on a fresh file returns true and every
  * later call returns false.
  */
 public boolean newFetureFisrtRunFlag()
    {
        boolean flag=sharedpreferences.getBoolean("newfeatureflag",true);
        getEditor().putBoolean("newfeatureflag",false).apply();
        return flag;
    }

    /**
     * Returns the previous value and then sets it true, so the first call gives false and later
     * calls give true.
     */
    public boolean isNotificationOn()
    {
        boolean flag=sharedpreferences.getBoolean("notification",false);
        getEditor().putBoolean("notification",true).apply();
        return  flag;
    }



    public String getReportUserName()
    {
        return sharedpreferences.getString("rusername","");
    }
    public void saveReportUserName(String userName)
    {
         getEditor().putString("rusername",userName).apply();
    }

    public String getReportEmail()
    {
        return sharedpreferences.getString("remail","");
    }

    public void saveReportEmail(String email)
    {
        getEditor().putString("remail",email).apply();
    }


}
