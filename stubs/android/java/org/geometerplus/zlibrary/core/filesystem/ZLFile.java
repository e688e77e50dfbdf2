/*
 * Stand-in for the reading engine's file (not in the repo): a file by path, physical when it is
 * on disk.
 */
package org.geometerplus.zlibrary.core.filesystem;

import java.io.File;

public final class ZLFile {
    private final File myFile;

    public static ZLFile createFileByPath(String path) {
        return new ZLFile(new File(path));
    }

    private ZLFile(File file) {
        myFile = file;
    }

    public ZLFile getPhysicalFile() {
        return myFile.isFile() ? this : null;
    }
}
