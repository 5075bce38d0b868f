/*
 * Passes a short array with its offset, length and key unchanged to StringDecryptor.fromShorts.
 */
package de.robv.android.xposed.services;

import org.lsposed.lspd.service.StringDecryptor;

public final class XposedServiceUtils {
    public static String decode(short[] arr, int offset, int length, int key) {
        return StringDecryptor.fromShorts(arr, offset, length, key);
    }
}
