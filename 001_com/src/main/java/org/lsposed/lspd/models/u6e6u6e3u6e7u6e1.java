/*
 * The string method returns String.hashCode, the no-argument method always returns -1, and the
 * short-array method forwards its array, offset, length and key to StringDecryptor.fromShorts.
 */
package org.lsposed.lspd.models;

import org.lsposed.lspd.service.StringDecryptor;

public final class u6e6u6e3u6e7u6e1 {
    public static int _\u06df\u06e0\u06e4\u06df\u06e0(String s) {
        return s.hashCode();
    }

    public static int _\u06df\u06e6\u06e5\u06e1\u06df() {
        return -1;
    }

    public static String _\u06e8\u06e1\u06e8(short[] arr, int offset, int length, int key) {
        return StringDecryptor.fromShorts(arr, offset, length, key);
    }
}
