// Stand-in for PictureSelector (not served here): only the members this app calls.
package com.luck.picture.lib.config;

/** Kinds of media the gallery can be opened for. */
public final class SelectMimeType {
    private SelectMimeType() {
    }

    public static int ofImage() {
        return 1;
    }

    public static int ofVideo() {
        return 2;
    }

    public static int ofAudio() {
        return 3;
    }
}
