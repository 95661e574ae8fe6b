/*
 * Carries outcomes the channel starts: a finished logout, or an error code and message.
 */
package com.eldatia.issueSDK;

// The game's callback for what the channel starts on its own.
public interface ICallback {
    void logoutSuccess();

    void onError(int code, String msg);
}
