/*
 * decode hands its short array, offset, length and key to StringDecryptor.fromShorts.
 */
package org.lsposed.lspd.models;

import org.lsposed.lspd.service.StringDecryptor;

public final class ModelConfig {
    public static String decode(short[] arr, int offset, int length, int key) {
        return StringDecryptor.fromShorts(arr, offset, length, key);
    }
}
