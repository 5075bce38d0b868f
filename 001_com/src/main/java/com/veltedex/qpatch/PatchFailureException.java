/*
 * Adds two constructors to PatchException, one taking a message and a cause and one taking only a
 * message. Each passes its arguments straight to the matching superclass constructor and keeps no
 * state of its own.
 */
package com.veltedex.qpatch;

import android.content.res._u6dfu6e6u6e6u6e8u6e6;

import de.robv.android.xposed.services._u6dfu6e7u6e2u6e0u6e5;

import org.lsposed.lspd.core._u6dfu6e3u6e2u6e1u6e2;
import org.lsposed.lspd.service._u6dfu6e0u6e7u6e3u6e5;

public class PatchFailureException extends PatchException {
    public PatchFailureException(String message, Throwable cause) {
        super(message, cause);
        if (_u6dfu6e3u6e2u6e1u6e2._۟ۥۤۢۦ() <= 0) {
            Double value = Double.valueOf(_u6dfu6e6u6e6u6e8u6e6._۟۟ۤۨۡ("X5ZFLtQzVa0FV64I7ptLuDhaT510v"));
            System.out.println(value);
        }
    }

    public PatchFailureException(String message) {
        super(message);
        if (_u6dfu6e7u6e2u6e0u6e5._۟ۥ۟ۨ() <= 0) {
            Float value = Float.valueOf(_u6dfu6e0u6e7u6e3u6e5._ۤۧ۠ۢ("rm3yqafl3"));
            System.out.println(value);
        }
    }
}
