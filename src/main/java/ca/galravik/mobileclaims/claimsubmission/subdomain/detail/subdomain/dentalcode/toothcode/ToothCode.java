/*
 * Fixed set of tooth codes, each pairing an id with the text shown in the search list. The
 * presenter lists all constants through values(), so declaration order is the order of the
 * unfiltered list. Each CodeRowInfo row shows getUserFriendlyValue, while getId is kept beside it.
 */
package ca.galravik.mobileclaims.claimsubmission.subdomain.detail.subdomain.dentalcode.toothcode;

import ca.galravik.mobileclaims.claimsubmission.subdomain.detail.subdomain.dentalcode.base.CodeInfo;

/**
 * Tooth codes, each with an id and a user friendly value.
 */
public enum ToothCode implements CodeInfo {
    /**
     * The first argument is the id and the second is the shown text, so CODE_0 shows "00" and has
     * the id "111".
     */
    CODE_0 ("111", "00"),
    CODE_1 ("112", "01"),
    CODE_2 ("113", "02"),
    CODE_3 ("114", "03"),
    CODE_4 ("115", "04"),
    CODE_5 ("116", "05"),
    CODE_6 ("117", "06"),
    CODE_7 ("118", "07"),
    CODE_8 ("119", "08"),

    CODE_10 ("120", "10"),

    /**
     * Neither argument follows from the constant name here, so CODE_11 shows "11" but its id is
     * "72".
     */
    CODE_11 ("72", "11"),
    CODE_12 ("71", "12"),
    CODE_13 ("70", "13"),
    CODE_14 ("69", "14"),
    CODE_15 ("68", "15"),
    CODE_16 ("67", "16"),
    CODE_17 ("66", "17"),
    CODE_18 ("2", "18"),

    CODE_20 ("121", "20"),

    CODE_21 ("73", "21"),
    CODE_22 ("74", "22"),
    CODE_23 ("75", "23"),
    CODE_24 ("76", "24"),
    CODE_25 ("77", "25"),
    CODE_26 ("78", "26"),
    CODE_27 ("79", "27"),
    CODE_28 ("3", "28"),

    CODE_30 ("122", "30"),

    CODE_31 ("4", "31"),
    CODE_32 ("87", "32"),
    CODE_33 ("88", "33"),
    CODE_34 ("89", "34"),
    CODE_35 ("90", "35"),
    CODE_36 ("91", "36"),
    CODE_37 ("92", "37"),
    CODE_38 ("93", "38"),

    CODE_40 ("123", "40"),

    CODE_41 ("5", "41"),
    CODE_42 ("86", "42"),
    CODE_43 ("85", "43"),
    CODE_44 ("84", "44"),
    CODE_45 ("83", "45"),
    CODE_46 ("82", "46"),
    CODE_47 ("81", "47"),
    CODE_48 ("80", "48"),

    CODE_51 ("6", "51"),
    CODE_52 ("97", "52"),
    CODE_53 ("96", "53"),
    CODE_54 ("95", "54"),
    CODE_55 ("94", "55"),
    CODE_61 ("98", "61"),
    CODE_62 ("99", "62"),
    CODE_63 ("100", "63"),
    CODE_64 ("101", "64"),
    CODE_65 ("102", "65"),

    CODE_71 ("7", "71"),
    CODE_72 ("107", "72"),
    CODE_73 ("108", "73"),
    CODE_74 ("109", "74"),
    CODE_75 ("110", "75"),
    /**
     * It sits between CODE_75 and CODE_82, so in the full list it appears after "75" and before
     * "82", and it shows "81".
     */
    CODE_60 ("60", "81"),
    CODE_82 ("106", "82"),
    CODE_83 ("105", "83"),
    CODE_84 ("104", "84"),
    CODE_85 ("103", "85"),

    CODE_99 ("124", "99"),
    CODE_M1 ("8", "M1"),
    CODE_M2 ("9", "M2"),
    CODE_MOVL ("65", "MOVL"),
    CODE_NONE ("1", "None"),
    CODE_T2 ("10", "T2");

    /**
     * The constructor takes the id first, but the fields are declared in the opposite order, which
     * does not change how the values map.
     */
    private final String mUserFriendlyValue;
    private final String mId;

    ToothCode(String id, String userFriendlyValue) {
        mUserFriendlyValue = userFriendlyValue;
        mId = id;
    }

    public String getId() {
        return mId;
    }

    @Override
    public String getUserFriendlyValue() {
        return mUserFriendlyValue;
    }
}
