// Stand-in for the ByteDance short-drama entry (not served here): the public fields this app reads and writes; Gson-serialisable.
package com.bytedance.sdk.dp;

public class DPDrama {
    public long id;
    public String title;
    public int index;
    public int total;
    public int status;
    public String desc;
    public String coverImage;
    public String type;
    public String scriptName;
    public String scriptAuthor;
    public int createTime;
}
