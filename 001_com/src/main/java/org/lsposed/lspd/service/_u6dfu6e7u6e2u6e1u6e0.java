/*
 * Forwards a short-array slice with its key to StringDecryptor.fromShorts and a plain string to
 * StringDecryptor.decode.
 */
package org.lsposed.lspd.service;

public final class _u6dfu6e7u6e2u6e1u6e0 {
    public static String _\u06df\u06e1\u06e8\u06df\u06df(short[] arr, int offset, int length, int key) {
        return StringDecryptor.fromShorts(arr, offset, length, key);
    }

    public static String _\u06df\u06e4\u06e4\u06e5\u06e7(String s) {
        return StringDecryptor.decode(s);
    }
}
