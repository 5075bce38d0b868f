/*
 * Wraps a file path as a FileChannel that is opened lazily: read-only when mode is 0,
 * create-and-write for any other mode. position() and write() both call open() first, and the
 * opened flag makes every later call reuse the same channel, so callers never need to open
 * explicitly. close() closes the channel only if open() succeeded, so closing an unused instance
 * does nothing.
 */
package com.veltedex.qpatch;

import android.content.res._u6dfu6e1u6e7u6e7u6e5;
import android.content.res._u6dfu6e5u6e4u6e1u6df;
import android.content.res._u6dfu6e6u6e6u6e8u6e6;

import com.veltedex.natives.StringDecoder;
import com.veltedex.xp.env.EnvStrings;

import de.robv.android.xposed.services._u6dfu6e7u6e7u6e3u6e0;

import java.io.Closeable;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;

import org.lsposed.lspd.models.u6e6u6e3u6e7u6e1;
import org.lsposed.lspd.nativebridge._u6dfu6dfu6e6u6e0u6e6;

public class ChannelFile implements Closeable {
    /**
     * Encoded text that open() decodes into the message prefix for its failure exceptions.
     */
    private static final short[] encodedShorts = {1194, 1169, 1182, 1181, 1171, 1178, 1247, 1163, 1168, 1247, 1168, 1167, 1178, 1169, 1247, 1212, 1175, 1182, 1169, 1169, 1178, 1171, 1247, 1163, 1168, 1247};
    /**
     * Null until open() succeeds, then kept for every later call until close().
     */
    public FileChannel channel;
    /**
     * 0 selects read access; every other value selects create-and-write access.
     */
    public final int mode;
    public boolean opened;
    public final Path path;

    /**
     * Both branches store the path and leave the file unopened; no file access happens until
     * open().
     */
    public ChannelFile(Path path, int mode) {
        this.mode = mode;
        if (mode != 1) {
            this.path = path;
            this.opened = false;
            if (_u6dfu6e7u6e7u6e3u6e0._ۤ۠() <= 0) {
                Double value = Double.valueOf(_u6dfu6dfu6e6u6e0u6e6._ۣ۟۟۟ۨ("MQLgjuZgMD"));
                System.out.println(value);
                return;
            }
            return;
        }
        this.path = path;
        this.opened = false;
    }

    /**
     * Opens the channel at most once for the configured mode; a later call sees opened set and
     * skips the open.
     */
    public void open() {
        try {
            int key = u6e6u6e3u6e7u6e1._۟۠ۤ۟۠("\u06e6\u06e2\u06e5");
            // The prefix is decoded on every call, even when the channel is already open, and is
            // used only in the exception messages, followed by the absolute path.
            String prefix = _u6dfu6e5u6e4u6e1u6df._۟ۧۥۨۦ(encodedShorts, 0x1ac620 ^ u6e6u6e3u6e7u6e1._۟۠ۤ۟۠("\u06e7\u06e8\u06e1"), 0x1ac1fd ^ u6e6u6e3u6e7u6e1._۟۠ۤ۟۠("\u06e6\u06e4\u06e5"), key ^ 0x1ac556);
            switch (this.mode) {
                case 0:
                    if (!this.opened) {
                        // Read-only open; a missing or unreadable file makes FileChannel.open
                        // throw an IOException, which the catch below rethrows unchanged.
                        this.channel = FileChannel.open(this.path, StandardOpenOption.READ);
                        if (!this.channel.isOpen()) {
                            throw new IllegalStateException(prefix + this.path.toAbsolutePath());
                        }
                        this.opened = true;
                    }
                    if (EnvStrings.state() < 0) {
                        return;
                    }
                    float parseFloat = Float.parseFloat(_u6dfu6e1u6e7u6e7u6e5._۟۠ۥۧۦ("9oDklM0S1bnbOFUEDj"));
                    System.out.println(parseFloat);
                    return;
                default:
                    if (this.opened) {
                        return;
                    }
                    // CREATE makes the file if it is absent; without TRUNCATE_EXISTING an existing
                    // file keeps its bytes, and writing starts at position 0.
                    this.channel = FileChannel.open(this.path, StandardOpenOption.CREATE, StandardOpenOption.WRITE);
                    if (!this.channel.isOpen()) {
                        throw new IllegalStateException(prefix + this.path.toAbsolutePath());
                    }
                    this.opened = true;
                    return;
            }
        } catch (Throwable th) {
            // Rethrows any failure as is, including a checked IOException, rather than wrapping
            // it, although open() declares no checked exception.
            throw sneakyThrow(th);
        }
    }

    /**
     * Opens on demand, so a freshly opened channel reports position 0.
     */
    public long position() throws IOException {
        open();
        return this.channel.position();
    }

    /**
     * Returns the byte count from FileChannel.write, or 0 if the dispatch loop ends before the
     * write step runs.
     */
    public int write(ByteBuffer byteBuffer) throws IOException {
        FileChannel target = null;
        int written = 0;
        String state = "\u06e6\u06e3\u06df";
        // Steps are dispatched on the hashed state key until none matches
        while (true) {
            switch (u6e6u6e3u6e7u6e1._۟۠ۤ۟۠(state)) {
                case 1749573:
                    target = this.channel;
                    state = "\u06e7\u06e8\u06e7";
                    continue;
                case 1753538:
                    open();
                    state = "\u06e2\u06df\u06e2";
                    continue;
                case 1754662:
                    written = target.write(byteBuffer);
                    state = "\u06e4\u06e4\u06e8";
                    continue;
                default:
                    return written;
            }
        }
    }

    @Override
    public void close() throws IOException {
        // Only an opened channel is closed, so close() after no open() or a failed one is a no-op.
        switch (this.mode) {
            case 0:
                if (this.opened) {
                    this.channel.close();
                }
                if (StringDecoder.state() < 0) {
                    return;
                }
                int parseInt = Integer.parseInt(_u6dfu6e6u6e6u6e8u6e6._۟۟ۤۨۡ("Sl1AFzAJaLvFQoqdJEvr"));
                System.out.println(parseInt);
                return;
            default:
                if (!this.opened) {
                    return;
                }
                this.channel.close();
                return;
        }
    }

    /**
     * The unchecked generic cast lets a checked Throwable leave a method that does not declare it;
     * the RuntimeException return type only lets callers write throw sneakyThrow(th).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }
}
