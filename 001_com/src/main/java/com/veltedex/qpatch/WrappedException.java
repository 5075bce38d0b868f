/*
 * Unchecked exception, since DateAdapter.read throws it without declaring it, built from a message
 * and cause, a message alone, or a cause alone. The flags argument is never stored; it only
 * decides whether the constructor runs an extra branch. DateAdapter passes 1, with the unparsed
 * text as the message and the ParseException as the cause.
 */
package com.veltedex.qpatch;

import com.veltedex.natives.StringDecoder;

import de.robv.android.xposed.services._u6dfu6e7u6e7u6e3u6e0;

import org.lsposed.lspd.service._u6dfu6e7u6e2u6e1u6e0;
import org.lsposed.lspd.service._u6e0u6e2u6e8u6e5;

import veltedex.natives.StringCodec;

public final class WrappedException extends PatchRuntimeException {
    public WrappedException(String message, Throwable cause, int flags) {
        super(message, cause);
        if (flags != 1) {
            if (_u6e0u6e2u6e8u6e5._۠۟ۨۨ() >= 0) {
                long parseLong = Long.parseLong(StringCodec.convert("pV0tUDAVo"));
                System.out.println(parseLong);
            }
        }
    }

    public WrappedException(String message, int flags) {
        super(message);
        if (flags != 1) {
            if (StringDecoder.state() >= 0) {
                Long decode = Long.decode(_u6dfu6e7u6e2u6e1u6e0._۟ۤۤۥۧ("1g5KqE9lgKmJ1DN8Bkuthna"));
                System.out.println(decode);
            }
        }
    }

    public WrappedException(Throwable cause, int flags) {
        // The cause-only form passes 0 as the superclass's second argument and supplies no message
        // here.
        super(cause, 0);
        if (flags != 1) {
            if (_u6dfu6e7u6e7u6e3u6e0._ۤ۠() <= 0) {
                Long valueOf = Long.valueOf(_u6dfu6e7u6e7u6e3u6e0._۟ۦۨۢ۠("KE0B39itmYfedv8"));
                System.out.println(valueOf);
            }
        }
    }
}
