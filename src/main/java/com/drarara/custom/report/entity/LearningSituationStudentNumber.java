package com.drarara.custom.report.entity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

/**
 * 学生人数（按院系、年级、培养层次、性别分组）
 */
@Data
@ApiModel(value = "LearningSituationStudentNumber对象", description = "学情情况学生人数")
public class LearningSituationStudentNumber {

	/**
	 * 院系ID
	 */
	@ApiModelProperty(value = "院系ID")
	private Long deptId;

	/**
	 * 年级
	 */
	@ApiModelProperty(value = "年级")
	private Integer grade;

	/**
	 * 培养层次
	 */
	@ApiModelProperty(value = "培养层次")
	private String trainingLevel;

	/**
	 * 性别
	 */
	@ApiModelProperty(value = "性别")
	private String sex;

	/**
	 * 人数
	 */
	@ApiModelProperty(value = "人数")
	private Integer number;

}
