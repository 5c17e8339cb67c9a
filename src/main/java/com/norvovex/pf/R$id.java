package com.norvovex.pf;

/**
 * Each value packs three parts: package 0x7f, resource type, then entry index. Example: 0x7f0700ab
 * is package 0x7f, type 0x07 (id), entry 0xab = 171. These are compile-time constants, so javac
 * copies them into every class that reads them. Changing a value here does not reach callers
 * already compiled against the old one.
 */
public final class R$id {
    /**
     * Field order in this class is alphabetical and has no effect on lookup. Only the int value is
     * used, so fields can be reordered but values must not be edited by hand.
     */
    public static final int AutoCompleteReferer = 0x7f0700ab;
    public static final int account_main_add_member = 0x7f070020;
    public static final int account_main_add_money = 0x7f07001d;
    public static final int account_main_tab = 0x7f070067;
    public static final int account_main_tab1 = 0x7f070068;
    public static final int account_main_tab2 = 0x7f070069;
    public static final int account_main_tab3 = 0x7f07006a;
    public static final int account_main_tab_bottom = 0x7f07006c;
    /**
     * 0x7f0700df is the highest id entry here (index 223).
     */
    public static final int action_settings = 0x7f0700df;
    public static final int adsdk_root_container = 0x7f070092;
    public static final int app_relative_layout = 0x7f07008d;
    public static final int back_container = 0x7f070065;
    public static final int book_now = 0x7f070010;
    public static final int both = 0x7f070016;
    public static final int bottomBtn = 0x7f07008a;
    public static final int btn_login = 0x7f070042;
    public static final int btn_login_return = 0x7f070043;
    public static final int btn_retry = 0x7f0700c4;
    public static final int btn_setting = 0x7f0700ba;
    public static final int buyButton = 0x7f07000a;
    public static final int buy_now = 0x7f07000f;
    public static final int buy_with_google = 0x7f07000e;
    public static final int classic = 0x7f070011;
    public static final int code_layout = 0x7f070073;
    public static final int comHead = 0x7f070063;
    public static final int com_iinmobi_adsdk_app_details = 0x7f07009e;
    public static final int com_iinmobi_adsdk_app_entrance_chest_view = 0x7f07008f;
    public static final int com_iinmobi_adsdk_app_name = 0x7f07009b;
    public static final int com_iinmobi_adsdk_app_r = 0x7f07008e;
    public static final int com_iinmobi_adsdk_app_size = 0x7f07009d;
    public static final int com_iinmobi_adsdk_change_btn_name = 0x7f0700a5;
    public static final int com_iinmobi_adsdk_download_status = 0x7f0700a0;
    public static final int com_iinmobi_adsdk_head = 0x7f070093;
    public static final int com_iinmobi_adsdk_icon = 0x7f070099;
    public static final int com_iinmobi_adsdk_imageView2 = 0x7f070095;
    public static final int com_iinmobi_adsdk_installed_progress = 0x7f0700a8;
    public static final int com_iinmobi_adsdk_listView1 = 0x7f070097;
    public static final int com_iinmobi_adsdk_loadingAnim = 0x7f0700a9;
    public static final int com_iinmobi_adsdk_loading_image = 0x7f070098;
    public static final int com_iinmobi_adsdk_network_invaild = 0x7f0700a2;
    public static final int com_iinmobi_adsdk_network_text = 0x7f0700a3;
    public static final int com_iinmobi_adsdk_percentText = 0x7f0700a1;
    public static final int com_iinmobi_adsdk_pull = 0x7f070094;
    public static final int com_iinmobi_adsdk_ratingBar = 0x7f07009c;
    public static final int com_iinmobi_adsdk_refresh_text = 0x7f0700a4;
    public static final int com_iinmobi_adsdk_roundProgressBar = 0x7f07009f;
    public static final int com_iinmobi_adsdk_roundProgressBarLayout = 0x7f07009a;
    public static final int com_iinmobi_adsdk_textView = 0x7f070096;
    public static final int com_iinmobi_adsdk_update_total_bg = 0x7f070090;
    public static final int com_iinmobi_adsdk_update_total_value = 0x7f070091;
    public static final int common_member_balance = 0x7f07001a;
    public static final int common_member_child_count = 0x7f07001e;
    public static final int common_member_flag = 0x7f070019;
    public static final int common_member_id = 0x7f070018;
    public static final int common_member_loginname = 0x7f070017;
    public static final int common_member_today_income = 0x7f07001b;
    public static final int common_member_today_lowerIncome = 0x7f07001c;
    public static final int common_member_today_lowercount = 0x7f07001f;
    public static final int contactBtn = 0x7f0700ad;
    public static final int dialog_content = 0x7f0700af;
    public static final int dialog_icon = 0x7f0700b0;
    public static final int dialog_message = 0x7f0700b2;
    public static final int dialog_title = 0x7f0700b1;
    public static final int earn_activity_center = 0x7f070031;
    public static final int earn_daily_act_tips1 = 0x7f070026;
    public static final int earn_daily_signin_tips1 = 0x7f070029;
    public static final int earn_daily_signin_tips2 = 0x7f07002a;
    public static final int earn_date_reg_btn = 0x7f07002b;
    public static final int earn_develops_lower = 0x7f07002f;
    public static final int earn_do_task = 0x7f07002d;
    public static final int earn_main_tab = 0x7f07007f;
    public static final int earn_main_tab1 = 0x7f070080;
    public static final int earn_main_tab2 = 0x7f070081;
    public static final int earn_main_tab3 = 0x7f070082;
    public static final int earn_main_tab_bottom = 0x7f070083;
    public static final int earn_main_top_tips = 0x7f070024;
    public static final int earn_share_copy = 0x7f070035;
    public static final int earn_share_facebook = 0x7f070036;
    public static final int earn_share_googleplus = 0x7f070039;
    public static final int earn_share_text = 0x7f070034;
    public static final int earn_share_text_custome = 0x7f070033;
    public static final int earn_share_twitter = 0x7f070037;
    public static final int earn_task_info_tips = 0x7f07003b;
    public static final int earn_title = 0x7f07007e;
    public static final int first_app9_logo = 0x7f07003d;
    public static final int first_container = 0x7f07004f;
    public static final int first_progress = 0x7f07003c;
    public static final int grayscale = 0x7f070012;
    public static final int guidePages = 0x7f07006e;
    public static final int guide_btn = 0x7f07003e;
    public static final int holo_dark = 0x7f070005;
    public static final int holo_light = 0x7f070006;
    public static final int hybrid = 0x7f070004;
    public static final int iconRemoveAccount = 0x7f0700d5;
    public static final int image_clear = 0x7f070038;
    public static final int image_clear1 = 0x7f07003a;
    public static final int image_line = 0x7f070066;
    public static final int image_switch = 0x7f07002e;
    public static final int image_switch2 = 0x7f070032;
    public static final int image_switch3 = 0x7f070030;
    public static final int item_ad_list_desc = 0x7f0700bd;
    public static final int item_ad_list_image = 0x7f0700bc;
    public static final int item_more_list_image = 0x7f0700c5;
    public static final int item_more_list_tips = 0x7f0700c8;
    public static final int item_more_list_tips_ll = 0x7f0700c7;
    public static final int item_more_list_txt = 0x7f0700c6;
    public static final int item_recharge_amount = 0x7f0700d0;
    public static final int item_recharge_target = 0x7f0700ce;
    public static final int item_recharge_time = 0x7f0700cf;
    public static final int item_recharge_type = 0x7f0700cd;
    public static final int item_task_list_desc = 0x7f0700bf;
    public static final int item_task_list_ll = 0x7f0700c0;
    public static final int item_task_list_logo = 0x7f0700c1;
    public static final int item_task_list_rightinfo = 0x7f0700c2;
    public static final int item_task_list_title = 0x7f0700be;
    /**
     * Field names mirror resource names exactly, spelling included. Renaming a field without
     * renaming the resource it names breaks every reference to it.
     */
    public static final int lgoin_forget_password = 0x7f070041;
    public static final int lgoin_password_value = 0x7f070040;
    public static final int lgoin_username_value = 0x7f07003f;
    public static final int lgon_reg_showpwd = 0x7f070046;
    public static final int linearLayout01 = 0x7f07006d;
    public static final int list_test_sponsor_pay = 0x7f0700b6;
    public static final int list_test_supersonic_ads = 0x7f0700b7;
    public static final int list_test_tapjoy = 0x7f0700b8;
    public static final int loadingView = 0x7f0700c3;
    public static final int login_fgtpwd_error_tips = 0x7f070071;
    public static final int login_fgtpwd_mobile = 0x7f070070;
    public static final int login_fgtpwd_submit = 0x7f070072;
    public static final int login_history_list_item = 0x7f0700d3;
    public static final int login_reg_hasReg_tips = 0x7f070047;
    public static final int login_reg_mobile = 0x7f070044;
    public static final int login_reg_password = 0x7f070045;
    public static final int login_reg_submit = 0x7f070048;
    public static final int login_reg_vercode = 0x7f070074;
    public static final int login_reg_vercode_btn = 0x7f070075;
    public static final int main_grid_view = 0x7f0700c9;
    public static final int main_instructions_iv1 = 0x7f07004b;
    public static final int main_instructions_iv2 = 0x7f07004c;
    public static final int main_instructions_iv21 = 0x7f07004d;
    public static final int main_instructions_iv3 = 0x7f07004e;
    public static final int main_instructions_text1 = 0x7f07004a;
    public static final int main_item_arrow_ll = 0x7f0700cc;
    public static final int main_item_bankname = 0x7f0700cb;
    public static final int main_item_image = 0x7f0700ca;
    public static final int match_parent = 0x7f07000c;
    public static final int monochrome = 0x7f070013;
    public static final int more_useraq_btn = 0x7f070078;
    public static final int more_useraq_infoa = 0x7f070077;
    public static final int more_useraq_infoq = 0x7f070076;
    public static final int more_useraq_message = 0x7f070079;
    public static final int msg = 0x7f0700aa;
    public static final int negativeButton = 0x7f0700b4;
    /**
     * Entry index 0 of the id type; the full value 0x7f070000 is still nonzero.
     */
    public static final int none = 0x7f070000;
    public static final int normal = 0x7f070001;
    public static final int pictrue_ad_close = 0x7f0700a7;
    public static final int pictrue_ad_content = 0x7f0700a6;
    public static final int positiveButton = 0x7f0700b3;
    public static final int production = 0x7f070007;
    public static final int progress_task_done = 0x7f070028;
    public static final int pullDownFromTop = 0x7f070014;
    public static final int pullUpFromBottom = 0x7f070015;
    public static final int pull_to_refresh_image = 0x7f0700dd;
    public static final int pull_to_refresh_progress = 0x7f0700dc;
    public static final int pull_to_refresh_text = 0x7f0700db;
    public static final int realtabcontent = 0x7f070049;
    public static final int recharge_amount = 0x7f070053;
    public static final int recharge_confirm = 0x7f070055;
    public static final int recharge_first_tips = 0x7f070056;
    public static final int recharge_jolo_type = 0x7f070051;
    public static final int recharge_mobile = 0x7f070050;
    public static final int recharge_next_submit = 0x7f070057;
    public static final int recharge_operators = 0x7f070052;
    public static final int recharge_return = 0x7f070054;
    public static final int recharge_tips = 0x7f07002c;
    public static final int recharge_type_data_card = 0x7f07005b;
    public static final int recharge_type_dth = 0x7f070059;
    public static final int recharge_type_landline_bb = 0x7f07005c;
    public static final int recharge_type_mobile_postpaid = 0x7f07005a;
    public static final int recharge_type_mobile_prepaid = 0x7f070058;
    public static final int record_btn_text = 0x7f070023;
    public static final int refresh_divider = 0x7f0700da;
    public static final int refresh_icon = 0x7f0700d9;
    public static final int refresh_loading = 0x7f0700d8;
    public static final int refresh_text = 0x7f0700d6;
    public static final int refresh_time = 0x7f0700d7;
    public static final int sandbox = 0x7f070008;
    public static final int satellite = 0x7f070002;
    public static final int score_recharge_next = 0x7f07007d;
    public static final int score_recharge_score = 0x7f07007a;
    public static final int score_recharge_score1 = 0x7f07007b;
    public static final int score_recharge_tips = 0x7f07007c;
    public static final int selectionDetails = 0x7f07000b;
    public static final int show_rec_msg_content = 0x7f07005e;
    public static final int show_rec_msg_detail = 0x7f070062;
    public static final int show_rec_msg_extras = 0x7f07005f;
    public static final int show_rec_msg_id = 0x7f070060;
    public static final int show_rec_msg_return = 0x7f070061;
    public static final int show_rec_msg_title = 0x7f07005d;
    /**
     * The same name exists in R$layout with a different value (0x7f030050), because each resource
     * type has its own index space. findViewById needs this one; setContentView needs the layout
     * one.
     */
    public static final int slidingmenumain = 0x7f0700de;
    public static final int strict_sandbox = 0x7f070009;
    public static final int submitBtn = 0x7f07008b;
    public static final int submit_addnew_btn = 0x7f070021;
    public static final int submit_addnew_btn_ll = 0x7f070022;
    public static final int tab_icon = 0x7f0700d1;
    public static final int tab_title = 0x7f0700d2;
    public static final int targetAccountEdit = 0x7f0700ac;
    public static final int target_hit_list_down = 0x7f0700ae;
    public static final int task_list = 0x7f070025;
    public static final int terrain = 0x7f070003;
    public static final int test_show_result = 0x7f070089;
    public static final int test_tab = 0x7f070084;
    public static final int test_tab1 = 0x7f070085;
    public static final int test_tab2 = 0x7f070086;
    public static final int test_tab3 = 0x7f070087;
    public static final int test_tab_bottom = 0x7f070088;
    public static final int textLoginAccount = 0x7f0700d4;
    public static final int text_phone = 0x7f0700bb;
    public static final int text_title = 0x7f0700b5;
    public static final int title_container = 0x7f0700b9;
    public static final int tv_task_done = 0x7f070027;
    public static final int tv_title = 0x7f070064;
    public static final int viewGroup = 0x7f07006f;
    public static final int view_pager = 0x7f07006b;
    public static final int webView = 0x7f07008c;
    public static final int wrap_content = 0x7f07000d;
}
