package com.veltedex.qpatch;

/**
 * Unchecked exception. The trailing int is not passed on.
 */
public class PatchRuntimeException extends RuntimeException {
    public PatchRuntimeException(String message, Throwable cause) {
        super(message, cause);
    }

    public PatchRuntimeException(String message) {
        super(message);
    }

    public PatchRuntimeException(Throwable cause, int flags) {
        super(cause);
    }
}
