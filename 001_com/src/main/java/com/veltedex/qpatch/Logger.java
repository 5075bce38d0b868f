package com.veltedex.qpatch;

import android.util.Log;

public final class Logger {
    public static final String TAG = "Security";

    /**
     * Logs th with its stack trace.
     */
    public static void dumpThrowable(Throwable th) {
        Log.e(TAG, String.valueOf(th), th);
    }
}
