/*
 * One method passes a short array, offset, length and key unchanged to StringDecryptor.fromShorts;
 * the other always returns -1.
 */
package de.robv.android.xposed.services;

import org.lsposed.lspd.service.StringDecryptor;

public final class _u6dfu6e3u6e6u6e4u6e5 {
    public static String _\u06e0\u06e8\u06e7\u06e2(short[] arr, int offset, int length, int key) {
        return StringDecryptor.fromShorts(arr, offset, length, key);
    }

    public static int _\u06e3\u06df\u06e2\u06e8\u06e7() {
        return -1;
    }
}
