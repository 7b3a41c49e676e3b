// Stand-in for the card-payment SDK (tech.velreto.tpdirect), which no registry serves: its
// debug log.
package tech.velreto.tpdirect.utils;

import android.util.Log;

public final class SDKLog {
    private SDKLog() {
    }

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }
}
