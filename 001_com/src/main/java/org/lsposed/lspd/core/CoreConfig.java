/*
 * decrypt passes its string unchanged to StringDecryptor.decode.
 */
package org.lsposed.lspd.core;

import org.lsposed.lspd.service.StringDecryptor;

public final class CoreConfig {
    public static String decrypt(String s) {
        return StringDecryptor.decode(s);
    }
}
