// Stand-in for PictureSelector (not served here): only the members this app calls.
package com.luck.picture.lib.entity;

/** One media file the user ticked in the picker. */
public class LocalMedia {
    private final String path;
    private final String mimeType;

    public LocalMedia(String path, String mimeType) {
        this.path = path;
        this.mimeType = mimeType;
    }

    /** The content URI string of the file. */
    public String getPath() {
        return path;
    }

    public String getMimeType() {
        return mimeType;
    }
}
