package com.SelteZo.webapp;

public final class R {
    private R() {}

    public static final class color {
        public static int white = 0x7f050308;
        public static int black = 0x7f050021;
        public static int blue = 0x7f050022;

        public static int purple_200 = 0x7f0502f5;
        public static int purple_500 = 0x7f0502f6;
        public static int purple_700 = 0x7f0502f7;
        public static int teal_200 = 0x7f050304;
        public static int teal_700 = 0x7f050305;

        public static int ic_launcher_background = 0x7f05005f;

        private color() {}
    }

    public static final class drawable {
        public static int ic_launcher_background = 0x7f07008b;
        public static int ic_launcher_foreground = 0x7f07008c;

        private drawable() {}
    }

    public static final class id {
        public static int web_app = 0x7f0801ba;
        private id() {}
    }

    public static final class layout {
        public static int web_app_layout = 0x7f0b0069;
        private layout() {}
    }

    public static final class mipmap {
        public static int ic_launcher = 0x7f0d0000;
        public static int ic_launcher_foreground = 0x7f0d0001;
        public static int ic_launcher_round = 0x7f0d0002;
        private mipmap() {}
    }

    public static final class string {
        public static int app_name = 0x7f0f001c;
        public static int web_app = 0x7f0f00a0;
        private string() {}
    }

    public static final class style {
        public static int Theme_WebApp = 0x7f100271;
        private style() {}
    }

    public static final class xml {
        public static int backup_rules = 0x7f120000;
        public static int data_extraction_rules = 0x7f120001;
        private xml() {}
    }
}
