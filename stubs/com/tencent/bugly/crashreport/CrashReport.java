// Stands in for Bugly's crash reporter (com.tencent.bugly:crashreport), whose upload server can't be
// reached here and which looks it up on the network as it starts: the one call MainApplication makes.
// Crashes are still written to cacheDir/crash_logs by the app's own CrashHandler; nothing is uploaded.
package com.tencent.bugly.crashreport;

import android.content.Context;
import android.util.Log;

public final class CrashReport {
    private CrashReport() {
    }

    public static void initCrashReport(Context context, String appId, boolean isDebug) {
        Log.i("CrashReport", "crash reporting for " + appId + " stays local (debug " + isDebug + ")");
    }
}
