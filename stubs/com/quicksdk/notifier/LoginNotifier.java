package com.quicksdk.notifier;

import com.quicksdk.entity.UserInfo;

// Stand-in of the QuickSDK channel SDK: a notifier that the game registers.
public interface LoginNotifier {
    void onSuccess(UserInfo userInfo);

    void onCancel();

    void onFailed(String message, String trace);
}
