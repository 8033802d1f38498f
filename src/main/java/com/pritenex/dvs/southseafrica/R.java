package com.pritenex.dvs.southseafrica;

public final class R {
    private R() {}

    public static final class array {
        public static final int background_color = 2130903040;

        private array() {}
    }

    public static final class color {
        public static final int background = 2131099677;
        public static final int black = 2131099682;
        public static final int cls_magazine = 2131099700;
        public static final int cls_news = 2131099701;
        public static final int cls_shopping = 2131099702;
        public static final int cls_sport = 2131099703;
        public static final int purple_200 = 2131100235;
        public static final int purple_500 = 2131100236;
        public static final int purple_700 = 2131100237;
        public static final int teal_200 = 2131100251;
        public static final int teal_700 = 2131100252;
        public static final int white = 2131100258;

        private color() {}
    }

    public static final class drawable {
        public static final int backs = 2131230808;
        public static final int custom_back = 2131230817;
        public static final int ic_launcher_background = 2131230825;
        public static final int ic_launcher_foreground = 2131230826;
        public static final int magazine = 2131230842;
        public static final int news = 2131230864;
        public static final int refresh = 2131230877;
        public static final int shopping = 2131230878;
        public static final int sports = 2131230879;

        private drawable() {}
    }

    public static final class font {
        public static final int bltrg = 2131296256;

        private font() {}
    }

    public static final class id {
        public static final int WebView = 2131361806;
        public static final int adViewone = 2131361863;
        public static final int adViewtwo = 2131361864;
        public static final int con_ads = 2131361927;
        public static final int content_header = 2131361933;
        public static final int list_row_content = 2131362046;
        public static final int list_row_image = 2131362047;
        public static final int list_row_text = 2131362048;
        public static final int main_content_one = 2131362049;
        public static final int main_content_recyler = 2131362050;
        public static final int menu_web_refresh = 2131362074;
        public static final int progressbar = 2131362149;
        public static final int recylerList = 2131362153;
        public static final int row_content = 2131362160;
        public static final int row_image_header = 2131362161;
        public static final int rpw_text_content_header = 2131362163;
        public static final int text_tool = 2131362253;
        public static final int text_tool_list = 2131362254;
        public static final int toolbar = 2131362266;
        public static final int toolbarlist = 2131362267;
        public static final int webActivity_back = 2131362293;
        public static final int web_appBar = 2131362294;
        public static final int web_content_title = 2131362295;
        public static final int web_toolbar = 2131362296;

        private id() {}
    }

    public static final class layout {
        public static final int activity_list = 2131558428;
        public static final int activity_main = 2131558429;
        public static final int activity_web = 2131558430;
        public static final int layout_main_row = 2131558449;
        public static final int row_list = 2131558504;

        private layout() {}
    }

    public static final class menu {
        public static final int menu_web = 2131623936;

        private menu() {}
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131689472;
        public static final int ic_launcher_round = 2131689473;
        public static final int ic_launcher_south_c = 2131689474;
        public static final int ic_launcher_south_c_adaptive_back = 2131689475;
        public static final int ic_launcher_south_c_adaptive_fore = 2131689476;
        public static final int ic_launcher_south_s = 2131689477;
        public static final int ic_launcher_south_s_adaptive_back = 2131689478;
        public static final int ic_launcher_south_s_adaptive_fore = 2131689479;

        private mipmap() {}
    }

    public static final class string {
        public static final int app_name = 2131820572;
        public static final int menu_web_refresh = 2131820625;

        private string() {}
    }

    public static final class style {
        public static final int Theme_SouthSEAfrica = 2131886686;

        private style() {}
    }
}
