package nine.two.nine;

public final class R {
    public static final class anim {
        public static final int zoomin=0x7f040000;
        public static final int zoomout=0x7f040001;
    }
    public static final class attr {
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f060000;
        public static final int activity_vertical_margin=0x7f060001;
    }
    public static final class drawable {
        public static final int android=0x7f020000;
        public static final int back=0x7f020001;
        public static final int blue_count=0x7f020002;
        public static final int boardgame_background_long=0x7f020003;
        public static final int btn_default=0x7f020004;
        public static final int btn_kill=0x7f020005;
        public static final int btn_palyer2=0x7f020006;
        public static final int btn_player1=0x7f020007;
        public static final int chain_option=0x7f020008;
        public static final int chained_newgame=0x7f020009;
        public static final int chained_setting=0x7f02000a;
        public static final int easy=0x7f02000b;
        public static final int exit=0x7f02000c;
        public static final int final_background_plus_board=0x7f02000d;
        public static final int final_score_title2=0x7f02000e;
        public static final int gift5=0x7f02000f;
        public static final int hard=0x7f020010;
        public static final int help=0x7f020011;
        public static final int help_title2=0x7f020012;
        public static final int ic_launcher=0x7f020013;
        public static final int info5=0x7f020014;
        public static final int logo=0x7f020015;
        public static final int logo3=0x7f020016;
        public static final int logo6=0x7f020017;
        public static final int new_game2=0x7f020018;
        public static final int one_player=0x7f020019;
        public static final int option=0x7f02001a;
        public static final int red_count=0x7f02001b;
        public static final int score2=0x7f02001c;
        public static final int share=0x7f02001d;
        public static final int sound1=0x7f02001e;
        public static final int sound2=0x7f02001f;
        public static final int sound_icon_name=0x7f020020;
        public static final int two_player=0x7f020021;
        public static final int user1=0x7f020022;
        public static final int user2=0x7f020023;
        public static final int welcome=0x7f020024;
    }
    public static final class id {
        public static final int Back=0x7f0a0031;
        public static final int RelativeLayout1=0x7f0a000c;
        public static final int TextView01=0x7f0a002a;
        public static final int TextView02=0x7f0a002b;
        public static final int action_settings=0x7f0a0036;
        public static final int back=0x7f0a0011;
        public static final int back_help=0x7f0a002d;
        public static final int chain_setting=0x7f0a0034;
        public static final int easy=0x7f0a0010;
        public static final int gift=0x7f0a0035;
        public static final int hard=0x7f0a000f;
        public static final int help=0x7f0a0006;
        public static final int helpbtn=0x7f0a000e;
        public static final int imageView1=0x7f0a0004;
        public static final int imageView10=0x7f0a0019;
        public static final int imageView11=0x7f0a001a;
        public static final int imageView12=0x7f0a001b;
        public static final int imageView13=0x7f0a001c;
        public static final int imageView14=0x7f0a001d;
        public static final int imageView15=0x7f0a001e;
        public static final int imageView16=0x7f0a001f;
        public static final int imageView17=0x7f0a0020;
        public static final int imageView18=0x7f0a0021;
        public static final int imageView19=0x7f0a0022;
        public static final int imageView2=0x7f0a0003;
        public static final int imageView20=0x7f0a0023;
        public static final int imageView21=0x7f0a0024;
        public static final int imageView22=0x7f0a0025;
        public static final int imageView23=0x7f0a0026;
        public static final int imageView24=0x7f0a0027;
        public static final int imageView25=0x7f0a0028;
        public static final int imageView26=0x7f0a0029;
        public static final int imageView27=0x7f0a002c;
        public static final int imageView3=0x7f0a0005;
        public static final int imageView4=0x7f0a0013;
        public static final int imageView5=0x7f0a0014;
        public static final int imageView6=0x7f0a0015;
        public static final int imageView7=0x7f0a0016;
        public static final int imageView8=0x7f0a0017;
        public static final int imageView9=0x7f0a0018;
        public static final int info=0x7f0a000b;
        public static final int iv_logo=0x7f0a000a;
        public static final int iv_welcome=0x7f0a000d;
        public static final int layout_root=0x7f0a0000;
        public static final int newgame=0x7f0a0007;
        public static final int newgame_back=0x7f0a002f;
        public static final int options=0x7f0a0009;
        public static final int player1btn=0x7f0a002e;
        public static final int player2btn=0x7f0a0030;
        public static final int quit=0x7f0a0008;
        public static final int setting_logo=0x7f0a0032;
        public static final int textView1=0x7f0a0002;
        public static final int textView2=0x7f0a0001;
        public static final int title=0x7f0a0012;
        public static final int volume=0x7f0a0033;
    }
    public static final class layout {
        public static final int activity_game_gift=0x7f030000;
        public static final int activity_main=0x7f030001;
        public static final int game_mode_screen=0x7f030002;
        public static final int game_screen=0x7f030003;
        public static final int game_screen_1=0x7f030004;
        public static final int help_screen=0x7f030005;
        public static final int name_dialog_2=0x7f030006;
        public static final int newgame_screen=0x7f030007;
        public static final int option_screen=0x7f030008;
        public static final int splash=0x7f030009;
    }
    public static final class menu {
        public static final int game__gift_=0x7f090000;
        public static final int main=0x7f090001;
    }
    public static final class raw {
        public static final int bgsound=0x7f050000;
        public static final int girly=0x7f050001;
    }
    public static final class string {
        public static final int action_settings=0x7f070001;
        public static final int app_name=0x7f070000;
        public static final int hello_world=0x7f070002;
        public static final int title_activity_game__gift_=0x7f070003;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f080000;
        public static final int AppTheme=0x7f080001;
    }
}
