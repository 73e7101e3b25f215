// Stand-in for the ByteDance novel reader parameters (not served here): the constructor this app calls and what the reader reads.
package com.bytedance.sdk.nov.api.params;

import com.bytedance.sdk.nov.api.model.NovStory;

public class NovWidgetReaderParams {
    private final NovStory story;
    private final NovReaderConfig config;

    public NovWidgetReaderParams(NovStory story, NovReaderConfig config) {
        this.story = story;
        this.config = config;
    }

    public NovStory getStory() {
        return story;
    }
}
