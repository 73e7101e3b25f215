/*
 * Request data for unlocking episodes: a drama id and a user id, both as strings, plus the list of
 * episode numbers. drama_id is a String here, while DramaInfo holds it as an int.
 */
package com.lb.data;

import java.util.List;

public class UnlockBean {
    private String drama_id;
    private String user_id;
    /**
     * Null until set; entries are boxed Integers, so a null element is possible.
     */
    private List<Integer> episodes;

    public String getDrama_id() {
        return drama_id;
    }

    public List<Integer> getEpisodes() {
        return episodes;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setDrama_id(String drama_id) {
        this.drama_id = drama_id;
    }

    public void setEpisodes(List<Integer> episodes) {
        this.episodes = episodes;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
