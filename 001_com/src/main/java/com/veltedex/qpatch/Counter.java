package com.veltedex.qpatch;

/**
 * A running count. Counters are equal when their counts are.
 */
public class Counter {
    private long count;

    public void add(long amount) {
        count += amount;
    }

    public long get() {
        return count;
    }

    /**
     * Counts one more finished item.
     */
    public void stop() {
        count++;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Counter && ((Counter) o).count == count;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(count);
    }
}
