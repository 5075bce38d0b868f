/*
 * Two static entry points, both passing their string unchanged to StringDecryptor.decode and
 * returning the result.
 */
package com.veltedex.xp.env;

import org.lsposed.lspd.service.StringDecryptor;

public final class EnvFlags {
    public static String convert(String s) {
        return StringDecryptor.decode(s);
    }

    public static String decode(String s) {
        return StringDecryptor.decode(s);
    }
}
