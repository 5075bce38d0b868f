package com.veltedex.qpatch;

import java.io.FileFilter;
import java.io.FilenameFilter;
import java.nio.file.FileVisitResult;
import java.nio.file.Path;
import java.nio.file.attribute.BasicFileAttributes;

/**
 * Filters files by File, by directory and name, and during a file tree walk.
 */
public interface PatchFileFilter extends FileFilter, FilenameFilter {
    FileVisitResult visit(Path path, BasicFileAttributes attributes);
}
