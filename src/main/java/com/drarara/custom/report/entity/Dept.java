package com.drarara.custom.report.entity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

/**
 * 院系
 */
@Data
@ApiModel(value = "Dept对象", description = "院系")
public class Dept {

	/**
	 * 院系ID
	 */
	@ApiModelProperty(value = "院系ID")
	private Long deptId;

	/**
	 * 院系名称
	 */
	@ApiModelProperty(value = "院系名称")
	private String deptName;

}
