/*
 * One episode record: the drama it belongs to via drama_id, its episode number, a video URL and an
 * update time kept as text.
 */
package com.lb.data;

public class DramaInfo {
    private int id;
    private int drama_id;
    private int episode;
    private String video_url;
    /**
     * String, unlike BannerBean's Object update_time.
     */
    private String update_time;

    public int getId() {
        return id;
    }

    public int getDrama_id() {
        return drama_id;
    }

    public int getEpisode() {
        return episode;
    }

    public String getVideo_url() {
        return video_url;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setDrama_id(int drama_id) {
        this.drama_id = drama_id;
    }

    public void setEpisode(int episode) {
        this.episode = episode;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }
}
