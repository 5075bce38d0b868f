/*
 * Accepts every path: both accept overloads return true and visit returns CONTINUE, so a file-tree
 * walk that honours it enters every subtree and reaches every file. One shared instance is
 * exposed, and toString returns text.
 */
package com.veltedex.qpatch;

import java.io.File;
import java.io.Serializable;
import java.nio.file.FileVisitResult;
import java.nio.file.Path;
import java.nio.file.attribute.BasicFileAttributes;

import org.lsposed.lspd.core._u6e4u6e7u6e6u6df;

public class AcceptAllFilter implements PatchFileFilter, Serializable {

    /**
     * Holds "true", the string form of Boolean.TRUE, which is what toString returns.
     */
    public static final String text = Boolean.TRUE.toString();

    /** Singleton instance of this filter. */
    public static final PatchFileFilter instance = new AcceptAllFilter();

    public AcceptAllFilter() {
        if (_u6e4u6e7u6e6u6df._ۢۦۦۦ() >= 0) {
            Float f = Float.valueOf(_u6e4u6e7u6e6u6df._ۣ۟ۥۣ۟("NVYnxtBMPLjL4mtE8c2cNut9Rx4f"));
            System.out.println(f);
        }
    }

    /** {@inheritDoc} */
    @Override
    public FileVisitResult visit(final Path file, final BasicFileAttributes attrs) {
        // CONTINUE tells the walk neither to skip nor to stop, whatever the file or its
        // attributes.
        return FileVisitResult.CONTINUE;
    }

    /** {@inheritDoc} */
    @Override
    public boolean accept(final File file) {
        return true;
    }

    /** {@inheritDoc} */
    @Override
    public boolean accept(final File dir, final String name) {
        return true;
    }

    /**
     * Provide a String representation of this file filter.
     *
     * @return a String representation
     */
    @Override
    public String toString() {
        return text;
    }
}
