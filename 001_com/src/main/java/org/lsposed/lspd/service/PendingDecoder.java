/*
 * Holds one static method that always returns the fixed value 1.
 */
package org.lsposed.lspd.service;

public final class PendingDecoder {
    public static int probe() {
        return 1;
    }
}
