// Stand-in for PictureSelector (not served here): the picker screen the gallery opens.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.SparseBooleanArray;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;

/**
 * Lists the device's media of the asked kind from MediaStore, newest first, each row with a tick box; "确定"
 * hands the ticked ones to the waiting callback, back cancels.
 */
public class PickerActivity extends Activity {
    public static final String EXTRA_MODE = "choose_mode";
    /** The callback of the last forResult; taken by the screen that answers it. */
    public static OnResultCallbackListener<LocalMedia> pending;

    private final ArrayList<LocalMedia> media = new ArrayList<>();
    private OnResultCallbackListener<LocalMedia> call;
    private ListView list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        call = pending;
        pending = null;
        int mode = getIntent().getIntExtra(EXTRA_MODE, SelectMimeType.ofImage());
        Uri collection = mode == SelectMimeType.ofVideo() ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                : mode == SelectMimeType.ofAudio() ? MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String[] projection = {MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.MIME_TYPE};
        ArrayList<String> names = new ArrayList<>();
        try (Cursor c = getContentResolver().query(collection, projection, null, null,
                MediaStore.MediaColumns.DATE_ADDED + " DESC")) {
            while (c != null && c.moveToNext()) {
                Uri uri = ContentUris.withAppendedId(collection, c.getLong(0));
                // Each LocalMedia here carries only the content URI and the MIME type, unlike
                // PictureSelector, which also fills in fields such as the file path, size and
                // dimensions.
                media.add(new LocalMedia(uri.toString(), c.getString(2)));
                names.add(c.getString(1));
            }
        }
        list = new ListView(this);
        list.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, names));
        Button ok = new Button(this);
        ok.setText("确定");
        ok.setOnClickListener(v -> finishWith(true));
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(list, new LinearLayout.LayoutParams(-1, 0, 1));
        root.addView(ok, new LinearLayout.LayoutParams(-1, -2));
        setContentView(root);
    }

    @Override
    public void onBackPressed() {
        finishWith(false);
    }

    private void finishWith(boolean picked) {
        OnResultCallbackListener<LocalMedia> answer = call;
        call = null;
        finish();
        if (answer == null) return;
        if (!picked) {
            answer.onCancel();
            return;
        }
        ArrayList<LocalMedia> ticked = new ArrayList<>();
        SparseBooleanArray checked = list.getCheckedItemPositions();
        for (int i = 0; i < media.size(); i++) if (checked.get(i)) ticked.add(media.get(i));
        answer.onResult(ticked);
    }
}
