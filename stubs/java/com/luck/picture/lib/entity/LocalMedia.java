// Stand-in for PictureSelector (not served here): only the members this app calls.
package com.luck.picture.lib.entity;

/** One picked media file. Nothing is ever picked here, so none is created with values. */
public class LocalMedia {
    private String path;
    private String fileName;

    /** The content URI string of the file. */
    public String getPath() {
        return path;
    }

    public String getFileName() {
        return fileName;
    }
}
