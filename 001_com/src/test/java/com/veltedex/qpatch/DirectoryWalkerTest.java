/*
 * Runs DirectoryWalker through Files.walkFileTree on a small tree, with a TripleValue as its
 * counts, and checks walker equality.
 */
package com.veltedex.qpatch;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class DirectoryWalkerTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void walkCountsFilesDirectoriesAndBytes() throws IOException {
        Path root = folder.newFolder("root").toPath();
        Files.createDirectory(root.resolve("sub"));
        Files.write(root.resolve("a"), new byte[3]);
        Files.write(root.resolve("b"), new byte[5]);
        // The tree holds the root, one subdirectory, and files of 3, 5 and 7 bytes.
        Files.write(root.resolve("sub/c"), new byte[7]);
        TripleValue counts = new TripleValue(new Counter(), new Counter(), new Counter());
        Files.walkFileTree(root, new DirectoryWalker(counts));

        assertEquals(3, counts.fileCounter().get());
        // Two directories, because the walk root counts along with sub.
        assertEquals(2, counts.directoryCounter().get());
        // Bytes are summed over files only: 3 + 5 + 7 = 15.
        assertEquals(15, counts.totalCounter().get());
        // toString prints the file, directory and byte counts in that order.
        assertArrayEquals(new String[] {"3", "2", "15"}, counts.toString().replaceAll("[^0-9]+", " ").trim().split(" "));
    }

    @Test
    public void walkerNeedsCountsAndComparesByThem() {
        // A null counts object is refused at construction.
        assertThrows(NullPointerException.class, () -> new DirectoryWalker(null));
        TripleValue one = new TripleValue(new Counter(), new Counter(), new Counter());
        TripleValue two = new TripleValue(new Counter(), new Counter(), new Counter());
        assertEquals(new DirectoryWalker(one), new DirectoryWalker(two));
        // Walkers over equal fresh counters compare equal. After stop on one file counter, they no
        // longer do.
        two.fileCounter().stop();
        assertEquals(false, new DirectoryWalker(one).equals(new DirectoryWalker(two)));
    }
}
