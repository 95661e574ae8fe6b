/*
 * Holds login state as process-wide statics and the listener that login answers.
 */
package com.eldatia.issueSDK.service;

import com.eldatia.issueSDK.model.UserInfoModel;

public class LoginService {
    public static boolean isLogin;
    public static String loginTime = "";

    public interface GameLoginListener {
        void LoginSuccess(UserInfoModel userInfoModel);

        void LoginFail(String msg);
    }
}
