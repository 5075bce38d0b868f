package com.veltedex.qpatch;

public final class JavaVersionParser {
    /**
     * The running Java's feature version: 8 for "1.8.0_392", 17 for "17.0.15".
     */
    public static final int VERSION = parse(System.getProperty("java.version"));

    private static int parse(String version) {
        String[] parts = version.split("[._+-]");
        int first = Integer.parseInt(parts[0]);
        return first == 1 && parts.length > 1 ? Integer.parseInt(parts[1]) : first;
    }
}
