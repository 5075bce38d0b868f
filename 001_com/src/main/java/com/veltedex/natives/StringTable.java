package com.veltedex.natives;

import org.lsposed.lspd.service.StringDecryptor;

public final class StringTable {
    public static String decode(short[] arr, int offset, int length, int key) {
        return StringDecryptor.fromShorts(arr, offset, length, key);
    }
}
