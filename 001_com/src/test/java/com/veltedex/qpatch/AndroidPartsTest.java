/*
 * Robolectric tests for the Android-facing pieces. They cover CallbackConsumer passing each
 * element to an ArraySet or a ModuleDatabase, TextClickListener copying text to the clipboard from
 * a dialog button, DebuggerWaiter talking to the activity manager, and PendingCollector building
 * nodes. The activity manager is replaced by a shadow whose static service field each debugger
 * test sets before calling DebuggerWaiter. That field is the only state the tests share.
 */
package com.veltedex.qpatch;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.ActivityManager;
import android.app.ActivityThread;
import android.app.AlertDialog;
import android.app.IActivityManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.util.ArraySet;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.lsposed.lspd.models.Module;
import org.lsposed.lspd.service.ModuleDatabase;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivityManager;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AndroidPartsTest {

    @Test
    public void consumersHandOnModulesAndNames() {
        ArraySet set = new ArraySet();
        List<Module> modules = Arrays.asList(new Module(), new Module());
        // The same consumer type wraps an ArraySet here and a ModuleDatabase below. The assertions
        // show the set receives the modules, and the database receives the strings in order.
        modules.forEach(new CallbackConsumer(set));
        assertEquals(2, set.size());
        assertTrue(set.containsAll(modules));

        ModuleDatabase database = new ModuleDatabase();
        Arrays.asList("one", "two").forEach(new CallbackConsumer(database));
        assertEquals(Arrays.asList("one", "two"), database.names);
    }

    @Test
    public void dialogButtonCopiesTheText() {
        Context context = RuntimeEnvironment.getApplication();
        // The listener gets a CrashHandler built on the application context, along with the text
        // it should copy.
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setPositiveButton("Copy", new TextClickListener(new CrashHandler(context), "trace"))
                .create();
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the queued main-looper work, so anything posted by the click has finished before
        // the clipboard is read.
        ShadowLooper.idleMainLooper();
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("trace", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /** Hands the test's own activity manager, or none, to ActivityManager.getService(). */
    @Implements(ActivityManager.class)
    public static class ShadowManagerService extends ShadowActivityManager {
        /**
         * Static, and set by each test before the call. The shadowed getService returns it, so
         * null stands for a missing manager.
         */
        static IActivityManager service;

        @Implementation
        protected static IActivityManager getService() {
            return service;
        }
    }

    @Test
    @Config(shadows = ShadowManagerService.class)
    public void waitingForDebuggerShowsAndClearsTheNotice() {
        List<Object> calls = new ArrayList<>();
        // A dynamic proxy acts as IActivityManager: it records the arguments of every
        // showWaitingForDebugger call and returns null from every method.
        ShadowManagerService.service = (IActivityManager) Proxy.newProxyInstance(IActivityManager.class.getClassLoader(),
                new Class<?>[] {IActivityManager.class}, (proxy, method, args) -> {
                    if (method.getName().equals("showWaitingForDebugger")) {
                        calls.addAll(Arrays.asList(args));
                    }
                    return null;
                });
        DebuggerWaiter.waitForDebugger();
        Object appThread = ActivityThread.currentActivityThread().getApplicationThread();
        // Two calls are expected, each with the current application thread: first with true, then
        // with false. So the notice is shown and then cleared.
        assertArrayEquals(new Object[] {appThread, true, appThread, false}, calls.toArray());
    }

    @Test
    @Config(shadows = ShadowManagerService.class)
    public void waitingWithoutAManagerLogsAndGoesOn() {
        ShadowManagerService.service = null;
        DebuggerWaiter.waitForDebugger();
        // With no manager, the wait still returns, and a NullPointerException is logged under
        // Logger.TAG instead of being thrown.
        assertTrue(ShadowLog.getLogsForTag(Logger.TAG).stream().anyMatch(log -> log.throwable instanceof NullPointerException));
    }

    @Test
    public void pendingNodesHoldWhatEachCallGave() {
        List<ObjectProvider> nodes = new ArrayList<>();
        HookTarget first = new HookTarget();
        HookTarget second = new HookTarget();
        Object[] args = {1};
        PendingCollector.addNode(first, args, nodes);
        // A null argument array is accepted too. assertSame on the first node shows the target and
        // the array are stored as the same objects, not copies.
        PendingCollector.addNode(second, null, nodes);
        assertEquals(2, nodes.size());
        assertSame(first, nodes.get(0).hookTarget);
        assertSame(args, nodes.get(0).args);
        assertSame(second, nodes.get(1).hookTarget);
    }
}
