package com.quicksdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.EditText;

import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.UserInfo;
import com.quicksdk.notifier.LoginNotifier;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in of the QuickSDK channel SDK: its sign-in dialog opens a session with a new random token.
 * switchAccount is the user centre's; isTokenValid is the publisher's server's check.
 */
public class User {
    private static final User INSTANCE = new User();

    // uid -> the token last issued to it
    private final Map<String, String> tokens = new ConcurrentHashMap<>();
    private String current;

    public static User getInstance() {
        return INSTANCE;
    }

    public void login(Activity activity) {
        askAccount(activity, QuickSDK.getInstance().loginNotifier);
    }

    public void switchAccount(Activity activity) {
        askAccount(activity, QuickSDK.getInstance().switchAccountNotifier);
    }

    public boolean isTokenValid(String uid, String token) {
        return uid != null && token != null && token.equals(tokens.get(uid));
    }

    public void logout(Activity activity) {
        if (current == null) {
            QuickSDK.getInstance().logoutNotifier.onFailed("logout failed", "nobody is logged in");
            return;
        }
        Sdk.log("logout " + current);
        tokens.remove(current);
        current = null;
        QuickSDK.getInstance().logoutNotifier.onSuccess();
    }

    public void setGameRoleInfo(Activity activity, GameRoleInfo role, boolean isCreate) {
        Sdk.log("setGameRoleInfo " + role + " create=" + isCreate);
    }

    private void askAccount(Activity activity, final LoginNotifier notifier) {
        final EditText account = new EditText(activity);
        new AlertDialog.Builder(activity).setTitle("Channel account").setView(account).setCancelable(false)
                .setPositiveButton("Login", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String uid = account.getText().toString().trim();
                        if (uid.isEmpty()) {
                            notifier.onFailed("empty account", "no account was typed");
                            return;
                        }
                        current = uid;
                        tokens.put(uid, UUID.randomUUID().toString());
                        Sdk.log("session opened for " + uid);
                        notifier.onSuccess(new UserInfo(uid, tokens.get(uid)));
                    }
                })
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        notifier.onCancel();
                    }
                })
                .show();
    }
}
