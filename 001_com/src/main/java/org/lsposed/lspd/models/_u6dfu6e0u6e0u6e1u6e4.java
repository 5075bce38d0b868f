/*
 * Holds one static method that always returns the fixed value 1.
 */
package org.lsposed.lspd.models;

public final class _u6dfu6e0u6e0u6e1u6e4 {
    public static int _\u06e3\u06df\u06e0\u06e5\u06df() {
        return 1;
    }
}
