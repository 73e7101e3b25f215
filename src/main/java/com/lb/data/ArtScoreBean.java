/*
 * Holds two lists of scoring formulas, one at province level and one at school level. Each entry
 * pairs a title, a formula string and a score, and the two nested entry classes have identical
 * fields.
 */
package com.lb.data;

import java.util.List;

public class ArtScoreBean {
    /**
     * Province-level entries; null until set.
     */
    private List<ProvinceFormulaBean> province_formula;
    /**
     * School-level entries; null until set.
     */
    private List<SchoolFormulaBean> school_formula;

    public List<ProvinceFormulaBean> getProvince_formula() {
        return province_formula;
    }

    public List<SchoolFormulaBean> getSchool_formula() {
        return school_formula;
    }

    public void setProvince_formula(List<ProvinceFormulaBean> province_formula) {
        this.province_formula = province_formula;
    }

    public void setSchool_formula(List<SchoolFormulaBean> school_formula) {
        this.school_formula = school_formula;
    }

    /**
     * Entry type for the province list; same fields as SchoolFormulaBean, but the two types are
     * not interchangeable.
     */
    public static class ProvinceFormulaBean {
        private String title;
        private String formula;
        /**
         * Boxed Integer, so a missing score stays null instead of 0; unboxing it into an int
         * throws when null.
         */
        private Integer score;

        public String getTitle() {
            return title;
        }

        public String getFormula() {
            return formula;
        }

        public Integer getScore() {
            return score;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setFormula(String formula) {
            this.formula = formula;
        }

        public void setScore(Integer score) {
            this.score = score;
        }
    }

    /**
     * Entry type for the school list.
     */
    public static class SchoolFormulaBean {
        private String title;
        private String formula;
        private Integer score;

        public String getTitle() {
            return title;
        }

        public String getFormula() {
            return formula;
        }

        public Integer getScore() {
            return score;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setFormula(String formula) {
            this.formula = formula;
        }

        public void setScore(Integer score) {
            this.score = score;
        }
    }
}
