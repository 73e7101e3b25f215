// Stand-in for PictureSelector (not served here): only the members this app calls.
package com.luck.picture.lib.basic;

import android.os.Handler;
import android.os.Looper;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

/** There is no picker screen here: every request ends as if the user backed out. */
public final class PictureSelectionModel {
    public void forResult(OnResultCallbackListener<LocalMedia> call) {
        new Handler(Looper.getMainLooper()).post(call::onCancel);
    }
}
