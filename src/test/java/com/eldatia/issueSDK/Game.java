/*
 * Plays the game's side under Robolectric: the class implements every listener QuickPlatform
 * answers and turns each call into a line of text that the tests compare exactly. Answers queue in
 * arrival order and next() takes them one at a time, idling the main looper so network results can
 * arrive. The static helpers set manifest meta-data and build the activity, make a role, answer
 * the channel's login dialog and gather the channel's log lines.
 */
package com.eldatia.issueSDK;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.os.Bundle;
import android.widget.EditText;

import com.eldatia.issueSDK.model.GameInfo;
import com.eldatia.issueSDK.model.UserInfoModel;
import com.eldatia.issueSDK.service.CreateRoleService;
import com.eldatia.issueSDK.service.ExitService;
import com.eldatia.issueSDK.service.InitService;
import com.eldatia.issueSDK.service.LogOutService;
import com.eldatia.issueSDK.service.LoginService;
import com.eldatia.issueSDK.service.SetGameInfoService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.LinkedList;
import java.util.Queue;

import static org.robolectric.Shadows.shadowOf;

// The game's side, for the example and the tests: its listeners print and record each answer.
public class Game implements InitService.GameInitListener, LoginService.GameLoginListener, ICallback,
        ExitService.GameExitListener, CreateRoleService.CreateRoleListener, SetGameInfoService.SetGameInfoListener {
    private final Queue<String> answers = new LinkedList<>();

    private void answer(String answer) {
        System.out.println("game <- " + answer);
        answers.add(answer);
    }

    // The next answer, idling the main looper (where NetTask answers) until it has come.
    public String next() throws InterruptedException {
        // At most 1000 rounds of 10 ms, about ten seconds, so a missing answer returns null
        // instead of hanging.
        for (int i = 0; answers.isEmpty() && i < 1000; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        return answers.poll();
    }

    // An activity whose application meta-data is what a game's manifest gives.
    public static Activity activity(int screenOrientation, String zdAppId) {
        Bundle metaData = new Bundle();
        metaData.putInt("screenOrientation", screenOrientation);
        metaData.putString("product_code", "demo-product");
        // A null zdAppId stays null, so getAppId returns null and the server refuses the logout.
        metaData.putString("zdAppId", zdAppId);
        Application app = RuntimeEnvironment.getApplication();
        // Puts the meta-data on the application info that getApplicationInfo hands to
        // SDKUtils.getMeteData.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData = metaData;
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    public static GameInfo role(String level) {
        GameInfo role = new GameInfo();
        role.setZoneId("1");
        role.setZoneName("Zone 1");
        role.setRoleId("r1");
        role.setRoleName("Hero");
        role.setRoleLevel(level);
        return role;
    }

    // Answers the channel's dialog: types the account and presses Login, or Cancel for null.
    public static void answerDialog(String account) {
        // Needs a dialog showing; with none, getLatestAlertDialog gives null and this throws.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        if (account == null) {
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        } else {
            ((EditText) shadowOf(dialog).getView()).setText(account);
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        }
        // Runs what the click posted so the outcome is queued or under way before returning.
        ShadowLooper.idleMainLooper();
    }

    // What the QuickSDK stand-in logged, a line each.
    public static String channelLog() {
        StringBuilder log = new StringBuilder();
        // ShadowLog keeps every line of the test, so callers match with startsWith, contains or
        // endsWith.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("QuickSDK")) {
            log.append(item.msg).append('\n');
        }
        return log.toString();
    }

    public void initSuccess(boolean isLogin, UserInfoModel userInfoModel) {
        // A missing user prints as "null", giving "initSuccess false null".
        answer("initSuccess " + isLogin + " " + userInfoModel);
    }

    public void initFail(String msg) {
        answer("initFail " + msg);
    }

    public void LoginSuccess(UserInfoModel userInfoModel) {
        // Only the id is kept, e.g. "LoginSuccess 9alice"; a null model would throw here.
        answer("LoginSuccess " + userInfoModel.id);
    }

    public void LoginFail(String msg) {
        answer("LoginFail " + msg);
    }

    public void logoutSuccess() {
        answer("callback logoutSuccess");
    }

    public void onError(int code, String msg) {
        answer("callback onError " + code + " " + msg);
    }

    // Exit, createRole and setGameInfo.
    public void onSuccess() {
        // All three give the same text, so a test knows which one answered by the call it just
        // made.
        answer("onSuccess");
    }

    public void onFail(String msg) {
        answer("exit onFail " + msg);
    }

    /**
     * Kept apart because its logoutSuccess would clash with ICallback's on Game; the two texts
     * show which one the platform called.
     */
    public final LogOutService.GameLogoutListener logout = new LogOutService.GameLogoutListener() {
        public void logoutSuccess() {
            answer("logoutSuccess");
        }

        public void logoutFail(String msg) {
            answer("logoutFail " + msg);
        }
    };
}
