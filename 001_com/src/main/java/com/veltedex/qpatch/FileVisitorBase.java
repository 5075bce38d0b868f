package com.veltedex.qpatch;

import java.io.IOException;
import java.nio.file.FileVisitResult;
import java.nio.file.FileVisitor;

/**
 * Base of the raw file visitors. A file that cannot be visited fails the walk.
 */
public abstract class FileVisitorBase implements FileVisitor {
    @Override
    public FileVisitResult visitFileFailed(Object file, IOException exc) throws IOException {
        throw exc;
    }
}
