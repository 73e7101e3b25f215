// Stand-in for the ByteDance novel SDK's content (not served here): the small catalogue of
// categories and stories, with their text, that the stand-in SDK ships.
package com.bytedance.sdk.nov.api;

import com.bytedance.sdk.nov.api.model.NovCategory;
import com.bytedance.sdk.nov.api.model.NovStory;

import java.util.ArrayList;
import java.util.List;

final class NovCatalogue {
    static final NovCategory[] CATEGORIES = {new NovCategory(1, "都市"), new NovCategory(2, "玄幻")};

    private static final Object[][] STORIES = {
            // id, title, author, category id, text
            {1001L, "城市之光", "作者甲", 1L, "第一章 夜色里的城市亮起了灯。"},
            {1002L, "街角书店", "作者乙", 1L, "第一章 书店的门铃响了。"},
            {1003L, "星河剑", "作者丙", 2L, "第一章 少年拔出了那把剑。"},
    };

    private NovCatalogue() {
    }

    static List<NovStory> stories(long categoryId) {
        List<NovStory> out = new ArrayList<>();
        for (Object[] s : STORIES) {
            if (categoryId < 0 || (Long) s[3] == categoryId) out.add(story(s));
        }
        return out;
    }

    static List<NovStory> search(String query) {
        List<NovStory> out = new ArrayList<>();
        for (Object[] s : STORIES) {
            if (((String) s[1]).contains(query) || ((String) s[2]).contains(query)) out.add(story(s));
        }
        return out;
    }

    static String text(long storyId) {
        for (Object[] s : STORIES) {
            if ((Long) s[0] == storyId) return (String) s[4];
        }
        return null;
    }

    private static NovStory story(Object[] s) {
        return new NovStory((Long) s[0], (String) s[1], (String) s[2]);
    }
}
