/*
 * Shared constants for the report code: a default grade count, the labels for total rows, and
 * string codes for student levels and gender.
 */
package com.drarara.custom.report.constant;

/**
 * Interface fields are implicitly public, static and final; the codes are strings, so "01" and "1"
 * do not match.
 */
public interface CommonConstant {

    /**
     * 默认年级量
     */
    Integer DEFAULT_GRADE_SIZE = 5;

    /**
     * 合计
     */
    String SUMMATION = "合计";

    /**
     * 全校合计
     */
    String SCHOOL_SUMMATION = "全校合计";

    /**
     * 研究生
     */
    String POST_GRADUATE = "2";

    /**
     * 本科生
     */
    String UNDER_GRADUATE = "3";

    /**
     * 专科生
     */
    String COLLEGE_STUDENT = "4";

    /**
     * 高职生
     */
    String HIGHER_VOCATIONAL_STUDENT = "01";

    /**
     * 男
     */
    String MALE = "1";

    /**
     * 女
     */
    String FEMALE = "2";

}
