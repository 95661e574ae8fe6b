package com.eldatia.issueSDK.platform;

import android.app.Activity;
import android.content.Intent;

import com.quicksdk.Extend;
import com.quicksdk.Payment;
import com.quicksdk.QuickSDK;
import com.quicksdk.Sdk;
import com.quicksdk.User;
import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.OrderInfo;
import com.quicksdk.entity.UserInfo;
import com.quicksdk.notifier.ExitNotifier;
import com.quicksdk.notifier.InitNotifier;
import com.quicksdk.notifier.LoginNotifier;
import com.quicksdk.notifier.LogoutNotifier;
import com.quicksdk.notifier.SwitchAccountNotifier;
import com.eldatia.issueSDK.ICallback;
import com.eldatia.issueSDK.api.UserInfoApi;
import com.eldatia.issueSDK.model.GameInfo;
import com.eldatia.issueSDK.model.GamePayInfo;
import com.eldatia.issueSDK.model.UserInfoModel;
import com.eldatia.issueSDK.net.IHttpResponse;
import com.eldatia.issueSDK.net.NetTask;
import com.eldatia.issueSDK.service.CreateRoleService;
import com.eldatia.issueSDK.service.ExitService;
import com.eldatia.issueSDK.service.InitService;
import com.eldatia.issueSDK.service.LogOutService;
import com.eldatia.issueSDK.service.LoginService;
import com.eldatia.issueSDK.service.OrderGenerateService;
import com.eldatia.issueSDK.service.SetGameInfoService;
import com.eldatia.issueSDK.util.SDKLog;
import com.eldatia.issueSDK.util.SDKUtils;

/**
 * Maps the QuickSDK channel SDK onto Iplatform. QuickSDK results arrive through notifiers that are
 * registered once in init. login, logOut and exit only store the listener that the next result
 * goes to.
 */
public class QuickPlatform extends BasePlatform {
    private Activity mActivity;
    private ExitService.GameExitListener mExitListener;
    private LoginService.GameLoginListener mLoginListener;
    private LogOutService.GameLogoutListener mLogoutListener;

    private ICallback mcallback;

    @Override
    public String getPlatformId() {
        // Fixed id sent as platformId in both the session check and the logout request.
        return "1111";
    }

    @Override
    public void init(Activity activity,
                     final InitService.GameInitListener gameInitListener,
                     final LoginService.GameLoginListener gameLoginListener, final ICallback callback) {
        super.init(activity, gameInitListener, gameLoginListener, callback);
        mActivity = activity;
        mcallback = callback;
        // The metadata value "0" selects landscape. Any other value, or a missing key, turns
        // landscape off.
        String screenOrientation = SDKUtils.getMeteData(activity, "screenOrientation");
        boolean isLandScape = "0".equals(screenOrientation);
        QuickSDK.getInstance().setIsLandScape(isLandScape);
        Sdk.getInstance().onCreate(activity);
        QuickSDK.getInstance().setInitNotifier(new InitNotifier() {
            @Override
            public void onSuccess() {
                SDKLog.d("zhidiansdk", "quick sdk init success");
                gameInitListener.initSuccess(false, null);
            }

            @Override
            public void onFailed(String message, String trace) {
                SDKLog.d("zhidiansdk", "quick sdk init failed");
                gameInitListener.initFail(message);
            }
        });
        // Notifiers are registered before Sdk.init, so none of the results that init produces
        // arrive before their handler exists.
        initQkNotifiers();
        Sdk.getInstance().init(activity);
    }

    private void initQkNotifiers() {
        QuickSDK.getInstance().setLoginNotifier(new LoginNotifier() {
            @Override
            public void onSuccess(UserInfo userInfo) {
                SDKLog.d("zhidiansdk", "quick sdk login LoginNotifier");
                // UID is final because the response callback below builds the user id from it.
                final String UID = userInfo.getUID();
                UserInfoApi api = new UserInfoApi();
                api.platformId = getPlatformId();
                api.token = userInfo.getToken();
                api.uid = UID;
                api.zdAppId = SDKUtils.getAppId(mActivity);
                api.product_code = SDKUtils.getMeteData(mActivity, "product_code");
                api.setResponse(new IHttpResponse() {
                    @Override
                    public void response(String response) {
                        SDKLog.d("zhidiansdk", "quick sdk login response >> " + response);
                        // The server replies with a plain string. Anything other than exactly "1",
                        // including error text, is passed on to LoginFail.
                        if ("1".equals(response)) {
                            UserInfoModel uim = new UserInfoModel();
                            // The id is the channel type followed by the QuickSDK uid; for
                            // example, channel type 9 and uid "123" give "9123".
                            uim.id = Extend.getInstance().getChannelType() + UID;
                            InitService.mUserInfoModel = uim;
                            mLoginListener.LoginSuccess(uim);
                        } else {
                            mLoginListener.LoginFail(response);
                        }
                    }
                });
                new NetTask().execute(api);
            }

            @Override
            public void onCancel() {
                SDKLog.d("zhidiansdk", "quick sdk login LoginNotifier onCancel");
                mLoginListener.LoginFail("login cancel");
            }

            @Override
            public void onFailed(String message, String trace) {
                SDKLog.d("zhidiansdk", "quick sdk login LoginNotifier onFailed");
                mLoginListener.LoginFail(message);
            }
        });

        QuickSDK.getInstance().setLogoutNotifier(new LogoutNotifier() {
            @Override
            public void onSuccess() {
                // With no listener from logOut, a logout started in the channel UI is sent to the
                // server through BasePlatform.logout. Once logOut has been called, the listener
                // stays set and takes every later logout.
                if (mLogoutListener == null) {
                    logout();
                } else {
                    mLogoutListener.logoutSuccess();
                }
            }

            @Override
            public void onFailed(String message, String trace) {
                if (mLogoutListener != null) {
                    mLogoutListener.logoutFail(trace);
                }
            }
        });

        QuickSDK.getInstance().setSwitchAccountNotifier(new SwitchAccountNotifier() {
            @Override
            public void onSuccess(UserInfo userInfo) {
                // A channel account switch is handled exactly like a logout.
                if (mLogoutListener == null) {
                    logout();
                } else {
                    mLogoutListener.logoutSuccess();
                }
            }

            // Cancelling a switch keeps the current session, and nothing is reported.
            @Override
            public void onCancel() {
            }

            @Override
            public void onFailed(String message, String trace) {
                if (mLogoutListener != null) {
                    mLogoutListener.logoutFail(trace);
                }
            }
        });

        QuickSDK.getInstance().setExitNotifier(new ExitNotifier() {
            @Override
            public void onSuccess() {
                if (mExitListener != null) {
                    mExitListener.onSuccess();
                }
            }

            @Override
            public void onFailed(String message, String trace) {
                if (mExitListener != null) {
                    mExitListener.onFail(message);
                }
            }
        });
    }

