/*
 * Checked exception that carries only a message and no cause, so callers must catch or declare it.
 */
package com.veltedex.qpatch;

import de.robv.android.xposed.services._u6e0u6e2u6e0u6df;

import org.lsposed.lspd.nativebridge._u6dfu6e6u6e3u6e6;

public class DecodeException extends Exception {
    public DecodeException(String message) {
        super(message);
        if (_u6e0u6e2u6e0u6df._ۣ۠ۧۥ() >= 0) {
            double parseDouble = Double.parseDouble(_u6dfu6e6u6e3u6e6._ۨۤۦۧ("YXJXP7lYMGq"));
            System.out.println(parseDouble);
        }
    }
}
