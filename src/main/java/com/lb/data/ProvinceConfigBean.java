/*
 * Per-province configuration: the province name, an art name, several int settings and counts, a
 * display flag, a selected name and a list of batches. Each BatchBean pairs a batch name with a
 * number. Only the nested BatchBean implements Serializable; the outer class does not.
 */
package com.lb.data;

import java.io.Serializable;
import java.util.List;

public class ProvinceConfigBean {
    private String province;
    private String artName;
    /**
     * selectsub and hasmajor are ints, so 0 both when unset and when explicitly 0.
     */
    private int selectsub;
    private int hasmajor;
    private int score;
    private int volunteer_type;
    private int major_count;
    /**
     * The accessors are isShow() and setShow(), not getIsShow.
     */
    private boolean isShow;
    private String selectName;
    /**
     * Null until set; toString prints it through each BatchBean's own toString.
     */
    private List<BatchBean> batch;

    public String getArtName() {
        return artName;
    }

    public List<BatchBean> getBatch() {
        return batch;
    }

    public int getHasmajor() {
        return hasmajor;
    }

    public int getMajor_count() {
        return major_count;
    }

    public String getProvince() {
        return province;
    }

    public int getScore() {
        return score;
    }

    public String getSelectName() {
        return selectName;
    }

    public int getSelectsub() {
        return selectsub;
    }

    public int getVolunteer_type() {
        return volunteer_type;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setArtName(String artName) {
        this.artName = artName;
    }

    public void setBatch(List<BatchBean> batch) {
        this.batch = batch;
    }

    public void setHasmajor(int hasmajor) {
        this.hasmajor = hasmajor;
    }

    public void setMajor_count(int major_count) {
        this.major_count = major_count;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setSelectName(String selectName) {
        this.selectName = selectName;
    }

    public void setSelectsub(int selectsub) {
        this.selectsub = selectsub;
    }

    /**
     * Parameter is named show but writes isShow.
     */
    public void setShow(boolean show) {
        isShow = show;
    }

    public void setVolunteer_type(int volunteer_type) {
        this.volunteer_type = volunteer_type;
    }

    @Override
    public String toString() {
        // artName is left out of this output, so two configs that differ only in it print the
        // same.
        return "ProvinceConfigBean{" +
                "province='" + province + '\'' +
                ", selectsub=" + selectsub +
                ", hasmajor=" + hasmajor +
                ", score=" + score +
                ", volunteer_type=" + volunteer_type +
                ", major_count=" + major_count +
                ", isShow=" + isShow +
                ", selectName='" + selectName + '\'' +
                ", batch=" + batch +
                '}';
    }

    /**
     * Serializable on its own, so a batch list can be serialized even though the outer class
     * cannot.
     */
    public static class BatchBean implements Serializable {
        private int num;
        private String batch_name;

        public int getNum() {
            return num;
        }

        public String getBatch_name() {
            return batch_name;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public void setBatch_name(String batch_name) {
            this.batch_name = batch_name;
        }

        @Override
        public String toString() {
            // Prints batch_name before num, the reverse of the field order.
            return "BatchBean{" +
                    "batch_name='" + batch_name + '\'' +
                    ", num=" + num +
                    '}';
        }
    }
}
