package com.ixlano.flipbook;

public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int ic_action_search=0x7f020000;
        public static final int ic_launcher=0x7f020001;
    }
    public static final class id {
        public static final int menu_settings=0x7f070001;
        public static final int save_bookfile=0x7f070000;
    }
    public static final class layout {
        public static final int activity_flip_book=0x7f030000;
        public static final int back_view=0x7f030001;
        public static final int book_save=0x7f030002;
    }
    public static final class menu {
        public static final int activity_flip_book=0x7f060000;
    }
    public static final class string {
        public static final int alert_backview_msg=0x7f040021;
        public static final int alert_fileload_title=0x7f04001c;
        public static final int alert_filenot_title=0x7f04001e;
        public static final int alert_filesave_name=0x7f040019;
        public static final int alert_filesave_title=0x7f040018;
        public static final int alert_pagedel_title=0x7f040020;
        public static final int app_name=0x7f040000;
        public static final int back_name=0x7f04000d;
        public static final int end_app=0x7f040006;
        public static final int exit_app=0x7f040008;
        public static final int exit_book=0x7f040007;
        public static final int goback=0x7f04000c;
        public static final int hello_world=0x7f040001;
        public static final int load_book=0x7f040005;
        public static final int menu_settings=0x7f040002;
        public static final int msg_cancel=0x7f04001b;
        public static final int msg_load=0x7f04001d;
        public static final int msg_no=0x7f04000a;
        public static final int msg_ok=0x7f04001f;
        public static final int msg_other=0x7f04000b;
        public static final int msg_save=0x7f04001a;
        public static final int msg_yes=0x7f040009;
        public static final int new_book=0x7f040004;
        public static final int opt_backview1=0x7f04000f;
        public static final int opt_backview2=0x7f040010;
        public static final int opt_pageani1=0x7f040016;
        public static final int opt_pageani2=0x7f040017;
        public static final int opt_playdir1=0x7f040012;
        public static final int opt_playdir2=0x7f040013;
        public static final int opt_playspeed=0x7f040011;
        public static final int opt_repeat1=0x7f040014;
        public static final int opt_repeat2=0x7f040015;
        public static final int opt_width=0x7f04000e;
        public static final int title_activity_flip_book=0x7f040003;
    }
    public static final class style {
        public static final int AppTheme=0x7f050000;
    }
}
