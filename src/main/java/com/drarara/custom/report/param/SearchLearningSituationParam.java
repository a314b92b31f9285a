/*
 * Search criteria for the learning-situation report: an optional campus id, an optional grade
 * string from the client, and a grade list that the service fills in before the count queries run.
 */
package com.drarara.custom.report.param;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

import org.springblade.core.mp.basic.NumNullJsonSerializer;

/**
 * SearchLearningSituationParam对象
 */
@Data
@EqualsAndHashCode(callSuper = false)
@ApiModel(value = "SearchLearningSituationParam对象", description = "学情情况-查询参数实体")
public class SearchLearningSituationParam {

    @ApiModelProperty(value = "校区ID")
    @JsonSerialize(using = ToStringSerializer.class, nullsUsing = NumNullJsonSerializer.class)
    private Long campusId;

    @ApiModelProperty(value = "年级")
    @JsonSerialize(using = ToStringSerializer.class, nullsUsing = NumNullJsonSerializer.class)
    private String grades;

    /**
     * Hidden from the API docs and overwritten on every statistics call, either parsed from grades
     * or taken from the default grade query.
     */
    @ApiModelProperty(value = "年级集合", hidden = true)
    private List<Integer> gradeList;
}