    @Override
    public void login(Activity activity, LoginService.GameLoginListener gameLoginListener) {
        mActivity = activity;
        mLoginListener = gameLoginListener;
        User.getInstance().login(activity);
    }

    @Override
    public void showFloat(Activity activity) {
        mActivity = activity;
    }

    @Override
    public void logOut(Activity activity, LogOutService.GameLogoutListener gameLogoutListener) {
        mLogoutListener = gameLogoutListener;
        User.getInstance().logout(activity);
    }

    @Override
    public void exit(Activity activity, ExitService.GameExitListener gameExitListener) {
        mExitListener = gameExitListener;
        Sdk.getInstance().exit(activity);
    }

    @Override
    public void pay(Activity activity, GamePayInfo payInfo, String orderId,
                    GameInfo gameInfo, String notifyUrl,OrderGenerateService.OrderGenerateListener orderGenerateListener) {
        GameRoleInfo data = getGameRoleInfo(gameInfo);
        OrderInfo orderInfo = new OrderInfo();
        orderInfo.setCpOrderID(orderId);
        orderInfo.setGoodsName(payInfo.getProductName());
        orderInfo.setCount(payInfo.getProductCount());
        // getMoney is in hundredths of the unit QuickSDK expects, so "600" becomes 6.0. A null
        // string throws NullPointerException and a non-numeric one throws NumberFormatException.
        orderInfo.setAmount(Double.parseDouble(payInfo.getMoney())/100);
        orderInfo.setGoodsID(payInfo.getProductId());
        orderInfo.setExtrasParams(payInfo.getExtInfo());

        // The server-side order id goes to QuickSDK as the CP order id.
        Payment.getInstance().pay(activity, orderInfo, data);

    }

    @Override
    public void createRole(Activity activity, GameInfo gameInfo, CreateRoleService.CreateRoleListener listener) {
        GameRoleInfo data = getGameRoleInfo(gameInfo);
        // The third argument is true only here, on role creation; setGameInfo and levelUpdate pass
        // false.
        User.getInstance().setGameRoleInfo(activity, data, true);
        // Success is reported straight after the call, without waiting for any channel result.
        listener.onSuccess();
    }

    private GameRoleInfo getGameRoleInfo(GameInfo roleInfo) {
        GameRoleInfo data = new GameRoleInfo();
        data.setServerID(roleInfo.getZoneId());
        data.setServerName(roleInfo.getZoneName());
        data.setGameRoleName(roleInfo.getRoleName());
        data.setGameRoleID(roleInfo.getRoleId());//RoleId
        data.setGameUserLevel(roleInfo.getRoleLevel());//RoleLevel
        // Values that GameInfo does not carry are sent as empty strings.
        data.setVipLevel("");
        data.setGameBalance("");
        data.setPartyName("");
        return data;
    }

    @Override
    public void setGameInfo(Activity activity, GameInfo info, final SetGameInfoService.SetGameInfoListener listener, ICallback callback) {
        super.setGameInfo(activity, info, listener, callback);
        GameRoleInfo data = getGameRoleInfo(info);
        User.getInstance().setGameRoleInfo(activity, data, false);
        listener.onSuccess();
    }

    @Override
    public boolean suportLogoutUI() {
        return QuickSDK.getInstance().isShowExitDialog();
    }

    @Override
    public void onPause(Activity activity) {
        Sdk.getInstance().onPause(activity);
    }

    @Override
    public void onStop(Activity activity) {
        Sdk.getInstance().onStop(activity);
    }

    @Override
    public void onResume(Activity activity) {
        Sdk.getInstance().onResume(activity);
    }

    @Override
    public void onDestory() {
        // Uses the last activity stored by init, login or showFloat, because onDestory receives
        // none.
        Sdk.getInstance().onDestroy(mActivity);
    }

    @Override
    public void onRestart(Activity activity) {
        super.onRestart(activity);
        Sdk.getInstance().onRestart(activity);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // QuickSDK needs an activity here, so the stored one is used.
        Sdk.getInstance().onActivityResult(mActivity, requestCode, resultCode, data);
    }

    @Override
    public void onNewIntent(Intent newIntent) {
        super.onNewIntent(newIntent);
        Sdk.getInstance().onNewIntent(newIntent);
    }

    @Override
    public void levelUpdate(Activity activity, GameInfo gameInfo) {
        super.levelUpdate(activity, gameInfo);
        GameRoleInfo data = getGameRoleInfo(gameInfo);
        User.getInstance().setGameRoleInfo(activity, data, false);
    }
}
