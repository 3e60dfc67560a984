/*
 * Holds a code, one doctor record and a list of message records, each typed by a nested class of
 * another DTO. Only the list getter supplies a default: a null list comes back as a new empty list
 * that is not stored. getFirstDoctorDOT can return null.
 */
package com.ralmerex.zh.module_guidance.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * @ 描述: 获取患者与医生信息类
 */
public class EMMessageAttributeDTO {


    public int code;
    public ScheduleDoctorDto.DataBean firstDoctorDOT;
    public List<GuidanceMessageDto.DataBean.ResultsBean> firstMessageExpandDTOs;

    public int getCode() {
        return code;
    }

    public ScheduleDoctorDto.DataBean getFirstDoctorDOT() {
        return firstDoctorDOT;
    }

    public List<GuidanceMessageDto.DataBean.ResultsBean> getFirstMessageExpandDTOs() {
        return firstMessageExpandDTOs == null ? new ArrayList<GuidanceMessageDto.DataBean.ResultsBean>() : firstMessageExpandDTOs;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setFirstDoctorDOT(ScheduleDoctorDto.DataBean firstDoctorDOT) {
        this.firstDoctorDOT = firstDoctorDOT;
    }

    public void setFirstMessageExpandDTOs(List<GuidanceMessageDto.DataBean.ResultsBean> firstMessageExpandDTOs) {
        this.firstMessageExpandDTOs = firstMessageExpandDTOs;
    }
}
