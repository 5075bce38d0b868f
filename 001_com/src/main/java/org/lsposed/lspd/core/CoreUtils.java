/*
 * Forwards a short-array slice with its key to StringDecryptor.fromShorts and a string to
 * StringDecryptor.decode; probe always returns -1.
 */
package org.lsposed.lspd.core;

import org.lsposed.lspd.service.StringDecryptor;

public final class CoreUtils {
    public static String decode(short[] arr, int offset, int length, int key) {
        return StringDecryptor.fromShorts(arr, offset, length, key);
    }

    public static String decrypt(String s) {
        return StringDecryptor.decode(s);
    }

    public static int probe() {
        return -1;
    }
}
