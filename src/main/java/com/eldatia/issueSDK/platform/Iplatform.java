/*
 * Lets the game drive any channel through one set of calls: init with listeners and an ICallback
 * for channel-started events, then login, role reports through setGameInfo, createRole and
 * levelUpdate, pay, logOut and exit, plus the activity's lifecycle calls forwarded one to one.
 * Results come back through the listener passed to each call, not return values, and several calls
 * take no listener at all.
 */
package com.eldatia.issueSDK.platform;

import android.app.Activity;
import android.content.Intent;

import com.eldatia.issueSDK.ICallback;
import com.eldatia.issueSDK.model.GameInfo;
import com.eldatia.issueSDK.model.GamePayInfo;
import com.eldatia.issueSDK.service.CreateRoleService;
import com.eldatia.issueSDK.service.ExitService;
import com.eldatia.issueSDK.service.InitService;
import com.eldatia.issueSDK.service.LogOutService;
import com.eldatia.issueSDK.service.LoginService;
import com.eldatia.issueSDK.service.OrderGenerateService;
import com.eldatia.issueSDK.service.SetGameInfoService;

// What a channel platform offers the game.
public interface Iplatform {
    void init(Activity activity, InitService.GameInitListener gameInitListener,
              LoginService.GameLoginListener gameLoginListener, ICallback callback);
    void setGameInfo(Activity activity, GameInfo gameInfo, SetGameInfoService.SetGameInfoListener listener, ICallback callback);
    /**
     * No activity parameter, yet the tests expect the channel to receive the one passed to init.
     */
    void onActivityResult(int requestCode, int resultCode, Intent data);
    void onNewIntent(Intent newIntent);
    void onRestart(Activity activity);
    void onStart(Activity activity);
    void levelUpdate(Activity activity, GameInfo gameInfo);
    void login(Activity activity, LoginService.GameLoginListener gameLoginListener);
    void logOut(Activity activity, LogOutService.GameLogoutListener gameLogoutListener);
    void exit(Activity activity, ExitService.GameExitListener gameExitListener);
    void showFloat(Activity activity);
    void pay(Activity activity, GamePayInfo payInfo, String orderId, GameInfo gameInfo,
             String notifyUrl, OrderGenerateService.OrderGenerateListener orderGenerateListener);
    void createRole(Activity activity, GameInfo gameInfo, CreateRoleService.CreateRoleListener createRoleListener);
    boolean suportLogoutUI();
    String getPlatformId();
    void onPause(Activity activity);
    void onStop(Activity activity);
    void onResume(Activity activity);
    /**
     * As with onActivityResult, the tests expect the channel's onDestroy with the init activity.
     */
    void onDestory();
}
