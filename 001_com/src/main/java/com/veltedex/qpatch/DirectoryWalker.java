/*
 * Visits a file tree and adds up sizes into the SizeTracker held as root. visitFile casts the path
 * and passes it to visitExistingFile, which records the file's size through recordFileSize when
 * the file still exists and passes the filter. preVisitDirectory asks directoryFilter whether to
 * descend, and postVisitDirectory ends in onDirectoryDone, which works with root's directory
 * counter. As built, both filters are the shared AcceptAllFilter instance. Equality and hashCode
 * depend on root alone.
 */
package com.veltedex.qpatch;

import java.io.IOException;
import java.nio.file.FileVisitResult;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.Objects;

import org.lsposed.lspd.core.CoreStrings;
import org.lsposed.lspd.core.CoreUtils;
import org.lsposed.lspd.models.StringDecoder;
import org.lsposed.lspd.nativebridge.NativeStringDecoder;

public class DirectoryWalker extends FileVisitorBase {
    public static final String[] EMPTY = new String[0];
    private static final short[] encodedStrings = {790, 775, 786, 782, 805, 777, 787, 776, 786, 771, 788};
    public final SizeTracker root;
    public final PatchFileFilter filter;
    public final PatchFileFilter directoryFilter;

    /**
     * A null tracker fails at once with NullPointerException, so later calls on root never see
     * null; the exception message is produced by NativeStringDecoder.decode from encodedStrings.
     */
    public DirectoryWalker(SizeTracker sizeTracker) {
        int key = StringDecoder.hashOf("\u06e4\u06e5\u06e5");
        Objects.requireNonNull(sizeTracker, NativeStringDecoder.decode(encodedStrings, 0x1ac5e6 ^ StringDecoder.hashOf("\u06e7\u06e6\u06e5"), 0xdbee ^ StringDecoder.hashOf("\u06df\u06e4"), key ^ 0x1ab9e2));
        this.root = sizeTracker;
        this.filter = AcceptAllFilter.instance;
        // Both filter fields point at one object, so files and directories are judged by the same
        // rule.
        this.directoryFilter = this.filter;
        if (CoreUtils.probe() >= 0) {
            Double d = Double.valueOf(CoreStrings.decrypt("v6jFhgUkwwx2TlJYNCixym5J"));
            System.out.println(d);
        }
    }

    /**
     * A loop dispatches on StringDecoder.hashOf of a state string, and each case names the next
     * state. The cases fetch root, take its directoryCounter, call stop on it and set CONTINUE as
     * the result. Neither the path nor the IOException is read, so a directory whose listing
     * failed is handled like any other.
     */
    public FileVisitResult onDirectoryDone(Path path, IOException iOException) throws IOException {
        Counter counter = null;
        SizeTracker sizeTracker = null;
        String builderFor = "\u06e1\u06e2\u06e4";
        FileVisitResult fileVisitResult = null;
        while (true) {
            switch (StringDecoder.hashOf(builderFor)) {
                case 1748707:
                    builderFor = "\u06e8\u06e3\u06e6";
                    sizeTracker = this.root;
                    continue;
                case 1748895:
                    return fileVisitResult;
                case 1750563:
                    builderFor = "\u06e1\u06e8\u06e6";
                    fileVisitResult = FileVisitResult.CONTINUE;
                    continue;
                case 1755435:
                    builderFor = "\u06e3\u06e0\u06e0";
                    counter.stop();
                    continue;
                default:
                    builderFor = "\u06e8\u06e2\u06e5";
                    counter = sizeTracker.directoryCounter();
                    continue;
            }
        }
    }

    /**
     * Any verdict other than CONTINUE, such as SKIP_SIBLINGS or TERMINATE, becomes SKIP_SUBTREE. A
     * filter can therefore prune one directory from here but cannot end the whole walk.
     */
    public FileVisitResult filterDirectory(Path path, BasicFileAttributes basicFileAttributes) {
        return this.directoryFilter.visit(path, basicFileAttributes) != FileVisitResult.CONTINUE ? FileVisitResult.SKIP_SUBTREE : FileVisitResult.CONTINUE;
    }

    /**
     * The switch cases read the size from the attributes, fetch root in two places, load root's
     * totalCounter and its fileCounter into the single counter variable, and call add(size) and
     * stop on whichever counter that variable holds at that moment.
     */
    public void recordFileSize(BasicFileAttributes basicFileAttributes) {
        long size = 0;
        Counter counter = null;
        String builderFor = "\u06e5\u06e8";
        SizeTracker sizeTracker = null;
        while (true) {
            switch (StringDecoder.hashOf(builderFor)) {
                case 1747934:
                    builderFor = "\u06e4\u06e5\u06e7";
                    counter.stop();
                    continue;
                case 1749858:
                    builderFor = "\u06e6\u06e1\u06df";
                    size = basicFileAttributes.size();
                    continue;
                case 1751686:
                    builderFor = "\u06e6\u06e0\u06e6";
                    sizeTracker = this.root;
                    continue;
                case 1753452:
                    builderFor = "\u06e2\u06e8\u06e8";
                    counter = sizeTracker.totalCounter();
                    continue;
                case 1753476:
                    builderFor = "\u06e7\u06e5\u06df";
                    counter.add(size);
                    continue;
                case 1754561:
                    return;
                case 1755623:
                    builderFor = "\u06e0\u06e8\u06e6";
                    counter = sizeTracker.fileCounter();
                    continue;
                default:
                    builderFor = "\u06e8\u06e8\u06e7";
                    sizeTracker = this.root;
                    continue;
            }
        }
    }

