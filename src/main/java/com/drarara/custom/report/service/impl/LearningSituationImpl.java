/*
 * Builds the learning-situation report: headcounts per grade, split by training level and by sex,
 * for a campus or school summary row and for each department. Each public method first resolves
 * the department list and the grade list, writes the grade list onto the shared search parameter,
 * then fetches flat count rows through the headcount service, so the grade list must be set before
 * those calls. The two private builders turn the flat rows into a lookup map with a composite
 * string key and walk the grade list to emit one grade entry per grade, with missing combinations
 * counting as zero.
 */
package com.drarara.custom.report.service.impl;

import cn.hutool.core.util.StrUtil;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.drarara.custom.report.constant.CommonConstant;
import com.drarara.custom.report.entity.Campus;
import com.drarara.custom.report.entity.Dept;
import com.drarara.custom.report.entity.LearningSituation;
import com.drarara.custom.report.entity.LearningSituationGradeStudentNumber;
import com.drarara.custom.report.entity.LearningSituationStudentNumber;
import com.drarara.custom.report.mapper.LearningSituationMapper;
import com.drarara.custom.report.param.SearchLearningSituationParam;
import com.drarara.custom.report.service.ILearningSituationService;
import com.drarara.custom.report.service.ILearningSituationStudentNumberService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import lombok.AllArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.springblade.core.tool.utils.CollectionUtil;
import org.springblade.core.tool.utils.Func;
import org.springframework.stereotype.Service;

/**
 * Lombok generates the constructor that injects the headcount service, and baseMapper, inherited
 * from ServiceImpl, is the LearningSituationMapper used for departments, grades and the campus.
 */
@Slf4j
@Service
@AllArgsConstructor
public class LearningSituationImpl extends ServiceImpl<LearningSituationMapper, LearningSituation> implements ILearningSituationService {

    /**
     * Supplies the flat count rows that the two private builders below turn into report rows.
     */
    private ILearningSituationStudentNumberService studentNumberService;

    /**
     * Returns the in-school report: one summary row (sort 0) followed by one row per department
     * (sort 1, 2, ...), all with the same grade entries in the same order.
     */
    @Override
    public List<LearningSituation> studentStatistics(SearchLearningSituationParam param) {
        // 获取院系
        List<Dept> deptList = baseMapper.selectDeptList(param);
        // 获取年级
        List<Integer> gradeList;
        // A non-blank grades string overrides the default, and a blank or null one falls back to
        // the grade list the mapper returns for DEFAULT_GRADE_SIZE rows.
        if (StrUtil.isNotBlank(param.getGrades())) {
            // Parses the grades string into integers, so the grade entries follow the caller's
            // order; a grade listed twice yields two entries and is added to the total twice.
            gradeList = Func.toIntList(param.getGrades());
        } else {
            gradeList = baseMapper.selectGradeList(CommonConstant.DEFAULT_GRADE_SIZE);
        }
        // Must come before the count queries below, which receive this same parameter object; the
        // caller's object is changed as a side effect.
        param.setGradeList(gradeList);

        // 查询学情情况
        List<LearningSituationStudentNumber> studentNumberList = studentNumberService.selectStudentNumber(param);
        // Department-level rows carry a department id so that they can be matched to entries of
        // deptList.
        List<LearningSituationStudentNumber> deptStudentNumberList = studentNumberService.selectDeptStudentNumber(param);

        // 校区统计
        String campusName = CommonConstant.SCHOOL_SUMMATION;
        // Without a campus id the summary row is labelled with the school-wide total name; with
        // one, the label is the campus name followed by the total suffix.
        if (param.getCampusId() != null){
            // Looks up the campus with the same parameter, so the label reflects the campus id
            // given by the caller.
            Campus campus = baseMapper.getCampus(param);
            campusName = campus.getCampusName() + CommonConstant.SUMMATION;
        }
        // Returns a new one-element list, which is why the department rows can be appended to it
        // below.
        List<LearningSituation> campusLearningSituationList = this.getCampusLearningSituation(studentNumberList, campusName, gradeList);

        // 院系统计
        List<LearningSituation> deptLearningSituationList = this.getDeptLearningSituation(deptStudentNumberList, deptList, gradeList);

        // 拼接
        campusLearningSituationList.addAll(deptLearningSituationList);

        // Example: with two departments the result holds three rows, the summary at sort 0 and the
        // departments at sort 1 and 2.
        return campusLearningSituationList;
    }

