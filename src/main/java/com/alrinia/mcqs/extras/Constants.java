/*
 * Holds shared constants: short numeric strings named for shield durations, shield state and
 * diamond totals, int flags naming the learning flow, and base web addresses for testing services.
 */
package com.alrinia.mcqs.extras;

public class Constants {
    public static final String SHIELD_TYPE = "3";
    public static final String SHIELD_TYPE_1_DAY = "4";
    public static final String SHIELD_TYPE_3_DAY = "5";
    public static final String SHIELD_TYPE_WEEK = "6";
    public static final String DISABLE_SHIELD_TIME = "0";
    public static final String DISABLE_SHIELD_ACTIVE = "1";
    public static final String TOTAL_DIAMONDS = "2";
    /**
     * The three learn flags are distinct ints 0, 1 and 2, so they can be compared with == or used
     * as switch cases.
     */
    public static final int SUBJECT_LEARN_FLAG = 0;
    public static final int TEST_LEARN_FLAG = 1;
    public static final int REPEATED_LEARN_FLAG = 2;
    public static final String NTS_URL = "http://nts.org.pk/";
    public static final String PTS_URL = "http://www.pts.org.pk/";
    public static final String KPPSC_BASIC_URL = "http://www.kppsc.gov.pk/";
}
