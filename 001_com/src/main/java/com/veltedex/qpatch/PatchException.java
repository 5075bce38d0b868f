package com.veltedex.qpatch;

/**
 * Checked exception with a message and an optional cause.
 */
public class PatchException extends Exception {
    public PatchException(String message, Throwable cause) {
        super(message, cause);
    }

    public PatchException(String message) {
        super(message);
    }
}
