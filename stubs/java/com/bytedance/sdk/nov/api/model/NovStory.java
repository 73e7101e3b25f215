// Stand-in for the ByteDance novel SDK story (not served here): the fields this app reads; Gson-serialisable and Serializable (passed in an Intent).
package com.bytedance.sdk.nov.api.model;

import java.io.Serializable;

public class NovStory implements Serializable {
    private long id;
    private String title;
    private String author;

    public NovStory() {
    }

    public NovStory(long id, String title, String author) {
        this.id = id;
        this.title = title;
        this.author = author;
    }

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getAuthor() {
        return author;
    }
}
