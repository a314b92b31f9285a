/*
 * Report service contract that returns learning-situation rows, each holding per-grade headcounts
 * split by training level and sex, for in-school students, interns and all students.
 */
package com.drarara.custom.report.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.drarara.custom.report.entity.LearningSituation;
import com.drarara.custom.report.param.SearchLearningSituationParam;

import java.util.List;

/**
 * In-school and intern statistics put a campus or school summary row first, followed by department
 * rows, while all-student statistics return department rows only.
 */
public interface ILearningSituationService extends IService<LearningSituation> {

    /**
     * 在校生统计
     *
     * @param searchLearningSituationParam
     * @return
     */
    List<LearningSituation> studentStatistics(SearchLearningSituationParam searchLearningSituationParam);

    /**
     * 实习生统计
     *
     * @param searchLearningSituationParam
     * @return
     */
    List<LearningSituation> internStatistics(SearchLearningSituationParam searchLearningSituationParam);

    /**
     * 全部学生（含实习）
     *
     * @param searchLearningSituationParam
     * @return
     */
    List<LearningSituation> allStudentStatistics(SearchLearningSituationParam searchLearningSituationParam);

}