    /**
     * Same flow as studentStatistics, but the counts come from the intern queries, so the row
     * layout, labels and sort numbers are the same.
     */
    @Override
    public List<LearningSituation> internStatistics(SearchLearningSituationParam param) {
        // 获取院系
        List<Dept> deptList = baseMapper.selectDeptList(param);
        // 获取年级
        List<Integer> gradeList;
        if (StrUtil.isNotBlank(param.getGrades())) {
            gradeList = Func.toIntList(param.getGrades());
        } else {
            gradeList = baseMapper.selectGradeList(CommonConstant.DEFAULT_GRADE_SIZE);
        }
        // The grade list is placed on the parameter before the intern queries, just as it is
        // before the in-school count queries.
        param.setGradeList(gradeList);

        // 查询实习情况
        List<LearningSituationStudentNumber> studentNumberList = studentNumberService.selectInternNumber(param);
        List<LearningSituationStudentNumber> deptStudentNumberList = studentNumberService.selectDeptInternNumber(param);

        // 校区统计
        String campusName = CommonConstant.SCHOOL_SUMMATION;
        if (param.getCampusId() != null){
            Campus campus = baseMapper.getCampus(param);
            campusName = campus.getCampusName() + CommonConstant.SUMMATION;
        }
        List<LearningSituation> campusLearningSituationList = this.getCampusLearningSituation(studentNumberList, campusName, gradeList);

        // 院系统计
        List<LearningSituation> deptLearningSituationList = this.getDeptLearningSituation(deptStudentNumberList, deptList, gradeList);

        // 拼接
        campusLearningSituationList.addAll(deptLearningSituationList);

        return campusLearningSituationList;
    }

    /**
     * Returns department rows only, with sort starting at 1 and no summary row; the campus id
     * stays on the parameter, but no campus name is looked up here.
     */
    @Override
    public List<LearningSituation> allStudentStatistics(SearchLearningSituationParam param) {
        // 获取院系
        List<Dept> deptList = baseMapper.selectDeptList(param);
        // 获取年级
        List<Integer> gradeList;
        if (StrUtil.isNotBlank(param.getGrades())) {
            gradeList = Func.toIntList(param.getGrades());
        } else {
            gradeList = baseMapper.selectGradeList(CommonConstant.DEFAULT_GRADE_SIZE);
        }
        param.setGradeList(gradeList);

        // 查询学生总数情况
        List<LearningSituationStudentNumber> deptStudentNumberList = studentNumberService.selectDeptAllStudentNumber(param);

        // 院系统计
        return this.getDeptLearningSituation(deptStudentNumberList, deptList, gradeList);
    }

