/*
 * MyBatis-Plus mapper that returns flat headcount rows for the learning-situation report, each row
 * a count for one combination of grade, training level and sex. The department-level queries also
 * carry a department id on each row. The report service turns these rows into per-grade tables and
 * sets the parameter's grade list before it calls any of them.
 */
package com.drarara.custom.report.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.drarara.custom.report.entity.LearningSituationStudentNumber;
import com.drarara.custom.report.param.SearchLearningSituationParam;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * Methods come in campus-level and department-level pairs for in-school students, interns and all
 * students, and every argument is bound as query for the SQL mapping.
 */
public interface LearningSituationStudentNumberMapper extends BaseMapper<LearningSituationStudentNumber> {

    /**
     * 查校区学生人数情况
     *
     * @param searchLearningSituationParam
     * @return
     */
    List<LearningSituationStudentNumber> selectStudentNumber(@Param("query") SearchLearningSituationParam searchLearningSituationParam);

    /**
     * 查院系学生人数情况
     *
     * @param searchLearningSituationParam
     * @return
     */
    List<LearningSituationStudentNumber> selectDeptStudentNumber(@Param("query") SearchLearningSituationParam searchLearningSituationParam);

    /**
     * 校区实习人数
     *
     * @param searchLearningSituationParam
     * @return
     */
    List<LearningSituationStudentNumber> selectInternNumber(@Param("query") SearchLearningSituationParam searchLearningSituationParam);

    /**
     * 院系实习人数
     *
     * @param searchLearningSituationParam
     * @return
     */
    List<LearningSituationStudentNumber> selectDeptInternNumber(@Param("query") SearchLearningSituationParam searchLearningSituationParam);

    /**
     * 按校区查询学生总数
     *
     * @param searchLearningSituationParam
     * @return
     */
    List<LearningSituationStudentNumber> selectAllStudentNumber(@Param("query") SearchLearningSituationParam searchLearningSituationParam);

    /**
     * 按院系查询学生总数
     *
     * @param searchLearningSituationParam
     * @return
     */
    List<LearningSituationStudentNumber> selectDeptAllStudentNumber(@Param("query") SearchLearningSituationParam searchLearningSituationParam);
}
