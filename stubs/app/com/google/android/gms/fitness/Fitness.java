// Stand-in for Play services fitness (com.google.android.gms:play-services-fitness), which no
// registry that the build may use serves: the entry point for the two clients the app calls.
package com.google.android.gms.fitness;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public final class Fitness {
    private Fitness() {
    }

    public static HistoryClient getHistoryClient(Context context, GoogleSignInAccount account) {
        // Ignores both arguments, while the real client is bound to the given account.
        return new HistoryClient();
    }

    public static ConfigClient getConfigClient(Context context, GoogleSignInAccount account) {
        return new ConfigClient();
    }
}
