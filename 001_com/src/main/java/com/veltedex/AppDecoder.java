package com.veltedex;

import org.lsposed.lspd.service.StringDecryptor;

public final class AppDecoder {
    public static String decrypt(String s) {
        return StringDecryptor.decode(s);
    }
}
