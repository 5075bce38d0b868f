/*
 * Two forwarders: a short-array slice with its key goes to StringDecryptor.fromShorts, and a
 * string goes to StringDecryptor.decode.
 */
package org.lsposed.lspd.nativebridge;

import org.lsposed.lspd.service.StringDecryptor;

public final class _u6dfu6dfu6e6u6e0u6e6 {
    public static String _\u06df\u06df\u06e6\u06e2\u06e0(short[] arr, int offset, int length, int key) {
        return StringDecryptor.fromShorts(arr, offset, length, key);
    }

    public static String _\u06e3\u06df\u06df\u06df\u06e8(String s) {
        return StringDecryptor.decode(s);
    }
}
