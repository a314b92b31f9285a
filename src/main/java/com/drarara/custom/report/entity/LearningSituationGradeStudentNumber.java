/*
 * Counts for one grade within a report row: for each of four student levels (postgraduate,
 * undergraduate, college and higher vocational) it holds a male count, a female count and a total.
 * The totals are plain fields, not computed from the male and female counts, so whoever fills an
 * instance must keep them consistent. All counts are boxed Integer, so any count never set stays
 * null rather than zero, and code summing them must allow for that. Lombok @Data supplies the
 * accessors.
 */
package com.drarara.custom.report.entity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import java.io.Serializable;

/**
 * 各年级的学生人数
 */
@Data
@ApiModel(value = "LearningSituationGradeStudentNumber", description = "学情情况各年级学生人数")
public class LearningSituationGradeStudentNumber implements Serializable {

	/**
	 * Declared explicitly so Java serialization does not derive a version from the class shape;
	 * changing it makes earlier serialized instances fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * 年级
	 */
	@ApiModelProperty(value = "年级")
	private Integer grade;

	/**
	 * 研究生男生人数
	 */
	@ApiModelProperty(value = "研究生男生人数")
	private Integer malePostgraduateNumber;

	/**
	 * 研究生女生人数
	 */
	@ApiModelProperty(value = "研究生女生人数")
	private Integer femalePostgraduateNumber;

	/**
	 * 研究生人数合计
	 */
	@ApiModelProperty(value = "研究生人数合计")
	private Integer postgraduateNumber;

	/**
	 * 本科生男生人数
	 */
	@ApiModelProperty(value = "本科生男生人数")
	private Integer maleUndergraduateNumber;

	/**
	 * 本科生女生人数
	 */
	@ApiModelProperty(value = "本科生女生人数")
	private Integer femaleUndergraduateNumber;

	/**
	 * 本科生人数合计
	 */
	@ApiModelProperty(value = "本科生人数合计")
	private Integer undergraduateNumber;

	/**
	 * 专科生男生人数
	 */
	@ApiModelProperty(value = "专科生男生人数")
	private Integer maleCollegeStudentNumber;

	/**
	 * 专科生女生人数
	 */
	@ApiModelProperty(value = "专科生女生人数")
	private Integer femaleCollegeStudentNumber;

	/**
	 * 专科生人数合计
	 */
	@ApiModelProperty(value = "专科生人数合计")
	private Integer collegeStudentNumber;

	/**
	 * 高职生男生人数
	 */
	@ApiModelProperty(value = "高职生男生人数")
	private Integer maleHigherVocationalStudentNumber;

	/**
	 * 高职生女生人数
	 */
	@ApiModelProperty(value = "高职生女生人数")
	private Integer femaleHigherVocationalStudentNumber;

	/**
	 * 高职生人数合计
	 */
	@ApiModelProperty(value = "高职生人数合计")
	private Integer higherVocationalStudentNumber;

}
