/*
 * Reads the device's Settings.Secure.ANDROID_ID through the context kept at construction, on each
 * getDeviceCode call.
 */
package com.eldatia.issueSDK.util;

import android.content.Context;
import android.provider.Settings;

public class PhoneInformation {
    private Context mContext;

    public PhoneInformation(Context context) {
        mContext = context;
    }

    public String getDeviceCode() {
        return Settings.Secure.getString(mContext.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
