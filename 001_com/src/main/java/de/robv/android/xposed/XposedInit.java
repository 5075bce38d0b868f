/*
 * Adds a Module to the given ArraySet; the set ignores a module that is already present.
 */
package de.robv.android.xposed;

import android.util.ArraySet;

import org.lsposed.lspd.models.Module;

public final class XposedInit {
    public static void addModule(ArraySet set, Module module) {
        set.add(module);
    }
}
