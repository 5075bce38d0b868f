/*
 * One method always returns 1; the other passes its string unchanged to StringDecryptor.decode.
 */
package de.robv.android.xposed.services;

import org.lsposed.lspd.service.StringDecryptor;

public final class _u6dfu6e7u6e2u6e0u6e5 {
    public static int _\u06df\u06e5\u06df\u06e8() {
        return 1;
    }

    public static String _\u06e2\u06e8\u06e7\u06e7(String s) {
        return StringDecryptor.decode(s);
    }
}
