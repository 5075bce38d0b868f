/*
 * Builds and returns a new string from s and the decimal text of length, using a StringBuilder.
 */
package com.veltedex.qpatch;

import org.lsposed.lspd.models.StringDecoder;

public final class StringBuild {
    /**
     * The switch cases, chosen by StringDecoder.hashOf of a state string, create the builder,
     * append s and length, and replace s with the result. A null s is appended as the text "null".
     */
    public static String buildString(String s, int length) {
        StringBuilder sb = null;
        String builderFor = "\u06e4\u06e8";
        while (true) {
            switch (StringDecoder.hashOf(builderFor)) {
                case 56452:
                    builderFor = "\u06e3\u06e3\u06e7";
                    sb = new StringBuilder();
                    continue;
                case 1746941:
                    builderFor = "\u06e0\u06e1\u06e4";
                    s = sb.toString();
                    continue;
                case 1747715:
                    return s;
                case 1750663:
                    builderFor = "\u06e5\u06e3\u06e6";
                    sb.append(s);
                    continue;
                default:
                    builderFor = "\u06df\u06e7\u06e5";
                    sb.append(length);
                    continue;
            }
        }
    }
}
