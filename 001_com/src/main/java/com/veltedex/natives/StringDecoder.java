package com.veltedex.natives;

import org.lsposed.lspd.service.StringDecryptor;

public final class StringDecoder {
    public static String decode(String s) {
        return StringDecryptor.decode(s);
    }

    public static String decode(short[] arr, int offset, int length, int key) {
        return StringDecryptor.fromShorts(arr, offset, length, key);
    }

    public static int state() {
        return -1;
    }
}
