/*
 * Forwards debug and error lines unchanged to android.util.Log under the caller's tag.
 */
package com.eldatia.issueSDK.util;

import android.util.Log;

public class SDKLog {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
