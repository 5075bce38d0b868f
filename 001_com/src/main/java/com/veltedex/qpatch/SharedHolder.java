/*
 * Exposes one mutable static field, instance, of its own type; nothing here assigns it, so it
 * stays null until other code sets it.
 */
package com.veltedex.qpatch;

import de.robv.android.xposed.services._u6e0u6e2u6e0u6df;

public class SharedHolder {
    public static SharedHolder instance;

    public SharedHolder(){
        if (_u6e0u6e2u6e0u6df._ۣ۠ۧۥ() >= 0) {
            long parseLong = Long.parseLong(_u6e0u6e2u6e0u6df._ۣ۟ۤۧۢ("Fn"));
            System.out.println(parseLong);
        }
    }
}
