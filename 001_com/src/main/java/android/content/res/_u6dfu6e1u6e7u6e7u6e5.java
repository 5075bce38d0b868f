package android.content.res;

import org.lsposed.lspd.service.StringDecryptor;

public final class _u6dfu6e1u6e7u6e7u6e5 {
    public static String _\u06df\u06e0\u06e5\u06e7\u06e6(String s) {
        return StringDecryptor.decode(s);
    }

    public static String _\u06e3\u06e2\u06e8\u06e1(short[] arr, int offset, int length, int key) {
        return StringDecryptor.fromShorts(arr, offset, length, key);
    }
}
