// Stand-in for the ByteDance novel SDK's reader screen (not served here): a plain reader view that
// shows the story's title and text from the stand-in's catalogue.
package com.bytedance.sdk.nov.api;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ScrollView;
import android.widget.TextView;

public class NovReaderActivity extends Activity {
    static final String EXTRA_ID = "nov_story_id";
    static final String EXTRA_TITLE = "nov_story_title";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        long id = getIntent().getLongExtra(EXTRA_ID, -1);
        String text = NovCatalogue.text(id);
        TextView view = new TextView(this);
        view.setText(getIntent().getStringExtra(EXTRA_TITLE) + "\n\n" + (text == null ? "" : text));
        ScrollView scroll = new ScrollView(this);
        scroll.addView(view);
        setContentView(scroll);
    }
}
