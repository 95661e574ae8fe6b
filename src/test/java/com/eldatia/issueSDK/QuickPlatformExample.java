/*
 * Runs one whole session against QuickPlatform and prints rather than asserts: init, a dialog
 * login, role reports, a purchase, lifecycle forwarding, an account switch from the channel side,
 * a second login, logout, exit and teardown. Every call that answers through a listener is
 * followed by game.next(), so the answers print in order.
 */
package com.eldatia.issueSDK;

import android.app.Activity;
import android.content.Intent;

import com.eldatia.issueSDK.api.Url;
import com.eldatia.issueSDK.model.GameInfo;
import com.eldatia.issueSDK.model.GamePayInfo;
import com.eldatia.issueSDK.platform.QuickPlatform;
import com.quicksdk.User;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import backend.PublisherServer;

import static com.eldatia.issueSDK.Game.*;

/**
 * A game's use of QuickPlatform, every job once: mvn -B test -Dtest=QuickPlatformExample
 * Game prints each answer ("game <- ..."); "D/QuickSDK: ..." is what reached the channel.
 */
@RunWith(RobolectricTestRunner.class)
public class QuickPlatformExample {
    @Test
    public void run() throws Exception {
        ShadowLog.stream = System.out;
        PublisherServer server = new PublisherServer();
        // Set before any request, pointing requests at the server's free port.
        Url.BASE_URL = server.getBaseUrl();
        Game game = new Game();
        Activity activity = activity(0, "demo-app");
        QuickPlatform platform = new QuickPlatform();

        platform.init(activity, game, game, game);
        game.next();
        platform.login(activity, game);
        answerDialog("alice");
        game.next();

        GameInfo role = role("1");
        platform.setGameInfo(activity, role, game, game);
        game.next();
        platform.createRole(activity, role, game);
        game.next();
        // levelUpdate and pay take no game listener, so nothing is awaited after them.
        platform.levelUpdate(activity, role("2"));

        GamePayInfo payInfo = new GamePayInfo();
        payInfo.setProductId("gems60");
        payInfo.setProductName("60 gems");
        payInfo.setProductCount(1);
        payInfo.setMoney("600");
        payInfo.setExtInfo("ext");
        // Money "600" is in hundredths; the channel log shows what it received.
        platform.pay(activity, payInfo, "order-1", role, null, null);

        platform.onPause(activity);
        platform.onStop(activity);
        platform.onRestart(activity);
        platform.onResume(activity);
        platform.onActivityResult(1, Activity.RESULT_OK, new Intent());
        platform.onNewIntent(new Intent());

        // The player switches account in the channel's user centre: the server logs the role out.
        User.getInstance().switchAccount(activity);
        // A role was reported above, so the server logs it out and the switch answers "callback
        // logoutSuccess".
        answerDialog("bob");
        game.next();

        // That logout cleared the user, so the game logs in again.
        platform.login(activity, game);
        answerDialog("bob");
        game.next();
        platform.logOut(activity, game.logout);
        game.next();
        platform.exit(activity, game);
        game.next();
        platform.onDestory();

        System.out.println("getPlatformId " + platform.getPlatformId() + ", suportLogoutUI " + platform.suportLogoutUI());
        server.stop();
    }
}