    /**
     * Turns campus-level count rows into one summary row whose grade entries follow gradeList
     * order and whose number is the sum over every grade, level and sex.
     */
    private List<LearningSituation> getCampusLearningSituation(List<LearningSituationStudentNumber> studentNumberList, String campusName, List<Integer> gradeList){
        // 封装学生人数情况
        // Key:年级_培养层次_性别  Value:人数
        Map<String, Integer> studentNumberMap = new HashMap<>();
        // A null or empty row list leaves the map empty, so every count below reads as zero and
        // the summary still gets one zero-filled entry per grade.
        if (CollectionUtil.isNotEmpty(studentNumberList)) {
            studentNumberList.forEach(studentNumber -> {
                // The key joins grade, training level and sex with underscores, and the lookups
                // below must build it the same way from CommonConstant values or every count reads
                // as zero.
                String key = studentNumber.getGrade() + "_" + studentNumber.getTrainingLevel() + "_" + studentNumber.getSex();
                // If two rows share a key, the later row's number replaces the earlier one rather
                // than being added to it.
                studentNumberMap.put(key, studentNumber.getNumber());
            });
        }

        // 校区统计
        List<LearningSituation> learningSituationList = new ArrayList<>();
        LearningSituation campusLearningSituation = new LearningSituation();
        // 总数
        Integer campusSummation = 0;
        // 合计名称
        campusLearningSituation.setDeptName(campusName);
        // 各年级情况
        List<LearningSituationGradeStudentNumber> campusGradeStudentNumberList = new ArrayList<>();
        // With a null or empty grade list the summary row has no grade entries and a number of 0.
        if (CollectionUtil.isNotEmpty(gradeList)) {
            for (Integer grade : gradeList) {
                // 研究生
                Integer malePostgraduateNumber = nullToZero(studentNumberMap.get(grade + "_" + CommonConstant.POST_GRADUATE + "_" + CommonConstant.MALE));
                Integer femalePostgraduateNumber = nullToZero(studentNumberMap.get(grade + "_" + CommonConstant.POST_GRADUATE + "_" + CommonConstant.FEMALE));
                // Worked example: male postgraduate 3 and no female row give 3 + 0 = 3; with
                // undergraduate 10 + 12 = 22 and the other two levels absent, this grade adds 25
                // to campusSummation.
                Integer postgraduateNumber = malePostgraduateNumber + femalePostgraduateNumber;
                // 本科生
                Integer maleUndergraduateNumber = nullToZero(studentNumberMap.get(grade + "_" + CommonConstant.UNDER_GRADUATE + "_" + CommonConstant.MALE));
                Integer femaleUndergraduateNumber = nullToZero(studentNumberMap.get(grade + "_" + CommonConstant.UNDER_GRADUATE + "_" + CommonConstant.FEMALE));
                Integer undergraduateNumber = maleUndergraduateNumber + femaleUndergraduateNumber;
                // 专科生
                Integer maleCollegeStudentNumber = nullToZero(studentNumberMap.get(grade + "_" + CommonConstant.COLLEGE_STUDENT + "_" + CommonConstant.MALE));
                Integer femaleCollegeStudentNumber = nullToZero(studentNumberMap.get(grade + "_" + CommonConstant.COLLEGE_STUDENT + "_" + CommonConstant.FEMALE));
                Integer collegeStudentNumber = maleCollegeStudentNumber + femaleCollegeStudentNumber;
                // 高职生
                Integer maleHigherVocationalStudentNumber = nullToZero(studentNumberMap.get(grade + "_" + CommonConstant.HIGHER_VOCATIONAL_STUDENT + "_" + CommonConstant.MALE));
                Integer femaleHigherVocationalStudentNumber = nullToZero(studentNumberMap.get(grade + "_" + CommonConstant.HIGHER_VOCATIONAL_STUDENT + "_" + CommonConstant.FEMALE));
                Integer higherVocationalStudentNumber = maleHigherVocationalStudentNumber + femaleHigherVocationalStudentNumber;
                // 总数
                campusSummation += postgraduateNumber + undergraduateNumber + collegeStudentNumber + higherVocationalStudentNumber;
                // 插入数据
                LearningSituationGradeStudentNumber campusGradeStudentNumber = new LearningSituationGradeStudentNumber();
                // Each entry stores both the male and female counts and their sum for each of the
                // four training levels.
                campusGradeStudentNumber.setGrade(grade);
                campusGradeStudentNumber.setMalePostgraduateNumber(malePostgraduateNumber);
                campusGradeStudentNumber.setFemalePostgraduateNumber(femalePostgraduateNumber);
                campusGradeStudentNumber.setPostgraduateNumber(postgraduateNumber);
                campusGradeStudentNumber.setMaleUndergraduateNumber(maleUndergraduateNumber);
                campusGradeStudentNumber.setFemaleUndergraduateNumber(femaleUndergraduateNumber);
                campusGradeStudentNumber.setUndergraduateNumber(undergraduateNumber);
                campusGradeStudentNumber.setMaleCollegeStudentNumber(maleCollegeStudentNumber);
                campusGradeStudentNumber.setFemaleCollegeStudentNumber(femaleCollegeStudentNumber);
                campusGradeStudentNumber.setCollegeStudentNumber(collegeStudentNumber);
                campusGradeStudentNumber.setMaleHigherVocationalStudentNumber(maleHigherVocationalStudentNumber);
                campusGradeStudentNumber.setFemaleHigherVocationalStudentNumber(femaleHigherVocationalStudentNumber);
                campusGradeStudentNumber.setHigherVocationalStudentNumber(higherVocationalStudentNumber);
                campusGradeStudentNumberList.add(campusGradeStudentNumber);
            }
        }
        // 设置参数
        campusLearningSituation.setNumber(campusSummation);
        campusLearningSituation.setGradeStudentNumberList(campusGradeStudentNumberList);
        // Sort 0 keeps the summary row ahead of the department rows, which start at 1.
        campusLearningSituation.setSort(0);
        // 加入校区统计
        learningSituationList.add(campusLearningSituation);

        return learningSituationList;
    }

