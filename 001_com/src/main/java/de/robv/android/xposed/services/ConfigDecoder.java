/*
 * decrypt passes its string to StringDecryptor.decode, and probe always returns -1.
 */
package de.robv.android.xposed.services;

import org.lsposed.lspd.service.StringDecryptor;

public final class ConfigDecoder {
    public static String decrypt(String s) {
        return StringDecryptor.decode(s);
    }

    public static int probe() {
        return -1;
    }
}
