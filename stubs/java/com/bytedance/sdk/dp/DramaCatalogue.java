// Stand-in for the ByteDance short-drama SDK's catalogue (not served here): the dramas the stand-in
// SDK ships, by id (the app server's drama lists name the same ids).
package com.bytedance.sdk.dp;

import java.util.ArrayList;
import java.util.List;

final class DramaCatalogue {
    private static final Object[][] DRAMAS = {
            // id, title, total, status (0 finished, 1 ongoing), type, desc
            {201L, "示例短剧一", 3, 0, "都市", "示例简介"},
            {202L, "示例短剧二", 2, 1, "古装", "示例简介"},
            {203L, "示例短剧三", 4, 0, "专享", "示例简介"},
            {204L, "示例短剧四", 5, 1, "都市", "示例简介"},
    };

    private DramaCatalogue() {
    }

    /** A new copy each time: callers set index on what they get. */
    static DPDrama find(long id) {
        for (Object[] row : DRAMAS) {
            if ((Long) row[0] == id) return of(row);
        }
        return null;
    }

    static List<DPDrama> all() {
        List<DPDrama> out = new ArrayList<>();
        for (Object[] row : DRAMAS) out.add(of(row));
        return out;
    }

    private static DPDrama of(Object[] row) {
        DPDrama d = new DPDrama();
        d.id = (Long) row[0];
        d.title = (String) row[1];
        d.total = (Integer) row[2];
        d.status = (Integer) row[3];
        d.type = (String) row[4];
        d.desc = (String) row[5];
        d.index = 1;
        d.coverImage = "";
        return d;
    }
}
