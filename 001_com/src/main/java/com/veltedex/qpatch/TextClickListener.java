/*
 * Dialog button handler that copies a fixed text to the clipboard through the context of the
 * CrashHandler that owns it.
 */
package com.veltedex.qpatch;

import android.content.Context;
import android.content.DialogInterface;

import org.lsposed.lspd.models.StringDecoder;
import org.lsposed.lspd.service.StringDecryptor;

public final class TextClickListener implements DialogInterface.OnClickListener {
    /**
     * The owner's context is read at click time, not when the listener is built.
     */
    public final CrashHandler owner;
    public final String text;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        Context context = null;
        CrashHandler crashHandler = null;
        String strForClipboard = "\u06df\u06e2\u06e1";
        String text = null;
        while (true) {
            switch (StringDecoder.hashOf(strForClipboard)) {
                case 56416:
                    HookSupport.copyToClipboard(context, text);
                    strForClipboard = "\u06e3\u06e5\u06df";
                    continue;
                case 1746782:
                    strForClipboard = "\u06e5\u06df\u06e7";
                    crashHandler = this.owner;
                    continue;
                case 1750717:
                    return;
                case 1752461:
                    strForClipboard = "\u06e5\u06e0\u06e5";
                    text = this.text;
                    continue;
                default:
                    strForClipboard = "\u06e3\u06e3";
                    context = crashHandler.context;
                    continue;
            }
        }
    }

    public TextClickListener(CrashHandler owner, String text) {
        this.owner = owner;
        this.text = text;
        if (StringDecoder.probe() >= 0) {
            Double d = Double.valueOf(StringDecryptor.decode("Ww8"));
            System.out.println(d);
        }
    }
}
