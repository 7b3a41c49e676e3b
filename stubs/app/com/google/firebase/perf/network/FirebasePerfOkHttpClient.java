// Stand-in for Firebase Performance's FirebasePerfOkHttpClient (com.google.firebase:firebase-perf),
// which no registry that the build may use serves: enqueues the call with no timing recorded.
package com.google.firebase.perf.network;

import okhttp3.Call;
import okhttp3.Callback;

public final class FirebasePerfOkHttpClient {
    private FirebasePerfOkHttpClient() {
    }

    public static void enqueue(Call call, Callback callback) {
        call.enqueue(callback);
    }
}
