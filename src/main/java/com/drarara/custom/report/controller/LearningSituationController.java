/*
 * Exposes three GET endpoints under /learningsituation for learning-situation statistics. Each
 * handler receives a SearchLearningSituationParam that Spring fills from the request's query
 * parameters, passes it unchanged to ILearningSituationService, and wraps the returned value with
 * R.data. The handlers hold no logic of their own; they differ only in which service method they
 * call.
 */
package com.drarara.custom.report.controller;

import com.github.xiaoymin.knife4j.annotations.ApiOperationSupport;
import com.drarara.custom.report.param.SearchLearningSituationParam;
import com.drarara.custom.report.service.ILearningSituationService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import lombok.AllArgsConstructor;

import org.springblade.core.boot.ctrl.BladeController;
import org.springblade.core.log.annotation.ApiLog;
import org.springblade.core.tool.api.R;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@AllArgsConstructor
@RequestMapping("/learningsituation")
@Api(value = "学情统计", tags = "学情统计接口")
public class LearningSituationController extends BladeController {

	private ILearningSituationService learningSituationService;

	/**
	 * 在校生学情统计
	 */
	@ApiLog("在校生学情统计")
	@GetMapping("/studentstatistics")
	@ApiOperationSupport(order = 1)
	@ApiOperation(value = "在校生学情统计", notes = "传入SearchLearningSituationParam")
	public R studentStatistics(SearchLearningSituationParam param) {
		// The service result becomes the payload of the R response.
		return R.data(learningSituationService.studentStatistics(param));
	}

	/**
	 * 实习生统计
	 */
	@ApiLog("实习生学情统计")
	@GetMapping("/internstatistics")
	@ApiOperationSupport(order = 2)
	@ApiOperation(value = "实习生学情统计", notes = "传入SearchLearningSituationParam")
	public R internStatistics(SearchLearningSituationParam param) {
		return R.data(learningSituationService.internStatistics(param));
	}

	/**
	 * 所有学生统计
	 */
	@ApiLog("所有学生学情统计")
	@GetMapping("/allstudentstatistics")
	@ApiOperationSupport(order = 2)
	@ApiOperation(value = "所有学生学情统计", notes = "传入SearchLearningSituationParam")
	public R allStudentStatistics(SearchLearningSituationParam param) {
		return R.data(learningSituationService.allStudentStatistics(param));
	}

}
