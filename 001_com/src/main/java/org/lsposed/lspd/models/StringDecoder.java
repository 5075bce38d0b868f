/*
 * decodeInt and hashOf both return String.hashCode, so a null string throws NullPointerException;
 * probe always returns -1.
 */
package org.lsposed.lspd.models;

public final class StringDecoder {
    public static int decodeInt(String s) {
        return s.hashCode();
    }

    public static int hashOf(String s) {
        return s.hashCode();
    }

    public static int probe() {
        return -1;
    }
}
