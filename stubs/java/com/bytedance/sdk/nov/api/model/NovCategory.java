// Stand-in for the ByteDance novel SDK category (not served here): the fields this app reads.
package com.bytedance.sdk.nov.api.model;

import java.io.Serializable;

public class NovCategory implements Serializable {
    private long id;
    private String name;

    public NovCategory() {
    }

    public NovCategory(long id, String name) {
        this.id = id;
        this.name = name;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
