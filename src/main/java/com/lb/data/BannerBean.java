/*
 * A plain data holder for a banner item, with getters and setters for each field and no logic. It
 * carries the same id, title, coverImage, status, total, index, type, desc, scriptName,
 * scriptAuthor and createTime names that DramaBean's toString reports. It adds image, sort and
 * flag fields. Several fields are typed Object, so their runtime type depends on whatever fills
 * them.
 */
package com.lb.data;

public class BannerBean {
    private int a;
    private int b;
    /**
     * Image address kept as a string; the class does not check it.
     */
    private String banner_img;
    /**
     * Typed Object, as are is_banner, is_recommend, rank_sort, sort, sort_vip and update_time;
     * callers must check the runtime type before treating any of them as a number or text.
     */
    private Object banner_sort;
    private int c;
    private String coverImage;
    /**
     * createTime is an int while update_time is an Object, so the two time fields cannot be
     * compared without conversion.
     */
    private int createTime;
    private String d;
    private String desc;
    private int e;
    private int from_type;
    private String home_coper;
    /**
     * Primitive int fields such as this read 0 when never set, so 0 cannot be told apart from
     * absent.
     */
    private int id;
    private int index;
    /**
     * A flag held as Object, unlike the int flags is_rank, is_show, is_svip and is_vip.
     */
    private Object is_banner;
    private int is_rank;
    private Object is_recommend;
    /**
     * The int flags below have no meaning defined in this class; any value range comes from
     * whoever sets them.
     */
    private int is_show;
    private int is_svip;
    private int is_vip;
    /**
     * Second image address, separate from banner_img and coverImage.
     */
    private String pop_img;
    private Object rank_sort;
    private String scriptAuthor;
    private String scriptName;
    /**
     * show_total and total are separate counters; nothing here keeps them consistent.
     */
    private int show_total;
    private Object sort;
    private Object sort_vip;
    private int status;
    private String title;
    private int total;
    /**
     * type is a String while type_id is its int counterpart; nothing here keeps the two in line.
     */
    private String type;
    private int type_id;
    private Object update_time;

    public int getA() {
        return a;
    }

    public int getB() {
        return b;
    }

    public String getBanner_img() {
        return banner_img;
    }

    /**
     * Returns the raw Object; a cast is needed before it can be used for ordering.
     */
    public Object getBanner_sort() {
        return banner_sort;
    }

    public int getC() {
        return c;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public int getCreateTime() {
        return createTime;
    }

    public String getD() {
        return d;
    }

    public String getDesc() {
        return desc;
    }

    public int getE() {
        return e;
    }

    public int getFrom_type() {
        return from_type;
    }

    public String getHome_coper() {
        return home_coper;
    }

    public int getId() {
        return id;
    }

    public int getIndex() {
        return index;
    }

    /**
     * Returns the raw Object, which may be null, so a cast or null check is needed.
     */
    public Object getIs_banner() {
        return is_banner;
    }

    public int getIs_rank() {
        return is_rank;
    }

    public Object getIs_recommend() {
        return is_recommend;
    }

    public int getIs_show() {
        return is_show;
    }

    public int getIs_svip() {
        return is_svip;
    }

    public int getIs_vip() {
        return is_vip;
    }

    public String getPop_img() {
        return pop_img;
    }

    /**
     * Raw Object, like getSort and getSort_vip; cast it before comparing.
     */
    public Object getRank_sort() {
        return rank_sort;
    }

    public String getScriptAuthor() {
        return scriptAuthor;
    }

    public String getScriptName() {
        return scriptName;
    }

    public int getShow_total() {
        return show_total;
    }

    public Object getSort() {
        return sort;
    }

    public Object getSort_vip() {
        return sort_vip;
    }

    public int getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public int getTotal() {
        return total;
    }

    public String getType() {
        return type;
    }

    public int getType_id() {
        return type_id;
    }

    /**
     * Raw Object; unlike DramaInfo's String update_time.
     */
    public Object getUpdate_time() {
        return update_time;
    }

    public void setA(int a) {
        this.a = a;
    }

    public void setB(int b) {
        this.b = b;
    }

    public void setBanner_img(String banner_img) {
        this.banner_img = banner_img;
    }

    public void setBanner_sort(Object banner_sort) {
        this.banner_sort = banner_sort;
    }

    public void setC(int c) {
        this.c = c;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    public void setCreateTime(int createTime) {
        this.createTime = createTime;
    }

    public void setD(String d) {
        this.d = d;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setE(int e) {
        this.e = e;
    }

    public void setFrom_type(int from_type) {
        this.from_type = from_type;
    }

    public void setHome_coper(String home_coper) {
        this.home_coper = home_coper;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setIs_banner(Object is_banner) {
        this.is_banner = is_banner;
    }

    public void setIs_rank(int is_rank) {
        this.is_rank = is_rank;
    }

    public void setIs_recommend(Object is_recommend) {
        this.is_recommend = is_recommend;
    }

    public void setIs_show(int is_show) {
        this.is_show = is_show;
    }

    public void setIs_svip(int is_svip) {
        this.is_svip = is_svip;
    }

    public void setIs_vip(int is_vip) {
        this.is_vip = is_vip;
    }

    public void setPop_img(String pop_img) {
        this.pop_img = pop_img;
    }

    public void setRank_sort(Object rank_sort) {
        this.rank_sort = rank_sort;
    }

    public void setScriptAuthor(String scriptAuthor) {
        this.scriptAuthor = scriptAuthor;
    }

    public void setScriptName(String scriptName) {
        this.scriptName = scriptName;
    }

    public void setShow_total(int show_total) {
        this.show_total = show_total;
    }

    public void setSort(Object sort) {
        this.sort = sort;
    }

    public void setSort_vip(Object sort_vip) {
        this.sort_vip = sort_vip;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setType_id(int type_id) {
        this.type_id = type_id;
    }

    /**
     * Accepts any value, including null, without conversion.
     */
    public void setUpdate_time(Object update_time) {
        this.update_time = update_time;
    }
}
