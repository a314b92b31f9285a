/*
 * Department-level row of the learning-situation report, holding a department name, a student
 * count, a per-grade breakdown and a sort value; Lombok @Data generates its accessors, equals,
 * hashCode and toString.
 */
package com.drarara.custom.report.entity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import java.util.List;

/**
 * 学情情况
 */
@Data
@ApiModel(value = "LearningSituation对象", description = "学情情况")
public class LearningSituation {

	private static final long serialVersionUID = 1L;

	/**
	 * 院系名称
	 */
	@ApiModelProperty(value = "院系名称")
	private String deptName;

	/**
	 * 学生人数
	 */
	@ApiModelProperty(value = "学生人数")
	private Integer number;

	/**
	 * 各年级学生人数
	 */
	@ApiModelProperty(value = "各年级学生人数")
	private List<LearningSituationGradeStudentNumber> gradeStudentNumberList;

	/**
	 * 排序
	 */
	@ApiModelProperty(value = "排序")
	private Integer sort;

}
