/*
 * Thin wrapper that reads and writes feed data through a FileSystemLoader, which handles the
 * paths.
 */
package com.avast.android.feed.internal.loaders;

import java.io.IOException;

import javax.inject.Inject;

public class FileFeedDataLoader {

    private final FileSystemLoader fileSystemLoader;

    @Inject
    public FileFeedDataLoader(FileSystemLoader fileSystemLoader) {
        this.fileSystemLoader = fileSystemLoader;
    }

    public String loadFile(final String path) throws IOException {
        return fileSystemLoader.readFile(path);
    }

    /**
     * Write errors are not reported back; FileSystemLoader only logs them.
     */
    public void saveFile(final String fileContent, final String path) {
        fileSystemLoader.writeFile(fileContent, path);
    }
}
