/*
 * MyBatis-Plus mapper that supplies the lookups the report service runs before counting: one
 * campus record, the department list, and a default grade list used when the caller gives no
 * grades.
 */
package com.drarara.custom.report.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.drarara.custom.report.entity.Campus;
import com.drarara.custom.report.entity.Dept;
import com.drarara.custom.report.entity.LearningSituation;
import com.drarara.custom.report.param.SearchLearningSituationParam;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * Search arguments are bound under the name query for the SQL mapping, and selectGradeList takes
 * only a row count, which the service passes as DEFAULT_GRADE_SIZE.
 */
public interface LearningSituationMapper extends BaseMapper<LearningSituation> {

    /**
     * 校区查询
     *
     * @param searchLearningSituationParam
     * @return
     */
    Campus getCampus(@Param("query") SearchLearningSituationParam searchLearningSituationParam);

    /**
     * 单位查询
     *
     * @param searchLearningSituationParam
     * @return
     */
    List<Dept> selectDeptList(@Param("query") SearchLearningSituationParam searchLearningSituationParam);

    /**
     * 年级查询
     *
     * @param rowNum
     * @return
     */
    List<Integer> selectGradeList(@Param("rowNum") Integer rowNum);

}
