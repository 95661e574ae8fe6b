package com.eldatia.issueSDK.platform;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import com.eldatia.issueSDK.ICallback;
import com.eldatia.issueSDK.api.LogoutApi;
import com.eldatia.issueSDK.model.GameInfo;
import com.eldatia.issueSDK.model.GamePayInfo;
import com.eldatia.issueSDK.net.JsonResponse;
import com.eldatia.issueSDK.net.NetTask;
import com.eldatia.issueSDK.service.CreateRoleService;
import com.eldatia.issueSDK.service.ExitService;
import com.eldatia.issueSDK.service.InitService;
import com.eldatia.issueSDK.service.LogOutService;
import com.eldatia.issueSDK.service.LoginService;
import com.eldatia.issueSDK.service.OrderGenerateService;
import com.eldatia.issueSDK.service.SetGameInfoService;
import com.eldatia.issueSDK.util.PhoneInformation;
import com.eldatia.issueSDK.util.SDKLog;
import com.eldatia.issueSDK.util.SDKUtils;

import org.json.JSONObject;

/**
 * Shared base for channel platforms. It keeps the activity and callback from init, and the zone
 * and role from setGameInfo, because logout() needs them.
 */
public abstract class BasePlatform implements Iplatform {

    private Activity mActivity;
    private ICallback mCallback;
    protected String zoneId;
    protected String roleId;

    @Override
    public void init(Activity activity, InitService.GameInitListener gameInitListener,
                     LoginService.GameLoginListener gameLoginListener, ICallback callback) {
        mActivity = activity;
        mCallback = callback;
    }


    @Override
    public void setGameInfo(Activity activity, GameInfo gameInfo, SetGameInfoService.SetGameInfoListener listener, ICallback callback) {
        this.zoneId = gameInfo.getZoneId();
        this.roleId = gameInfo.getRoleId();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void onNewIntent(Intent newIntent) {

    }

    @Override
    public void onRestart(Activity activity) {
    }


    @Override
    public void onStart(Activity activity) {

    }

    @Override
    public void levelUpdate(Activity activity, GameInfo gameInfo) {

    }

    //退出登录发送的网络请求的回调
    private JsonResponse jsonResponse = new JsonResponse() {
        @Override
        public void requestError(String responseString) {
            super.requestError(responseString);
            if (mCallback != null) {
                SDKLog.e("msg", "Logout Failed >> " + responseString);
                // Error code 6 is used for every logout failure, whether the request failed or the
                // server refused.
                mCallback.onError(6, "Logout Failed");
            }
        }

        @Override
        public void requestSuccess(JSONObject response) {
            // optInt gives 0 when "code" is missing, so a response without it counts as success.
            int code = response.optInt("code");
            if (mCallback != null) {
                if (code == 0) {
                    // Local login state is cleared before logoutSuccess, so the game sees a
                    // logged-out SDK inside its callback.
                    cleanCach();
                    SDKLog.e("msg", "Logout Success");
                    mCallback.logoutSuccess();
                } else {
                    SDKLog.e("msg", "Logout Failed");
                    mCallback.onError(6, "Logout Failed");
                }
            } else {
                // With no callback, the result is only shown as a toast and the cached login state
                // is kept.
                Toast.makeText(mActivity, "Callback不能为空！", Toast.LENGTH_SHORT).show();
            }
        }
    };

    /**
     * 调用网站的退出接口
     */
    protected void logout() {
        // Without a role from setGameInfo, success is reported at once, no request is sent and the
        // cached login state is left as it is.
        if (roleId == null) {
            mCallback.logoutSuccess();
        } else {
            PhoneInformation phoneInformation = new PhoneInformation(mActivity);
            LogoutApi logoutApi = new LogoutApi();
            logoutApi.appId = SDKUtils.getAppId(mActivity);
            logoutApi.platformId = this.getPlatformId();
            // This reads the cached user id, which cleanCach later sets to null after a successful
            // logout.
            logoutApi.uid = InitService.mUserInfoModel.id;
            logoutApi.zoneId = zoneId;
            logoutApi.roleId = roleId;
            logoutApi.deviceId = phoneInformation.getDeviceCode();
            logoutApi.setResponse(jsonResponse);
            new NetTask().execute(logoutApi);
        }
    }

    /**
     * Resets the static login state shared with LoginService and InitService.
     */
    private void cleanCach() {
        LoginService.isLogin = false;
        LoginService.loginTime = "";
        InitService.mUserInfoModel = null;
    }

    /**
     * 开始登录
     *
     * @param activity          主Activity
     * @param gameLoginListener 游戏的登录监听
     */
    @Override
    public abstract void login(Activity activity,
                               LoginService.GameLoginListener gameLoginListener);



    /**
     * 退出登录
     *
     * @param activity           主Activity
     * @param gameLogoutListener 游戏的退出登录监听
     */
    @Override
    public abstract void logOut(Activity activity,
                                LogOutService.GameLogoutListener gameLogoutListener);

    /**
     * 游戏退出
     *
     * @param activity     主Activity
     * @param gameExitListener
     */
    @Override
    public abstract void exit(Activity activity,
                              ExitService.GameExitListener gameExitListener);

    /**
     * 展示悬浮窗
     *
     * @param activity 主Activity
     */
    @Override
    public abstract void showFloat(Activity activity);

    /**
     * 游戏发起支付
     */
    @Override
    public abstract void pay(Activity activity, GamePayInfo payInfo, String orderId, GameInfo gameInfo,
                             String notifyUrl, OrderGenerateService.OrderGenerateListener orderGenerateListener);

    /**
     * 游戏上报数据
     * @param activity
     * @param gameInfo
     * @param createRoleListener
     */
    @Override
    public abstract void createRole(Activity activity, GameInfo gameInfo,
                                    CreateRoleService.CreateRoleListener createRoleListener);

    /**
     * 是否支持登出UI
     * @return
     */
    @Override
    public abstract boolean suportLogoutUI();

    /**
     * 获取平台id
     * @return
     */
    @Override
    public abstract String getPlatformId();

    @Override
    public abstract void onPause(Activity activity);

    @Override
    public abstract void onStop(Activity activity);

    @Override
    public abstract void onResume(Activity activity);

    @Override
    public abstract void onDestory();
}
