// Stand-in for PictureSelector (not served here): only the members this app calls.
package com.luck.picture.lib;

import android.content.Context;

import com.luck.picture.lib.basic.PictureSelectionModel;

public final class PictureSelector {
    private final Context context;

    private PictureSelector(Context context) {
        this.context = context;
    }

    public static PictureSelector create(Context context) {
        return new PictureSelector(context);
    }

    /** {@code chooseMode} is one of {@link com.luck.picture.lib.config.SelectMimeType}. */
    public PictureSelectionModel openGallery(int chooseMode) {
        return new PictureSelectionModel(context, chooseMode);
    }
}
