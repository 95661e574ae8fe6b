/*
 * Holds the listener logOut answers: logoutSuccess, or logoutFail with a reason.
 */
package com.eldatia.issueSDK.service;

public class LogOutService {
    public interface GameLogoutListener {
        void logoutSuccess();

        void logoutFail(String msg);
    }
}
