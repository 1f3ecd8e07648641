/*
 * Stand-in for com.google.firebase.messaging.FirebaseMessaging. The served Firebase package cannot
 * get a token without Google Play services (a device service that is not here), so this plain
 * version hands out a token made on the device: a random id made once per install (kept in Prefs
 * under "standin_fcm_token"; per process if Prefs is not set up) and accepts topic subscriptions.
 */
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.pixplicity.easyprefs.library.Prefs;

import java.util.UUID;

public class FirebaseMessaging {
    private static final String PREFS_TOKEN = "standin_fcm_token";
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();
    private String token;

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    /**
     * This only returns a done task; the real FirebaseMessaging registers the topic with
     * Firebase's servers.
     */
    public Task<Void> subscribeToTopic(String topic) {
        return Tasks.forResult(null);
    }

    public synchronized Task<String> getToken() {
        if (token == null) {
            try {
                token = Prefs.getString(PREFS_TOKEN, "");
            } catch (RuntimeException e) {
                token = "";
            }
            if (token.isEmpty()) {
                token = UUID.randomUUID().toString();
                try {
                    Prefs.putString(PREFS_TOKEN, token);
                } catch (RuntimeException ignored) {
                }
            }
        }
        return Tasks.forResult(token);
    }
}
