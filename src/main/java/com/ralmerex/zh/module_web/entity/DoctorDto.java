package com.ralmerex.zh.module_web.entity;

/**
 * A doctor as the home H5 page hands it to the app through ralmerex_APP.sendWebData(json), to open
 * the doctor's picture consultation page.
 */
public class DoctorDto {

    public long doctorId;

    public long getDoctorId() {
        return doctorId;
    }
}
