package com.pritenex.dvs.southseafrica.helper;

import com.pritenex.dvs.southseafrica.R;

public class Constant {
    public static final String CATEGORY = "om.sout.dvs.southseafrica.helper.15";
    public static final String TAGURL = "om.sout.dvs.southseafrica.helper.16";
    public static final String FIRST_RUN = "com.pritenex.dvs.southseafrica.helper.14";
    public static String[] newspaper_category =
            "news,magazine,shopping,sports".split(",");

    public static int[] news_icon =
            new int[]{R.drawable.news, R.drawable.magazine, R.drawable.shopping, R.drawable.sports};

}
