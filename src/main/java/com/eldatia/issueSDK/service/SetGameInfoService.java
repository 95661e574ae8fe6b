/*
 * Holds only the listener that setGameInfo answers with onSuccess.
 */
package com.eldatia.issueSDK.service;

public class SetGameInfoService {
    public interface SetGameInfoListener {
        void onSuccess();
    }
}
