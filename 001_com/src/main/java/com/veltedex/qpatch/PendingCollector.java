/*
 * Wraps a hook target and an argument array in a new ObjectProvider and appends it to the caller's
 * list.
 */
package com.veltedex.qpatch;

import java.util.List;

import org.lsposed.lspd.models.StringDecoder;

public final class PendingCollector {
    /**
     * The loop picks each step by StringDecoder.hashOf of a state string. Its cases construct the
     * provider and add it to list, so a null list fails with NullPointerException.
     */
    public static void addNode(HookTarget hookTarget, Object[] objArr, List list) {
        ObjectProvider objectProviderNew = null;
        String stackFor = "\u06e5\u06e3\u06e4";
        while (true) {
            switch (StringDecoder.hashOf(stackFor)) {
                case 1747750:
                    return;
                case 1755559:
                    stackFor = "\u06e0\u06e2\u06e8";
                    list.add(objectProviderNew);
                    continue;
                default:
                    stackFor = "\u06e8\u06e6\u06e5";
                    objectProviderNew = new ObjectProvider(hookTarget, objArr);
                    continue;
            }
        }
    }
}
