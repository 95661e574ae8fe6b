package com.quicksdk;

import android.app.Activity;
import android.content.Intent;

// Stand-in of the QuickSDK channel SDK: init and exit succeed at once; lifecycle calls are logged.
public class Sdk {
    private static final Sdk INSTANCE = new Sdk();

    public static Sdk getInstance() {
        return INSTANCE;
    }

    static void log(String msg) {
        android.util.Log.d("QuickSDK", msg);
    }

    public void init(Activity activity) {
        log("init " + activity);
        QuickSDK.getInstance().initNotifier.onSuccess();
    }

    public void exit(Activity activity) {
        log("exit " + activity);
        QuickSDK.getInstance().exitNotifier.onSuccess();
    }

    public void onCreate(Activity activity) {
        log("onCreate " + activity);
    }

    public void onPause(Activity activity) {
        log("onPause " + activity);
    }

    public void onStop(Activity activity) {
        log("onStop " + activity);
    }

    public void onResume(Activity activity) {
        log("onResume " + activity);
    }

    public void onRestart(Activity activity) {
        log("onRestart " + activity);
    }

    public void onDestroy(Activity activity) {
        log("onDestroy " + activity);
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        log("onActivityResult " + activity + " " + requestCode + " " + resultCode + " " + data);
    }

    public void onNewIntent(Intent intent) {
        log("onNewIntent " + intent);
    }
}
