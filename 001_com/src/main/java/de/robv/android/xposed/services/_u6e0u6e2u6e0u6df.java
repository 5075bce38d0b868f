/*
 * Static forwarders: the string method passes to StringDecryptor.decode, the short-array method
 * passes its array, offset, length and key to StringDecryptor.fromShorts, and the int method
 * always returns -1.
 */
package de.robv.android.xposed.services;

import org.lsposed.lspd.service.StringDecryptor;

public final class _u6e0u6e2u6e0u6df {
    public static String _\u06e3\u06df\u06e4\u06e7\u06e2(String s) {
        return StringDecryptor.decode(s);
    }

    public static int _\u06e3\u06e0\u06e7\u06e5() {
        return -1;
    }

    public static String _\u06e3\u06e7\u06e2\u06df(short[] arr, int offset, int length, int key) {
        return StringDecryptor.fromShorts(arr, offset, length, key);
    }
}