    /**
     * Existence is checked again at visit time, so a file that has disappeared adds no size.
     * Rejected or missing files still return CONTINUE, so the walk goes on either way.
     */
    public FileVisitResult visitExistingFile(Path path, BasicFileAttributes basicFileAttributes) throws IOException {
        if (Files.exists(path) && this.filter.visit(path, basicFileAttributes) == FileVisitResult.CONTINUE) {
            recordFileSize(basicFileAttributes);
        }
        return FileVisitResult.CONTINUE;
    }

    /**
     * Two walkers are equal when their root trackers are equal, whatever their filters; this
     * agrees with hashCode, which also uses only root.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DirectoryWalker)) {
            return false;
        }
        DirectoryWalker directoryWalker = (DirectoryWalker) obj;
        return Objects.equals(this.root, directoryWalker.root);
    }

    /**
     * The switch cases put root into a one-element array and return Objects.hash of it, which is
     * 31 plus root's hash code. For example, a root hashing to 5 gives 36.
     */
    @Override
    public int hashCode() {
        SizeTracker sizeTracker = null;
        String builderFor = "\u06e2\u06e1\u06e0";
        Object[] objArr = new Object[1];
        int hash = 0;
        while (true) {
            switch (StringDecoder.hashOf(builderFor)) {
                case 1749633:
                    builderFor = "\u06e4\u06e2\u06e3";
                    sizeTracker = this.root;
                    continue;
                case 1751589:
                    builderFor = "\u06e4\u06e7\u06e4";
                    objArr[0] = sizeTracker;
                    continue;
                case 1751745:
                    builderFor = "\u06e5\u06e2\u06e5";
                    hash = Objects.hash(objArr);
                    continue;
                default:
                    return hash;
            }
        }
    }

    /**
     * Casts the visited object to Path and passes it with the error to onDirectoryDone; an
     * argument that is not a Path fails with ClassCastException.
     */
    @Override
    public FileVisitResult postVisitDirectory(Object obj, IOException iOException) throws IOException {
        Path path = null;
        String builderFor = "\u06e6\u06e7\u06e1";
        FileVisitResult fileVisitResult = null;
        while (true) {
            switch (StringDecoder.hashOf(builderFor)) {
                case 56573:
                    return fileVisitResult;
                case 1752582:
                    builderFor = "\u06e8\u06e5";
                    fileVisitResult = onDirectoryDone(path, iOException);
                    continue;
                default:
                    builderFor = "\u06e5\u06e3\u06e4";
                    path = (Path) obj;
                    continue;
            }
        }
    }

    /**
     * Casts the object to Path and returns filterDirectory's verdict, so the filter alone decides
     * whether this subtree is entered.
     */
    @Override
    public FileVisitResult preVisitDirectory(Object obj, BasicFileAttributes basicFileAttributes) {
        String builderFor = "\u06e3\u06e7\u06e7";
        FileVisitResult result = null;
        Path path = null;
        while (true) {
            switch (StringDecoder.hashOf(builderFor)) {
                case 56413:
                    builderFor = "\u06e1\u06e4\u06e7";
                    result = filterDirectory(path, basicFileAttributes);
                    continue;
                case 1748772:
                    return result;
                default:
                    builderFor = "\u06e3\u06e0";
                    path = (Path) obj;
                    continue;
            }
        }
    }

    /**
     * Shows only the tracker's text; the filters are left out, matching equals.
     */
    @Override
    public String toString() {
        return this.root.toString();
    }

    /**
     * Casts the object to Path and returns visitExistingFile's result, which is CONTINUE in every
     * case.
     */
    @Override
    public FileVisitResult visitFile(Object obj, BasicFileAttributes basicFileAttributes) throws IOException {
        String builderFor = "\u06e3\u06df\u06e8";
        Path path = null;
        FileVisitResult fileVisitResult = null;
        while (true) {
            switch (StringDecoder.hashOf(builderFor)) {
                case 56571:
                    return fileVisitResult;
                case 1752675:
                    builderFor = "\u06e8\u06e3";
                    fileVisitResult = visitExistingFile(path, basicFileAttributes);
                    continue;
                default:
                    builderFor = "\u06e5\u06e6\u06e4";
                    path = (Path) obj;
                    continue;
            }
        }
    }
}
