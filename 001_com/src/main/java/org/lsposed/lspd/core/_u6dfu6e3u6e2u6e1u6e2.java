/*
 * Static forwarders: the string method passes to StringDecryptor.decode, the short-array method
 * passes its array, offset, length and key to StringDecryptor.fromShorts, and the int method
 * always returns 1.
 */
package org.lsposed.lspd.core;

import org.lsposed.lspd.service.StringDecryptor;

public final class _u6dfu6e3u6e2u6e1u6e2 {
    public static int _\u06df\u06e5\u06e4\u06e2\u06e6() {
        return 1;
    }

    public static String _\u06e3\u06e0\u06e8\u06e7(String s) {
        return StringDecryptor.decode(s);
    }

    public static String \u06e6\u06e6\u06e6\u06e1(short[] arr, int offset, int length, int key) {
        return StringDecryptor.fromShorts(arr, offset, length, key);
    }
}
