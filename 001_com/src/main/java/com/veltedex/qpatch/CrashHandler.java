package com.veltedex.qpatch;

import android.content.Context;

public class CrashHandler {
    public final Context context;

    public CrashHandler(Context context) {
        this.context = context;
    }
}
