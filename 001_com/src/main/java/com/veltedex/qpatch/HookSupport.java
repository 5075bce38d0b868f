package com.veltedex.qpatch;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

public final class HookSupport {
    /**
     * Makes text the primary clip.
     */
    public static void copyToClipboard(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText(null, text));
    }
}
