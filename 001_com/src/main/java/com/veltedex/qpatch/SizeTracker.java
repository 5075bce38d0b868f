/*
 * Names the three counters a directory walk adds into: directories, total and files.
 */
package com.veltedex.qpatch;

/**
 * The counters a DirectoryWalker counts into.
 */
public interface SizeTracker {
    Counter directoryCounter();

    Counter totalCounter();

    Counter fileCounter();
}
