/*
 * Maps the three SizeTracker roles onto plain counter getters through default methods. An
 * implementer supplies only getPrimary, getSecondary and getTertiary: the secondary counter counts
 * directories, the primary the total and the tertiary files.
 */
package com.veltedex.qpatch;

/**
 * Three counters. As the SizeTracker of a directory walk, each counter is the one that
 * TripleValue.toString() prints beside the matching word.
 */
public interface TripleProvider extends SizeTracker {
    Counter getPrimary();

    Counter getSecondary();

    Counter getTertiary();

    @Override
    default Counter directoryCounter() {
        return getSecondary();
    }

    @Override
    default Counter totalCounter() {
        return getPrimary();
    }

    @Override
    default Counter fileCounter() {
        return getTertiary();
    }
}
