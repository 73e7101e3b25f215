// Stand-in for PictureSelector (not served here): only the members this app calls.
package com.luck.picture.lib.basic;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.luck.picture.lib.PickerActivity;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

/** Opens the picker screen for one kind of media; the callback gets what the user ticks, or a cancel. */
public final class PictureSelectionModel {
    private final Context context;
    private final int chooseMode;

    public PictureSelectionModel(Context context, int chooseMode) {
        this.context = context;
        this.chooseMode = chooseMode;
    }

    public void forResult(OnResultCallbackListener<LocalMedia> call) {
        PickerActivity.pending = call;
        Intent intent = new Intent(context, PickerActivity.class).putExtra(PickerActivity.EXTRA_MODE, chooseMode);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
