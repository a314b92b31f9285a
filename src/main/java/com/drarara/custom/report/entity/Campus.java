package com.drarara.custom.report.entity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

/**
 * 校区
 */
@Data
@ApiModel(value = "Campus对象", description = "校区")
public class Campus {

	/**
	 * 校区名称
	 */
	@ApiModelProperty(value = "校区名称")
	private String campusName;

}
