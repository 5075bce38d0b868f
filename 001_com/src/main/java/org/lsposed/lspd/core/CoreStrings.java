/*
 * decrypt forwards to StringDecryptor.decode, and probe always returns 1.
 */
package org.lsposed.lspd.core;

import org.lsposed.lspd.service.StringDecryptor;

public final class CoreStrings {
    public static String decrypt(String s) {
        return StringDecryptor.decode(s);
    }

    public static int probe() {
        return 1;
    }
}
