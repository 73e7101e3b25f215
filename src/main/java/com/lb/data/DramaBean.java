/*
 * Extends the SDK's DPDrama and adds a like flag, a source type and an svip flag. Its toString
 * prints the inherited fields together with from_type.
 */
package com.lb.data;

import com.bytedance.sdk.dp.DPDrama;

import java.io.Serializable;

public class DramaBean extends DPDrama implements Serializable {
    /**
     * Held as a String, not a boolean, so callers compare text.
     */
    private String is_like;
    private String from_type;
    /**
     * int, so 0 when never set.
     */
    private int is_svip;

    public String getIs_like() {
        return is_like;
    }

    public String getFrom_type() {
        return from_type;
    }

    public void setIs_like(String is_like) {
        this.is_like = is_like;
    }

    public void setFrom_type(String from_type) {
        this.from_type = from_type;
    }

    public int getIs_svip() {
        return is_svip;
    }

    public void setIs_svip(int is_svip) {
        this.is_svip = is_svip;
    }

    @Override
    public String toString() {
        // Omits is_like and is_svip, so two beans that differ only in those fields print the same.
        return "DramaBean{" +
                "from_type='" + from_type + '\'' +
                ", id=" + id +
                ", title='" + title + '\'' +
                ", coverImage='" + coverImage + '\'' +
                ", status=" + status +
                ", total=" + total +
                ", index=" + index +
                ", type='" + type + '\'' +
                ", desc='" + desc + '\'' +
                ", scriptName='" + scriptName + '\'' +
                ", scriptAuthor='" + scriptAuthor + '\'' +
                ", createTime=" + createTime +
                '}';
    }
}
