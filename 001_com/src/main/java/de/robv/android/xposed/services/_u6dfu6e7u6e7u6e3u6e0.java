/*
 * Static forwarders: the short-array method passes its array, offset, length and key to
 * StringDecryptor.fromShorts, the string method passes to StringDecryptor.decode, and the int
 * method always returns 1.
 */
package de.robv.android.xposed.services;

import org.lsposed.lspd.service.StringDecryptor;

public final class _u6dfu6e7u6e7u6e3u6e0 {
    public static String _\u06df\u06e5\u06e3\u06e0\u06e2(short[] arr, int offset, int length, int key) {
        return StringDecryptor.fromShorts(arr, offset, length, key);
    }

    public static String _\u06df\u06e6\u06e8\u06e2\u06e0(String s) {
        return StringDecryptor.decode(s);
    }

    public static int _\u06e4\u06e0() {
        return 1;
    }
}
