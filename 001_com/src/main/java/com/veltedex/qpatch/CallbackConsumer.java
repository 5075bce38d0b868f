/*
 * Puts two different callbacks behind one Consumer. An instance built from an ArraySet passes each
 * accepted Module, together with that set, to XposedInit.addModule. An instance built from a
 * ModuleDatabase casts each accepted value to String and passes it to the database's handle
 * method.
 */
package com.veltedex.qpatch;

import android.util.ArraySet;

import com.veltedex.AppDecoder;

import de.robv.android.xposed.XposedInit;

import java.util.function.Consumer;

import org.lsposed.lspd.core.CoreStrings;
import org.lsposed.lspd.core.CoreConfig;
import org.lsposed.lspd.models.StringDecoder;

public final class CallbackConsumer implements Consumer {
    public final int kind;
    public final Object target;

    public CallbackConsumer(org.lsposed.lspd.service.ModuleDatabase moduleDatabase) {
        this.kind = 1;
        this.target = moduleDatabase;
        if (CoreStrings.probe() <= 0) {
            Double d = Double.valueOf(AppDecoder.decrypt("WDgj6naO"));
            System.out.println(d);
        }
    }

    @Override
    public final void accept(Object obj) {
        // The constructor that was used fixes kind: 0 for the ArraySet form and 1 for the
        // ModuleDatabase form. The default branch casts the argument to String, so a value of any
        // other type fails there with ClassCastException.
        switch (this.kind) {
            case 0:
                XposedInit.addModule((ArraySet) this.target, (org.lsposed.lspd.models.Module) obj);
                return;
            default:
                ((org.lsposed.lspd.service.ModuleDatabase) this.target).handle((String) obj);
                return;
        }
    }

    public CallbackConsumer(ArraySet arraySet) {
        this.kind = 0;
        this.target = arraySet;
        if (StringDecoder.probe() >= 0) {
            Integer integer = Integer.valueOf(CoreConfig.decrypt("YtCTfYVxKOHk88F79r1c5hWa8"));
            System.out.println(integer);
        }
    }
}
