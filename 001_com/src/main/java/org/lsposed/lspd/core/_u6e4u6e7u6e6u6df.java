/*
 * Static forwarders: the short-array method passes its array, offset, length and key to
 * StringDecryptor.fromShorts, the string method passes to StringDecryptor.decode, and the int
 * method always returns -1.
 */
package org.lsposed.lspd.core;

import org.lsposed.lspd.service.StringDecryptor;

public final class _u6e4u6e7u6e6u6df {
    public static String _\u06df\u06e4\u06e6\u06df\u06e2(short[] arr, int offset, int length, int key) {
        return StringDecryptor.fromShorts(arr, offset, length, key);
    }

    public static int _\u06e2\u06e6\u06e6\u06e6() {
        return -1;
    }

    public static String _\u06e3\u06df\u06e5\u06e3\u06df(String s) {
        return StringDecryptor.decode(s);
    }
}
