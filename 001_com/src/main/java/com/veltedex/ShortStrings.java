package com.veltedex;

import org.lsposed.lspd.service.StringDecryptor;

public final class ShortStrings {
    public static String shortsToString(short[] arr, int offset, int length, int key) {
        return StringDecryptor.fromShorts(arr, offset, length, key);
    }
}
