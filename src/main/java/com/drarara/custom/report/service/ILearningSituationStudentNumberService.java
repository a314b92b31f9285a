/*
 * Service-layer counterpart of the headcount mapper, exposing the same six queries so that the
 * report service reads raw count rows through this service.
 */
package com.drarara.custom.report.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.drarara.custom.report.entity.LearningSituationStudentNumber;
import com.drarara.custom.report.param.SearchLearningSituationParam;

import java.util.List;

/**
 * The report service calls the campus and department queries for in-school students and interns,
 * and only the department query for all students; it reads grade, training level, sex, number and,
 * for department rows, the department id from each returned row.
 */
public interface ILearningSituationStudentNumberService extends IService<LearningSituationStudentNumber> {

    /**
     * 查校区学生人数情况
     *
     * @param searchLearningSituationParam
     * @return
     */
    List<LearningSituationStudentNumber> selectStudentNumber(SearchLearningSituationParam searchLearningSituationParam);

    /**
     * 查院系学生人数情况
     *
     * @param searchLearningSituationParam
     * @return
     */
    List<LearningSituationStudentNumber> selectDeptStudentNumber(SearchLearningSituationParam searchLearningSituationParam);

    /**
     * 校区实习人数
     *
     * @param searchLearningSituationParam
     * @return
     */
    List<LearningSituationStudentNumber> selectInternNumber(SearchLearningSituationParam searchLearningSituationParam);

    /**
     * 院系实习人数
     *
     * @param searchLearningSituationParam
     * @return
     */
    List<LearningSituationStudentNumber> selectDeptInternNumber(SearchLearningSituationParam searchLearningSituationParam);

    /**
     * 按校区查询学生总数
     *
     * @param searchLearningSituationParam
     * @return
     */
    List<LearningSituationStudentNumber> selectAllStudentNumber(SearchLearningSituationParam searchLearningSituationParam);

    /**
     * 按院系查询学生总数
     *
     * @param searchLearningSituationParam
     * @return
     */
    List<LearningSituationStudentNumber> selectDeptAllStudentNumber(SearchLearningSituationParam searchLearningSituationParam);

}
