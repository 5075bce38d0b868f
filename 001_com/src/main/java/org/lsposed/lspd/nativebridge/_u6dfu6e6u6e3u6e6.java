/*
 * Static forwarders: the short-array method passes to StringDecryptor.fromShorts, the int method
 * always returns -1, and the string method passes to StringDecryptor.decode.
 */
package org.lsposed.lspd.nativebridge;

import org.lsposed.lspd.service.StringDecryptor;

public final class _u6dfu6e6u6e3u6e6 {
    public static String _\u06df\u06e2\u06e0\u06e6\u06df(short[] arr, int offset, int length, int key) {
        return StringDecryptor.fromShorts(arr, offset, length, key);
    }

    public static int _\u06e0\u06e1\u06e2\u06e4() {
        return -1;
    }

    public static String _\u06e8\u06e4\u06e6\u06e7(String s) {
        return StringDecryptor.decode(s);
    }
}
