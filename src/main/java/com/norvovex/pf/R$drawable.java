package com.norvovex.pf;

/**
 * Holds one int ID per drawable resource, each packed as 0xPPTTEEEE: package byte 0x7f (the app's
 * own package), type byte 0x02 (shared by every entry here) and a 16-bit entry index. The fields
 * are static final compile-time constants, so Java copies their values into every class that reads
 * them. A class compiled against an older set of values keeps those old numbers until it is
 * recompiled. They can also serve as switch case labels for that reason.
 */
public final class R$drawable {
    /**
     * Entry indices start at 0 and rise by exactly one per line with no gaps. Every value lies in
     * 0x7f020000..0x7f020135, which makes 310 entries. The top byte 0x7f is below 0x80, so every
     * value is a positive int. None is 0, and 0 is never a valid resource ID on Android, so
     * callers can keep 0 to mean "no drawable".
     */
    public static final int apps9_logo=0x7f020000;
    public static final int arraw_right_1=0x7f020001;
    public static final int arraw_right_2=0x7f020002;
    public static final int auth_follow_cb_chd=0x7f020003;
    public static final int auth_follow_cb_unc=0x7f020004;
    public static final int auth_title_back=0x7f020005;
    public static final int banner_dian_blur=0x7f020006;
    public static final int banner_dian_focus=0x7f020007;
    public static final int bg_btn_add=0x7f020008;
    public static final int bg_btn_dark=0x7f020009;
    public static final int bg_btn_dark_normal=0x7f02000a;
    public static final int bg_btn_dark_pressed=0x7f02000b;
    public static final int bg_btn_gray=0x7f02000c;
    public static final int bg_btn_next=0x7f02000d;
    public static final int bg_btn_tab_account=0x7f02000e;
    public static final int bg_btn_tab_makemoney=0x7f02000f;
    public static final int bg_btn_tab_recharge=0x7f020010;
    public static final int bg_btngray=0x7f020011;
    public static final int bg_btngreen=0x7f020012;
    public static final int bg_dlg_down=0x7f020013;
    public static final int bg_dlg_up=0x7f020014;
    public static final int bg_edit_normal=0x7f020015;
    public static final int bg_edit_pressed=0x7f020016;
    public static final int bg_graybtn_dlg_normal=0x7f020017;
    public static final int bg_graybtn_dlg_pressed=0x7f020018;
    public static final int bg_greenbtn_dlg_normal=0x7f020019;
    public static final int bg_greenbtn_dlg_pressed=0x7f02001a;
    public static final int bg_rgb_top=0x7f02001b;
    public static final int bg_tab=0x7f02001c;
    public static final int bg_tab_footline=0x7f02001d;
    public static final int btn_back=0x7f02001e;
    public static final int btn_back_nor=0x7f02001f;
    public static final int btn_blue=0x7f020020;
    public static final int btn_cancel_back=0x7f020021;
    public static final int btn_contact=0x7f020022;
    public static final int btn_del=0x7f020023;
    public static final int btn_del_pressed=0x7f020024;
    public static final int btn_next_bg=0x7f020025;
    public static final int btn_next_bg_press=0x7f020026;
    public static final int btn_send_sms=0x7f020027;
    public static final int btn_send_sms_pressed=0x7f020028;
    public static final int btn_yellow=0x7f020029;
    public static final int btn_yellow_disable=0x7f02002a;
    public static final int btn_yellow_normal=0x7f02002b;
    public static final int btn_yellow_pressed=0x7f02002c;
    public static final int but_back=0x7f02002d;
    public static final int but_back_pressed=0x7f02002e;
    public static final int but_chongfa=0x7f02002f;
    public static final int but_chongfa_pressed=0x7f020030;
    public static final int but_set=0x7f020031;
    public static final int but_set_pressed=0x7f020032;
    public static final int check_sign=0x7f020033;
    public static final int check_sign_off=0x7f020034;
    public static final int checkbox=0x7f020035;
    public static final int checkbox_hi=0x7f020036;
    /**
     * Entries with this prefix are ordinary members of the same sequence. They share the same
     * package and type bytes as every other name here, so their indices are interleaved
     * alphabetically with the rest ("com_i..." after "checkbox_hi", before "common_bg_kuang").
     */
    public static final int com_iinmobi_adsdk_app_default_icon=0x7f020037;
    public static final int com_iinmobi_adsdk_app_entrance_bg=0x7f020038;
    public static final int com_iinmobi_adsdk_app_entrance_chest=0x7f020039;
    public static final int com_iinmobi_adsdk_app_entrance_tips=0x7f02003a;
    public static final int com_iinmobi_adsdk_close=0x7f02003b;
    public static final int com_iinmobi_adsdk_erro_1=0x7f02003c;
    public static final int com_iinmobi_adsdk_new_download=0x7f02003d;
    public static final int com_iinmobi_adsdk_new_install=0x7f02003e;
    public static final int com_iinmobi_adsdk_new_pause=0x7f02003f;
    public static final int com_iinmobi_adsdk_new_pull=0x7f020040;
    public static final int com_iinmobi_adsdk_new_resume=0x7f020041;
    public static final int com_iinmobi_adsdk_new_round_press=0x7f020042;
    public static final int com_iinmobi_adsdk_new_star=0x7f020043;
    public static final int com_iinmobi_adsdk_new_star_empty=0x7f020044;
    public static final int com_iinmobi_adsdk_new_tag=0x7f020045;
    public static final int com_iinmobi_adsdk_new_topbar_bg=0x7f020046;
    public static final int com_iinmobi_adsdk_new_topbar_icon=0x7f020047;
    public static final int com_iinmobi_adsdk_new_waiting=0x7f020048;
    public static final int com_iinmobi_adsdk_search_change=0x7f020049;
    public static final int com_iinmobi_adsdk_search_change_btn_up=0x7f02004a;
    public static final int com_iinmobi_adsdk_star_empty=0x7f02004b;
    public static final int com_iinmobi_adsdk_star_full=0x7f02004c;
    public static final int com_iinmobi_adsdk_star_half=0x7f02004d;
    public static final int common_bg_kuang=0x7f02004e;
    public static final int common_bg_kuang_pressed=0x7f02004f;
    public static final int common_info=0x7f020050;
    public static final int common_signin_btn_icon_dark=0x7f020051;
    public static final int common_signin_btn_icon_disabled_dark=0x7f020052;
    public static final int common_signin_btn_icon_disabled_focus_dark=0x7f020053;
    public static final int common_signin_btn_icon_disabled_focus_light=0x7f020054;
    public static final int common_signin_btn_icon_disabled_light=0x7f020055;
    public static final int common_signin_btn_icon_focus_dark=0x7f020056;
    public static final int common_signin_btn_icon_focus_light=0x7f020057;
    public static final int common_signin_btn_icon_light=0x7f020058;
    public static final int common_signin_btn_icon_normal_dark=0x7f020059;
    public static final int common_signin_btn_icon_normal_light=0x7f02005a;
    public static final int common_signin_btn_icon_pressed_dark=0x7f02005b;
    public static final int common_signin_btn_icon_pressed_light=0x7f02005c;
    public static final int common_signin_btn_text_dark=0x7f02005d;
    public static final int common_signin_btn_text_disabled_dark=0x7f02005e;
    public static final int common_signin_btn_text_disabled_focus_dark=0x7f02005f;
    public static final int common_signin_btn_text_disabled_focus_light=0x7f020060;
    public static final int common_signin_btn_text_disabled_light=0x7f020061;
    public static final int common_signin_btn_text_focus_dark=0x7f020062;
    public static final int common_signin_btn_text_focus_light=0x7f020063;
    public static final int common_signin_btn_text_light=0x7f020064;
    public static final int common_signin_btn_text_normal_dark=0x7f020065;
    public static final int common_signin_btn_text_normal_light=0x7f020066;
    public static final int common_signin_btn_text_pressed_dark=0x7f020067;
    public static final int common_signin_btn_text_pressed_light=0x7f020068;
    public static final int common_tips=0x7f020069;
    public static final int contact_history=0x7f02006a;
    public static final int deposit_icon_add=0x7f02006b;
    public static final int edittext_back=0x7f02006c;
    public static final int gray_point=0x7f02006d;
    public static final int ic_launcher=0x7f02006e;
    public static final int ic_loading=0x7f02006f;
    public static final int ic_pattern_lock_blue=0x7f020070;
    public static final int ic_pattern_lock_normal=0x7f020071;
    public static final int ic_plusone_medium_off_client=0x7f020072;
    public static final int ic_plusone_small_off_client=0x7f020073;
    public static final int ic_plusone_standard_off_client=0x7f020074;
    public static final int ic_plusone_tall_off_client=0x7f020075;
    public static final int ic_pull_arrow=0x7f020076;
    public static final int ic_setting=0x7f020077;
    public static final int ic_tab_item_right_line=0x7f020078;
    public static final int ic_tab_item_top_line=0x7f020079;
    public static final int icon_add=0x7f02007a;
    public static final int icon_arow=0x7f02007b;
    public static final int icon_daily_checkin=0x7f02007c;
    public static final int icon_daily_rewards=0x7f02007d;
    public static final int icon_downapp=0x7f02007e;
    public static final int icon_home=0x7f02007f;
    public static final int icon_income=0x7f020080;
    /**
     * icon_meassage and icon_message are two separate entries with different values, 0x7f020081
     * and 0x7f020082. Changing one name does not affect which drawable the other refers to.
     */
    public static final int icon_meassage=0x7f020081;
    public static final int icon_message=0x7f020082;
    public static final int icon_more=0x7f020083;
    public static final int icon_more_aboutus=0x7f020084;
    public static final int icon_more_exit=0x7f020085;
    public static final int icon_more_feature=0x7f020086;
    public static final int icon_more_help=0x7f020087;
    public static final int icon_more_signup=0x7f020088;
    public static final int icon_more_upgrade=0x7f020089;
    public static final int icon_promotion=0x7f02008a;
    public static final int icon_recharge=0x7f02008b;
    public static final int icon_selfinfo=0x7f02008c;
    public static final int icon_share=0x7f02008d;
    public static final int icon_signin=0x7f02008e;
    public static final int icon_signup=0x7f02008f;
    public static final int icon_singout=0x7f020090;
    public static final int icon_square=0x7f020091;
    public static final int icon_tips_err=0x7f020092;
    public static final int icon_tips_ok=0x7f020093;
    public static final int icon_tips_warning1=0x7f020094;
    public static final int icon_tips_warning2=0x7f020095;
    public static final int icon_uppgrade=0x7f020096;
    public static final int icon_vip=0x7f020097;
    public static final int icon_wall_1=0x7f020098;
    /**
     * Names are ordered by plain character comparison, not by numeric suffix. "icon_wall_10" sorts
     * before "icon_wall_2" because '1' < '2', so it gets 0x7f020099 right after icon_wall_1 at
     * 0x7f020098. Code that builds an ID from a wall number with arithmetic (base + n) would pick
     * the wrong icon. Look the name up, or list the fields explicitly instead.
     */
    public static final int icon_wall_10=0x7f020099;
    public static final int icon_wall_11=0x7f02009a;
    public static final int icon_wall_12=0x7f02009b;
    public static final int icon_wall_13=0x7f02009c;
    public static final int icon_wall_14=0x7f02009d;
    public static final int icon_wall_15=0x7f02009e;
    public static final int icon_wall_16=0x7f02009f;
    public static final int icon_wall_17=0x7f0200a0;
    public static final int icon_wall_18=0x7f0200a1;
    public static final int icon_wall_19=0x7f0200a2;
    /**
     * icon_wall_2 is 0x7f0200a3, eleven entries after icon_wall_1 (0x98 to 0xa3). icon_wall_10
     * through icon_wall_19 sit between them in character order. icon_wall_20 follows at 0xa4,
     * before icon_wall_3 at 0xa5.
     */
    public static final int icon_wall_2=0x7f0200a3;
    public static final int icon_wall_20=0x7f0200a4;
    public static final int icon_wall_3=0x7f0200a5;
    public static final int icon_wall_4=0x7f0200a6;
    public static final int icon_wall_5=0x7f0200a7;
    public static final int icon_wall_6=0x7f0200a8;
    public static final int icon_wall_7=0x7f0200a9;
    public static final int icon_wall_8=0x7f0200aa;
    public static final int icon_wall_9=0x7f0200ab;
    public static final int icon_wall_active=0x7f0200ac;
    public static final int icon_wall_attention=0x7f0200ad;
    public static final int icon_wall_invite=0x7f0200ae;
    public static final int icon_wall_newtask=0x7f0200af;
    public static final int icon_wall_plane=0x7f0200b0;
    public static final int icon_wall_renren=0x7f0200b1;
    public static final int icon_wall_selfwall=0x7f0200b2;
    public static final int icon_wall_signin=0x7f0200b3;
    public static final int icon_wall_spread=0x7f0200b4;
    public static final int icon_wall_task=0x7f0200b5;
    public static final int icon_wall_tencent=0x7f0200b6;
    public static final int icon_wall_weibo=0x7f0200b7;
    public static final int icon_wall_weixin=0x7f0200b8;
    public static final int img_cancel=0x7f0200b9;
    public static final int instructions_1=0x7f0200ba;
    public static final int instructions_2=0x7f0200bb;
    /**
     * instructions_21 sorts between instructions_2 and instructions_3 by character order. Its
     * index 0xbc does not mean it comes after the other instruction images in any display
     * sequence.
     */
    public static final int instructions_21=0x7f0200bc;
    public static final int instructions_3=0x7f0200bd;
    public static final int item_list_single_whiteblue=0x7f0200be;
    public static final int item_list_state=0x7f0200bf;
    public static final int list_account=0x7f0200c0;
    public static final int list_account_pressed=0x7f0200c1;
    public static final int list_bg=0x7f0200c2;
    public static final int list_white_down=0x7f0200c3;
    public static final int list_white_mid=0x7f0200c4;
    public static final int list_white_single=0x7f0200c5;
    public static final int list_white_top=0x7f0200c6;
    public static final int login_user=0x7f0200c7;
    public static final int login_user_blue=0x7f0200c8;
    public static final int logo_facebook=0x7f0200c9;
    public static final int logo_googleplus=0x7f0200ca;
    public static final int logo_twitter=0x7f0200cb;
    public static final int menu_arrow_down=0x7f0200cc;
    public static final int menu_background=0x7f0200cd;
    public static final int menu_divider=0x7f0200ce;
    public static final int menu_icon_1=0x7f0200cf;
    public static final int menu_icon_2=0x7f0200d0;
    public static final int menu_icon_3=0x7f0200d1;
    public static final int menu_icon_4=0x7f0200d2;
    public static final int menu_icon_5=0x7f0200d3;
    public static final int menu_item_bg=0x7f0200d4;
    public static final int menu_packet_background=0x7f0200d5;
    public static final int more_icon_back=0x7f0200d6;
    public static final int more_icon_blacklist=0x7f0200d7;
    public static final int more_icon_browser=0x7f0200d8;
    public static final int more_icon_code=0x7f0200d9;
    public static final int more_icon_collection=0x7f0200da;
    public static final int more_icon_delete=0x7f0200db;
    public static final int more_icon_fans=0x7f0200dc;
    public static final int more_icon_link=0x7f0200dd;
    public static final int more_icon_phone=0x7f0200de;
    public static final int more_icon_refresh=0x7f0200df;
    public static final int more_icon_report=0x7f0200e0;
    public static final int more_icon_spread=0x7f0200e1;
    public static final int more_icon_top=0x7f0200e2;
    public static final int more_icon_web=0x7f0200e3;
    public static final int nic_accout_normal=0x7f0200e4;
    public static final int nic_accout_pressed=0x7f0200e5;
    public static final int nic_buttonplus_normal=0x7f0200e6;
    public static final int nic_buttonplus_pressed=0x7f0200e7;
    public static final int nic_guide=0x7f0200e8;
    public static final int nic_linepot=0x7f0200e9;
    public static final int nic_login_pre=0x7f0200ea;
    public static final int nic_logo_big=0x7f0200eb;
    public static final int nic_logo_small=0x7f0200ec;
    public static final int nic_makemoney_normal=0x7f0200ed;
    public static final int nic_makemoney_pressed=0x7f0200ee;
    public static final int nic_recharges_normal=0x7f0200ef;
    public static final int nic_recharges_pressed=0x7f0200f0;
    public static final int nic_white_shi=0x7f0200f1;
    public static final int packet_icon=0x7f0200f2;
    public static final int page_indicator=0x7f0200f3;
    public static final int page_indicator_focused=0x7f0200f4;
    public static final int pin=0x7f0200f5;
    public static final int powered_by_google_dark=0x7f0200f6;
    public static final int powered_by_google_light=0x7f0200f7;
    public static final int pulltorefresh_down_arrow=0x7f0200f8;
    public static final int pulltorefresh_up_arrow=0x7f0200f9;
    public static final int rupee_black=0x7f0200fa;
    public static final int rupee_black_text=0x7f0200fb;
    public static final int rupee_white=0x7f0200fc;
    public static final int rupee_white_s=0x7f0200fd;
    public static final int shape_btn_all_disable=0x7f0200fe;
    public static final int shape_btn_lightblue_default=0x7f0200ff;
    public static final int shape_btn_lightblue_pressed=0x7f020100;
    public static final int shape_btn_lightgrey_default=0x7f020101;
    public static final int shape_btn_lightgrey_pressed=0x7f020102;
    public static final int shape_btn_limegreen_default=0x7f020103;
    public static final int shape_btn_limegreen_pressed=0x7f020104;
    public static final int shape_btn_orange_default=0x7f020105;
    public static final int shape_btn_orange_pressed=0x7f020106;
    public static final int shape_btn_pink_default=0x7f020107;
    public static final int shape_btn_pink_pressed=0x7f020108;
    public static final int shape_btn_red_default=0x7f020109;
    public static final int shape_btn_red_pressed=0x7f02010a;
    public static final int shape_line_dot=0x7f02010b;
    public static final int shape_loading=0x7f02010c;
    public static final int share_tb_back=0x7f02010d;
    public static final int share_vp_back=0x7f02010e;
    public static final int ssdk_auth_title_back=0x7f02010f;
    public static final int ssdk_back_arr=0x7f020110;
    public static final int ssdk_logo=0x7f020111;
    public static final int ssdk_oks_ptr_ptr=0x7f020112;
    public static final int ssdk_title_div=0x7f020113;
    public static final int start_page=0x7f020114;
    public static final int state_check_sign=0x7f020115;
    public static final int state_input=0x7f020116;
    public static final int state_linklike=0x7f020117;
    public static final int style_btn_blue=0x7f020118;
    public static final int style_btn_del=0x7f020119;
    public static final int style_btn_green=0x7f02011a;
    public static final int style_btn_orange=0x7f02011b;
    public static final int style_btn_pink=0x7f02011c;
    public static final int style_btn_red=0x7f02011d;
    public static final int style_btn_white=0x7f02011e;
    public static final int style_kuang_whiteblue=0x7f02011f;
    public static final int style_list_account=0x7f020120;
    public static final int title_back=0x7f020121;
    public static final int title_shadow=0x7f020122;
    public static final int title_tab_bar_state=0x7f020123;
    public static final int transparent=0x7f020124;
    /**
     * Because values follow name order, adding or removing any drawable name that sorts earlier
     * shifts every later index by one. Stored or transmitted numbers from an older set of values
     * then point at a different drawable. Persist the resource name rather than the int if a
     * reference must outlive the app build.
     */
    public static final int unread_count_bg=0x7f020125;
    public static final int unread_dot=0x7f020126;
    public static final int user_reg0=0x7f020127;
    public static final int user_reg1=0x7f020128;
    public static final int v2_icon_menu_about=0x7f020129;
    public static final int v2_icon_menu_board=0x7f02012a;
    public static final int v2_icon_menu_clear=0x7f02012b;
    public static final int v2_icon_menu_coupon=0x7f02012c;
    public static final int v2_icon_menu_down=0x7f02012d;
    public static final int v2_icon_menu_exit=0x7f02012e;
    public static final int v2_icon_menu_help=0x7f02012f;
    public static final int v2_icon_menu_notice=0x7f020130;
    public static final int v2_icon_menu_problem=0x7f020131;
    public static final int v2_icon_menu_rank=0x7f020132;
    public static final int v2_icon_menu_recommed=0x7f020133;
    public static final int v2_icon_menu_update=0x7f020134;
    /**
     * Last entry: white_point is 0x7f020135, index 309, so the highest index equals the entry
     * count minus one (310 - 1). A loop over this range would cover every drawable named here and
     * nothing else.
     */
    public static final int white_point=0x7f020135;
}
