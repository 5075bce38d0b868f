package android.content.res;

import org.lsposed.lspd.service.StringDecryptor;

public final class _u6dfu6e6u6e6u6e8u6e6 {
    public static String _\u06df\u06df\u06e4\u06e8\u06e1(String s) {
        return StringDecryptor.decode(s);
    }

    public static String _\u06df\u06df\u06e8\u06e5\u06e5(short[] arr, int offset, int length, int key) {
        return StringDecryptor.fromShorts(arr, offset, length, key);
    }

    public static int _\u06e4\u06e1\u06e4\u06e7() {
        return 1;
    }
}
