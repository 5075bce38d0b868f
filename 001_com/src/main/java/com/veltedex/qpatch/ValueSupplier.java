package com.veltedex.qpatch;

/**
 * A value supplying interface.
 *
 */
public interface ValueSupplier {

    /**
     * Gets the value.
     *
     * @return the value.
     */
    Object get();

}
