/*
 * Forwards a string to StringDecryptor.decode and a short-array slice with its key to
 * StringDecryptor.fromShorts, both in the same package.
 */
package org.lsposed.lspd.service;

public final class _u6dfu6e0u6e7u6e3u6e5 {
    public static String _\u06e4\u06e7\u06e0\u06e2(String s) {
        return StringDecryptor.decode(s);
    }

    public static String \u06e6\u06df\u06e6\u06e4(short[] arr, int offset, int length, int key) {
        return StringDecryptor.fromShorts(arr, offset, length, key);
    }
}
