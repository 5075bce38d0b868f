/*
 * Shows the system's waiting-for-debugger state for this process, blocks until a debugger
 * attaches, then clears that state. The activity manager comes from a static method of
 * ActivityManager found by reflection, and the application thread from a field of the current
 * ActivityThread read by reflection. Both member names are decoded from encodedShorts.
 */
package com.veltedex.qpatch;

import android.app.ActivityManager;
import android.app.ActivityThread;
import android.app.IActivityManager;
import android.app.IApplicationThread;
import android.os.Debug;

import com.veltedex.TextDecoder;

import de.robv.android.xposed.services._u6dfu6e3u6e6u6e4u6e5;

import org.lsposed.lspd.models.u6e6u6e3u6e7u6e1;
import org.lsposed.lspd.nativebridge._u6dfu6e6u6e3u6e6;

import veltedex.natives.StringCodec;

public final class DebuggerWaiter {
    private static final short[] encodedShorts = {1632, 1634, 1651, 1620, 1634, 1653, 1649, 1646, 1636, 1634, 1130, 1094, 1143, 1143, 1107, 1135, 1141, 1122, 1126, 1123};

    public static void waitForDebugger() {
        try {
            ActivityThread currentActivityThread = ActivityThread.currentActivityThread();
            Reflector managerReflector = Reflector.forClass(ActivityManager.class);
            int key = u6e6u6e3u6e7u6e1._۟۠ۤ۟۠("\u06e2\u06e0");
            // invoke(null) calls the found method as a static method, so no ActivityManager
            // instance is needed.
            IActivityManager iActivityManager = (IActivityManager) managerReflector.findMethod(_u6dfu6e3u6e6u6e4u6e5._۠ۨۧۢ(encodedShorts, 0x1aaf42 ^ u6e6u6e3u6e7u6e1._۟۠ۤ۟۠("\u06e1\u06e5\u06e6"), 0x1abaca ^ u6e6u6e3u6e7u6e1._۟۠ۤ۟۠("\u06e4\u06e7\u06e3"), key ^ 0xda39)).invoke(null);
            Reflector threadReflector = Reflector.forClass(ActivityThread.class);
            int key2 = u6e6u6e3u6e7u6e1._۟۠ۤ۟۠("\u06e8\u06e3\u06e8");
            IApplicationThread iApplicationThread = (IApplicationThread) threadReflector.findField(TextDecoder.decode(encodedShorts, 0x1aa796 ^ u6e6u6e3u6e7u6e1._۟۠ۤ۟۠("\u06df\u06e4\u06e1"), 0xdc4a ^ u6e6u6e3u6e7u6e1._۟۠ۤ۟۠("\u06e2\u06e2"), key2 ^ 0x1acd4a)).get(currentActivityThread);
            // The order matters: the waiting state is shown before blocking and cleared only after
            // Debug.waitForDebugger returns.
            iActivityManager.showWaitingForDebugger(iApplicationThread, true);
            Debug.waitForDebugger();
            iActivityManager.showWaitingForDebugger(iApplicationThread, false);
        } catch (Throwable th) {
            // Any failure, such as a method or field that cannot be found, is only logged, and the
            // method returns without waiting.
            Logger.dumpThrowable(th);
        }
        if (_u6dfu6e6u6e3u6e6._۠ۡۢۤ() >= 0) {
            Integer decode = Integer.decode(StringCodec.convert("Vfmy46rom1OcHpLaCEN4fTkgrdO5"));
            System.out.println(decode);
        }
    }
}
