/*
 * Provides a Spring service that answers six learning-situation count queries by handing each
 * search parameter straight to the mapper query of the same name and returning its rows unchanged.
 * The mapper is reached through baseMapper, which MyBatis-Plus ServiceImpl supplies from the first
 * type argument, so this class holds no state of its own.
 */
package com.drarara.custom.report.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.drarara.custom.report.entity.LearningSituationStudentNumber;
import com.drarara.custom.report.mapper.LearningSituationStudentNumberMapper;
import com.drarara.custom.report.param.SearchLearningSituationParam;
import com.drarara.custom.report.service.ILearningSituationStudentNumberService;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * The generic arguments fix which mapper and entity the inherited CRUD methods and baseMapper use.
 */
@Service
public class LearningSituationStudentNumberImpl extends ServiceImpl<LearningSituationStudentNumberMapper, LearningSituationStudentNumber> implements ILearningSituationStudentNumberService {

	private static final Logger log = LoggerFactory.getLogger(LearningSituationStudentNumberImpl.class);

	@Override
	public List<LearningSituationStudentNumber> selectStudentNumber(SearchLearningSituationParam param) {
		// No filtering, defaulting or null checks happen here, so any result the mapper gives,
		// including an empty list, reaches the caller as is.
		return baseMapper.selectStudentNumber(param);
	}

	@Override
	public List<LearningSituationStudentNumber> selectDeptStudentNumber(SearchLearningSituationParam param) {
		return baseMapper.selectDeptStudentNumber(param);
	}

	@Override
	public List<LearningSituationStudentNumber> selectInternNumber(SearchLearningSituationParam param) {
		return baseMapper.selectInternNumber(param);
	}

	@Override
	public List<LearningSituationStudentNumber> selectDeptInternNumber(SearchLearningSituationParam param) {
		return baseMapper.selectDeptInternNumber(param);
	}

	@Override
	public List<LearningSituationStudentNumber> selectAllStudentNumber(SearchLearningSituationParam param) {
		// Same pass-through as the other five methods, so any change to the query belongs in the
		// mapper.
		return baseMapper.selectAllStudentNumber(param);
	}

	@Override
	public List<LearningSituationStudentNumber> selectDeptAllStudentNumber(SearchLearningSituationParam param) {
		return baseMapper.selectDeptAllStudentNumber(param);
	}
}
