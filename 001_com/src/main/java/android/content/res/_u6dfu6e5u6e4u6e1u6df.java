package android.content.res;

import org.lsposed.lspd.service.StringDecryptor;

public final class _u6dfu6e5u6e4u6e1u6df {
    public static int _\u06df\u06e4\u06e7\u06e5\u06e1() {
        return -1;
    }

    public static String _\u06df\u06e7\u06e5\u06e8\u06e6(short[] arr, int offset, int length, int key) {
        return StringDecryptor.fromShorts(arr, offset, length, key);
    }
}
