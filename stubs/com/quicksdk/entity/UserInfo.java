package com.quicksdk.entity;

// Stand-in of the QuickSDK channel SDK: a channel session, its uid and token.
public class UserInfo {
    private final String uid;
    private final String token;

    public UserInfo(String uid, String token) {
        this.uid = uid;
        this.token = token;
    }

    public String getUID() {
        return uid;
    }

    public String getToken() {
        return token;
    }
}
