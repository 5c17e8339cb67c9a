package com.norvovex.pf;

/**
 * Type byte 0x03 marks layouts. The values are keys for setContentView or LayoutInflater.inflate,
 * with entries running from 0x00 to 0x50. Passing one of these where a view id is expected
 * compiles but finds nothing.
 */
public final class R$layout {
    public static final int act1_account_main = 0x7f030000;
    public static final int act1_account_records = 0x7f030001;
    public static final int act1_earn_act_center = 0x7f030002;
    public static final int act1_earn_daily_act = 0x7f030003;
    public static final int act1_earn_daily_reg = 0x7f030004;
    public static final int act1_earn_dotask = 0x7f030005;
    public static final int act1_earn_dotask1 = 0x7f030006;
    public static final int act1_earn_main = 0x7f030007;
    public static final int act1_earn_share = 0x7f030008;
    public static final int act1_earn_share_item = 0x7f030009;
    public static final int act1_earn_task = 0x7f03000a;
    public static final int act1_earn_upgrade_percent = 0x7f03000b;
    public static final int act1_first = 0x7f03000c;
    public static final int act1_first_new = 0x7f03000d;
    public static final int act1_first_old = 0x7f03000e;
    public static final int act1_login = 0x7f03000f;
    public static final int act1_login_reg = 0x7f030010;
    public static final int act1_main = 0x7f030011;
    public static final int act1_main_instructions = 0x7f030012;
    public static final int act1_main_instructions1 = 0x7f030013;
    public static final int act1_more_ad_list = 0x7f030014;
    public static final int act1_more_main = 0x7f030015;
    public static final int act1_recharge_confim = 0x7f030016;
    public static final int act1_recharge_main = 0x7f030017;
    public static final int act1_recharge_select = 0x7f030018;
    public static final int act1_show_rec_msg = 0x7f030019;
    public static final int act_account_messages = 0x7f03001a;
    public static final int act_account_tab2 = 0x7f03001b;
    public static final int act_account_tab3 = 0x7f03001c;
    public static final int act_earn_tab2 = 0x7f03001d;
    public static final int act_home_guide = 0x7f03001e;
    public static final int act_home_guide1 = 0x7f03001f;
    public static final int act_home_guide2 = 0x7f030020;
    public static final int act_home_guide3 = 0x7f030021;
    public static final int act_login_forget_pwd = 0x7f030022;
    public static final int act_login_modify_pwd = 0x7f030023;
    public static final int act_login_modify_user = 0x7f030024;
    public static final int act_more_aboutus = 0x7f030025;
    public static final int act_more_help = 0x7f030026;
    public static final int act_more_suggest_info = 0x7f030027;
    public static final int act_more_suggest_list = 0x7f030028;
    public static final int act_score_recharge = 0x7f030029;
    public static final int act_tab_account = 0x7f03002a;
    public static final int act_tab_earn = 0x7f03002b;
    public static final int act_test = 0x7f03002c;
    public static final int act_test_item1 = 0x7f03002d;
    public static final int act_test_item2 = 0x7f03002e;
    public static final int act_test_item3 = 0x7f03002f;
    public static final int act_webview = 0x7f030030;
    public static final int activity_main = 0x7f030031;
    public static final int com_iinmobi_adsdk_app_entrance_view = 0x7f030032;
    public static final int com_iinmobi_adsdk_featured_fragment_layout = 0x7f030033;
    public static final int com_iinmobi_adsdk_featured_listview_item_layout = 0x7f030034;
    public static final int com_iinmobi_adsdk_network_invalid_layout = 0x7f030035;
    public static final int com_iinmobi_adsdk_picture_ad_layout = 0x7f030036;
    public static final int com_iinmobi_adsdk_progress_layout = 0x7f030037;
    public static final int common_loading = 0x7f030038;
    public static final int common_widget_contacts = 0x7f030039;
    public static final int common_widget_dialog = 0x7f03003a;
    public static final int inc_logo = 0x7f03003b;
    public static final int inc_push_listview = 0x7f03003c;
    public static final int inc_task_list = 0x7f03003d;
    public static final int inc_task_listview = 0x7f03003e;
    public static final int inc_title = 0x7f03003f;
    public static final int inc_title1 = 0x7f030040;
    public static final int inc_title2 = 0x7f030041;
    public static final int inc_title_main = 0x7f030042;
    public static final int item_ad_list = 0x7f030043;
    public static final int item_help_list = 0x7f030044;
    public static final int item_income_list = 0x7f030045;
    public static final int item_loading_footer = 0x7f030046;
    public static final int item_more_list = 0x7f030047;
    public static final int item_partner_gv = 0x7f030048;
    public static final int item_partner_list = 0x7f030049;
    public static final int item_recharge_list = 0x7f03004a;
    public static final int item_tab = 0x7f03004b;
    public static final int item_task_list = 0x7f03004c;
    public static final int item_text_icon = 0x7f03004d;
    public static final int pull_to_refresh = 0x7f03004e;
    public static final int pull_to_refresh_header = 0x7f03004f;
    /**
     * Separate from R$id.slidingmenumain (0x7f0700de): same name, different type, different value.
     */
    public static final int slidingmenumain = 0x7f030050;
}
