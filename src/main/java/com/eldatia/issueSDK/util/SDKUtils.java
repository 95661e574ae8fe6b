/*
 * Reads the app's manifest meta-data as Strings; getAppId takes the "zdAppId" entry, which the
 * tests set to "app1" or leave null.
 */
package com.eldatia.issueSDK.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public class SDKUtils {
    // The application's meta-data value as a String, or null. A manifest "0" arrives as an Integer.
    public static String getMeteData(Context context, String name) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // metaData is null when the manifest has none, hence the guard.
            Object value = info.metaData == null ? null : info.metaData.get(name);
            // Checking null first keeps a missing key null instead of the text "null".
            return value == null ? null : String.valueOf(value);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static String getAppId(Context context) {
        return getMeteData(context, "zdAppId");
    }
}
