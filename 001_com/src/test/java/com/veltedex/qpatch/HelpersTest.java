/*
 * Small checks: StringBuild.buildString joins "a" and 12 into "a12". Constructing a range of
 * helper classes, many with null or zero arguments, prints nothing to standard output.
 */
package com.veltedex.qpatch;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.ByteBuffer;

import org.junit.Test;

public class HelpersTest {
    @Test
    public void stateMachineRunsThroughItsHelpers() {
        assertEquals("a12", StringBuild.buildString("a", 12));
    }

    @Test
    public void junkBranchesStayShut() throws Exception {
        PrintStream old = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // System.out is swapped for a buffer and restored in finally, so a failing constructor
        // cannot leave output redirected for later tests.
        System.setOut(new PrintStream(printed));
        try {
            new AcceptAllFilter();
            new DecodeException("m");
            new SharedHolder();
            new BerBufferStream(ByteBuffer.allocate(1), 0);
            new BufferPair(null, null, 0, false, 0);
            new PatchBuffers(null, 0, 0, 0, null);
            new PatchFailureException("m");
            new PatchFailureException("m", null);
            new WrappedException("m", 0);
            new WrappedException("m", null, 0);
            new WrappedException(new Exception(), 0);
            new TripleValue(null, null, null);
            new DateAdapter();
            new JsonPrimitive("x");
            new HeaderWriter(new Header(1), 0, null);
            new MapTypeAdapterFactory(new ObjectProvider(), false);
            // close on a ChannelFile that never opened its file must not throw.
            new ChannelFile(null, 0).close();
        } finally {
            System.setOut(old);
        }
        // Any text a constructor printed would make this fail.
        assertEquals("", printed.toString());
    }
}