    /**
     * Same method as the campus builder, applied to each department: builds one row for each entry
     * of deptList, in that order, even for departments with no count rows, whose grade entries
     * then hold zeros.
     */
    private List<LearningSituation> getDeptLearningSituation(List<LearningSituationStudentNumber> deptStudentNumberList, List<Dept> deptList, List<Integer> gradeList){
        // 封装学生人数情况
        // Key:院系_年级_培养层次_性别  Value:人数
        Map<String, Integer> deptStudentNumberMap = new HashMap<>();
        // A null or empty count list leaves every department row at zero.
        if (CollectionUtil.isNotEmpty(deptStudentNumberList)) {
            deptStudentNumberList.forEach(studentNumber -> {
                // The department id comes first in the key, so one department's counts never reach
                // another's row; rows whose department id is not in deptList are stored but never
                // read.
                String key = studentNumber.getDeptId() + "_" + studentNumber.getGrade() + "_" + studentNumber.getTrainingLevel() + "_" + studentNumber.getSex();
                deptStudentNumberMap.put(key, studentNumber.getNumber());
            });
        }

        // 院系统计
        Integer index = 1;
        List<LearningSituation> deptLearningSituationList = new ArrayList<>();
        if (CollectionUtil.isNotEmpty(deptList)) {
            for (Dept dept : deptList) {
                Long deptId = dept.getDeptId();
                String deptName = dept.getDeptName();
                LearningSituation deptLearningSituation = new LearningSituation();
                // 院系
                deptLearningSituation.setDeptName(deptName);
                // Sort numbers run 1, 2, 3 in deptList order, because index is shared across
                // departments and is not reset for each grade.
                deptLearningSituation.setSort(index);
                index++;
                // 总数
                Integer deptSummation = 0;
                // 各年级情况
                List<LearningSituationGradeStudentNumber> deptGradeStudentNumberList = new ArrayList<>();
                if (CollectionUtil.isNotEmpty(gradeList)) {
                    for (Integer grade : gradeList) {
                        // 研究生
                        Integer malePostgraduateNumber = nullToZero(deptStudentNumberMap.get(deptId + "_" + grade + "_" + CommonConstant.POST_GRADUATE + "_" + CommonConstant.MALE));
                        Integer femalePostgraduateNumber = nullToZero(deptStudentNumberMap.get(deptId + "_" + grade + "_" + CommonConstant.POST_GRADUATE + "_" + CommonConstant.FEMALE));
                        // Example: for department 7 and grade 2022, every lookup key starts with
                        // 7_2022_, and a department with male 4 and female 5 postgraduates gets
                        // postgraduateNumber 9.
                        Integer postgraduateNumber = malePostgraduateNumber + femalePostgraduateNumber;
                        // 本科生
                        Integer maleUndergraduateNumber = nullToZero(deptStudentNumberMap.get(deptId + "_" + grade + "_" + CommonConstant.UNDER_GRADUATE + "_" + CommonConstant.MALE));
                        Integer femaleUndergraduateNumber = nullToZero(deptStudentNumberMap.get(deptId + "_" + grade + "_" + CommonConstant.UNDER_GRADUATE + "_" + CommonConstant.FEMALE));
                        Integer undergraduateNumber = maleUndergraduateNumber + femaleUndergraduateNumber;
                        // 专科生
                        Integer maleCollegeStudentNumber = nullToZero(deptStudentNumberMap.get(deptId + "_" + grade + "_" + CommonConstant.COLLEGE_STUDENT + "_" + CommonConstant.MALE));
                        Integer femaleCollegeStudentNumber = nullToZero(deptStudentNumberMap.get(deptId + "_" + grade + "_" + CommonConstant.COLLEGE_STUDENT + "_" + CommonConstant.FEMALE));
                        Integer collegeStudentNumber = maleCollegeStudentNumber + femaleCollegeStudentNumber;
                        // 高职生
                        Integer maleHigherVocationalStudentNumber = nullToZero(deptStudentNumberMap.get(deptId + "_" + grade + "_" + CommonConstant.HIGHER_VOCATIONAL_STUDENT + "_" + CommonConstant.MALE));
                        Integer femaleHigherVocationalStudentNumber = nullToZero(deptStudentNumberMap.get(deptId + "_" + grade + "_" + CommonConstant.HIGHER_VOCATIONAL_STUDENT + "_" + CommonConstant.FEMALE));
                        Integer higherVocationalStudentNumber = maleHigherVocationalStudentNumber + femaleHigherVocationalStudentNumber;
                        // 总数
                        deptSummation += postgraduateNumber + undergraduateNumber + collegeStudentNumber + higherVocationalStudentNumber;
                        // 插入数据
                        LearningSituationGradeStudentNumber deptGradeStudentNumber = new LearningSituationGradeStudentNumber();
                        deptGradeStudentNumber.setGrade(grade);
                        deptGradeStudentNumber.setMalePostgraduateNumber(malePostgraduateNumber);
                        deptGradeStudentNumber.setFemalePostgraduateNumber(femalePostgraduateNumber);
                        deptGradeStudentNumber.setPostgraduateNumber(postgraduateNumber);
                        deptGradeStudentNumber.setMaleUndergraduateNumber(maleUndergraduateNumber);
                        deptGradeStudentNumber.setFemaleUndergraduateNumber(femaleUndergraduateNumber);
                        deptGradeStudentNumber.setUndergraduateNumber(undergraduateNumber);
                        deptGradeStudentNumber.setMaleCollegeStudentNumber(maleCollegeStudentNumber);
                        deptGradeStudentNumber.setFemaleCollegeStudentNumber(femaleCollegeStudentNumber);
                        deptGradeStudentNumber.setCollegeStudentNumber(collegeStudentNumber);
                        deptGradeStudentNumber.setMaleHigherVocationalStudentNumber(maleHigherVocationalStudentNumber);
                        deptGradeStudentNumber.setFemaleHigherVocationalStudentNumber(femaleHigherVocationalStudentNumber);
                        deptGradeStudentNumber.setHigherVocationalStudentNumber(higherVocationalStudentNumber);
                        deptGradeStudentNumberList.add(deptGradeStudentNumber);
                    }
                }
                // 设置参数
                deptLearningSituation.setNumber(deptSummation);
                // Each department row gets its own new grade list, so entries are never shared
                // between rows.
                deptLearningSituation.setGradeStudentNumberList(deptGradeStudentNumberList);
                // 加入院系统计
                deptLearningSituationList.add(deptLearningSituation);
            }
        }

        // Empty when deptList is null or empty, which leaves allStudentStatistics with no rows.
        return deptLearningSituationList;
    }

    /**
     * Turns a missing map entry into 0, so absent sex and level combinations add nothing to the
     * sums and no null is unboxed in the additions.
     */
    private static Integer nullToZero(Integer number) {
        return Objects.isNull(number) ? 0 : number;
    }

}
