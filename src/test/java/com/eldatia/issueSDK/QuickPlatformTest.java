/*
 * Checks QuickPlatform's observable contract case by case: exact answer strings from Game, the
 * user kept in InitService, and the lines the channel logged. Each test gets a fresh local server,
 * a reset user and an initialized platform from setUp; the helpers login, setGameInfo and
 * switchAccount each drive one step and check or return its answer. Url.BASE_URL and
 * InitService.mUserInfoModel are static, so setUp resets them, and the tests that point BASE_URL
 * at an unreachable port rely on that.
 */
package com.eldatia.issueSDK;

import android.app.Activity;
import android.content.Intent;

import com.eldatia.issueSDK.api.Url;
import com.eldatia.issueSDK.model.GameInfo;
import com.eldatia.issueSDK.model.GamePayInfo;
import com.eldatia.issueSDK.platform.QuickPlatform;
import com.eldatia.issueSDK.service.InitService;
import com.quicksdk.User;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.PublisherServer;

import static com.eldatia.issueSDK.Game.*;
import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class QuickPlatformTest {
    private PublisherServer server;
    /**
     * JUnit makes a new instance per test, so queued answers never carry over.
     */
    private Game game = new Game();
    private Activity activity;
    private QuickPlatform platform;
    /**
     * Level "7", which roleReports expects in the channel log.
     */
    private GameInfo role = role("7");

    @Before
    public void setUp() throws Exception {
        server = new PublisherServer();
        Url.BASE_URL = server.getBaseUrl();
        // Static, so a user from an earlier test in the same process would otherwise remain.
        InitService.mUserInfoModel = null;
        start(0, "app1");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Also called within a test to re-init with other meta-data; the channel log keeps earlier
     * lines.
     */
    private void start(int screenOrientation, String zdAppId) throws Exception {
        activity = activity(screenOrientation, zdAppId);
        platform = new QuickPlatform();
        platform.init(activity, game, game, game);
        // No user yet, so init reports false and a null model.
        assertEquals("initSuccess false null", game.next());
    }

    private void login(String account) throws Exception {
        platform.login(activity, game);
        answerDialog(account);
        // Channel type 9 then the account, e.g. "9alice".
        assertEquals("LoginSuccess 9" + account, game.next());
    }

    private void setGameInfo() throws Exception {
        platform.setGameInfo(activity, role, game, game);
        assertEquals("onSuccess", game.next());
    }

    private String switchAccount(String account) throws Exception {
        User.getInstance().switchAccount(activity);
        answerDialog(account);
        // Returned, not checked, since callers expect either the ICallback or the logout-listener
        // text.
        return game.next();
    }

    @Test
    public void initSetsLandscapeOnlyForZero() throws Exception {
        // Meta-data 0 gives landscape true before onCreate; start(1, ...) then adds lines with
        // false.
        assertTrue(channelLog().startsWith("setIsLandScape true\nonCreate"));
        start(1, "app1");
        assertTrue(channelLog().contains("setIsLandScape false\nonCreate"));
    }

    @Test
    public void loginKeepsTheUserTheServerAccepted() throws Exception {
        login("alice");
        assertEquals("9alice", InitService.mUserInfoModel.id);
    }

    @Test
    public void loginFailures() throws Exception {
        platform.login(activity, game);
        answerDialog(null);
        assertEquals("LoginFail login cancel", game.next());
        platform.login(activity, game);
        // A blank account is refused as empty.
        answerDialog(" ");
        assertEquals("LoginFail empty account", game.next());
        // Nothing is expected to listen on this port, so the answer is the connection error text
        // NetTask returns.
        Url.BASE_URL = "http://127.0.0.1:9/";
        platform.login(activity, game);
        answerDialog("alice");
        assertTrue(game.next().startsWith("LoginFail java.net.ConnectException"));
        // A failed login leaves no user.
        assertNull(InitService.mUserInfoModel);
    }

    @Test
    public void gameLogoutGoesToTheListener() throws Exception {
        login("alice");
        platform.logOut(activity, game.logout);
        assertEquals("logoutSuccess", game.next());
        // With nobody logged in, a second logout fails with a message.
        platform.logOut(activity, game.logout);
        assertEquals("logoutFail nobody is logged in", game.next());
        // A channel switch now goes to the listener too.
        assertEquals("logoutSuccess", switchAccount("bob"));
    }

    @Test
    public void channelSwitchLogsTheRoleOutOnTheServer() throws Exception {
        login("alice");
        // No role yet: no request, and the user stays.
        assertEquals("callback logoutSuccess", switchAccount("bob"));
        assertEquals("9alice", InitService.mUserInfoModel.id);
        // With a role reported, the switch logs out on the server, which succeeds and clears the
        // user.
        setGameInfo();
        assertEquals("callback logoutSuccess", switchAccount("carol"));
        assertNull(InitService.mUserInfoModel);
    }

    @Test
    public void channelLogoutFailuresKeepTheUser() throws Exception {
        // Re-init without zdAppId, so appId goes out empty and the server answers code 1.
        start(0, null);
        login("alice");
        setGameInfo();
        // The server refuses a logout without appId; an unreachable one answers no JSON.
        assertEquals("callback onError 6 Logout Failed", switchAccount("bob"));
        Url.BASE_URL = "http://127.0.0.1:9/";
        assertEquals("callback onError 6 Logout Failed", switchAccount("carol"));
        assertEquals("9alice", InitService.mUserInfoModel.id);
    }

    @Test
    public void exitGoesToTheListener() throws Exception {
        // The channel shows no exit dialog and succeeds at once.
        platform.exit(activity, game);
        assertEquals("onSuccess", game.next());
    }

    @Test
    public void payReachesTheChannelInItsUnit() {
        GamePayInfo payInfo = new GamePayInfo();
        // Only count and money are set, so goodsName logs as null; 600 hundredths become 6.0.
        payInfo.setProductCount(2);
        payInfo.setMoney("600");
        platform.pay(activity, payInfo, "o1", role, null, null);
        assertTrue(channelLog().contains("pay cpOrderID=o1 goodsName=null count=2 amount=6.0"));
    }

    @Test
    public void roleReports() throws Exception {
        platform.createRole(activity, role, game);
        assertEquals("onSuccess", game.next());
        // createRole logs create=true; vip, balance and party reach the channel empty.
        assertTrue(channelLog().endsWith("level=7 vip= balance= party= create=true\n"));
        setGameInfo();
        // After setGameInfo, levelUpdate logs the new level with create=false.
        platform.levelUpdate(activity, role("8"));
        assertTrue(channelLog().endsWith("level=8 vip= balance= party= create=false\n"));
    }

    @Test
    public void lifecycleReachesTheChannel() {
        platform.onPause(activity);
        platform.onStop(activity);
        platform.onRestart(activity);
        platform.onResume(activity);
        // A null Intent reaches the channel as "null"; RESULT_OK logs as -1.
        platform.onActivityResult(3, Activity.RESULT_OK, null);
        platform.onNewIntent(new Intent("game.NEW"));
        platform.onDestory();
        // Each lifecycle line ends with the activity, while onNewIntent logs only the intent.
        String a = " " + activity + "\n";
        assertTrue(channelLog().endsWith("onPause" + a + "onStop" + a + "onRestart" + a + "onResume" + a
                + "onActivityResult " + activity + " 3 -1 null\nonNewIntent Intent { act=game.NEW }\nonDestroy" + a));
    }

    @Test
    public void facts() {
        assertEquals("1111", platform.getPlatformId());
        assertFalse(platform.suportLogoutUI());
    }
}
