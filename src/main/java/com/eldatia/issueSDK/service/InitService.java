/*
 * Holds the init listener and the process-wide current user, which, being static, the tests reset
 * to null before each case.
 */
package com.eldatia.issueSDK.service;

import com.eldatia.issueSDK.model.UserInfoModel;

public class InitService {
    // The logged-in user, set by a login and cleared by a logout.
    public static UserInfoModel mUserInfoModel;

    public interface GameInitListener {
        void initSuccess(boolean isLogin, UserInfoModel userInfoModel);

        void initFail(String msg);
    }
}
