package com.lb.ykzyonline.entity

/** The exam years the score screen offers: the year, its label and the grade a student is in now. */
enum class GKYearEnum(val year: Int, val currentGrade: String, val currentDes: String) {
    Y2027(2027, "高三", "2027年6月参加高考"),
    Y2028(2028, "高二", "2028年6月参加高考"),
    Y2029(2029, "高一", "2029年6月参加高考");

    val yearString: String get() = "${year}年"
}
