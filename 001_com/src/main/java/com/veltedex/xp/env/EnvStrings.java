/*
 * Holds one static method that always returns the fixed value -1.
 */
package com.veltedex.xp.env;

public final class EnvStrings {
    public static int state() {
        return -1;
    }
}
