/*
 * Holds one static method that always returns the fixed value -1.
 */
package org.lsposed.lspd.service;

public final class _u6e0u6e2u6e8u6e5 {
    public static int _\u06e0\u06df\u06e8\u06e8() {
        return -1;
    }
}
