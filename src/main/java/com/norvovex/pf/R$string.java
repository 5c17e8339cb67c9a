package com.norvovex.pf;

/**
 * Type byte 0x05 marks strings. The int stays the same for every locale, and getString resolves
 * the text for the current configuration at run time. Code should keep the int and look the text
 * up rather than cache the text across configuration changes.
 */
public final class R$string {
    public static final int app_downloading = 0x7f05005a;
    public static final int app_name = 0x7f05005d;
    public static final int auth_client_needs_enabling_title = 0x7f050001;
    public static final int auth_client_needs_installation_title = 0x7f050002;
    public static final int auth_client_needs_update_title = 0x7f050003;
    public static final int auth_client_play_services_err_notification_msg = 0x7f050004;
    public static final int auth_client_requested_by_msg = 0x7f050005;
    public static final int auth_client_using_bad_version_title = 0x7f050000;
    public static final int cancel = 0x7f050020;
    public static final int common_error_network = 0x7f05006f;
    public static final int common_google_play_services_enable_button = 0x7f050011;
    public static final int common_google_play_services_enable_text = 0x7f050010;
    public static final int common_google_play_services_enable_title = 0x7f05000f;
    public static final int common_google_play_services_error_notification_requested_by_msg = 0x7f05000a;
    public static final int common_google_play_services_install_button = 0x7f05000e;
    public static final int common_google_play_services_install_text_phone = 0x7f05000c;
    public static final int common_google_play_services_install_text_tablet = 0x7f05000d;
    public static final int common_google_play_services_install_title = 0x7f05000b;
    public static final int common_google_play_services_invalid_account_text = 0x7f050017;
    public static final int common_google_play_services_invalid_account_title = 0x7f050016;
    public static final int common_google_play_services_needs_enabling_title = 0x7f050009;
    public static final int common_google_play_services_network_error_text = 0x7f050015;
    public static final int common_google_play_services_network_error_title = 0x7f050014;
    public static final int common_google_play_services_notification_needs_installation_title = 0x7f050007;
    public static final int common_google_play_services_notification_needs_update_title = 0x7f050008;
    public static final int common_google_play_services_notification_ticker = 0x7f050006;
    public static final int common_google_play_services_unknown_issue = 0x7f050018;
    public static final int common_google_play_services_unsupported_date_text = 0x7f05001b;
    public static final int common_google_play_services_unsupported_text = 0x7f05001a;
    public static final int common_google_play_services_unsupported_title = 0x7f050019;
    public static final int common_google_play_services_update_button = 0x7f05001c;
    public static final int common_google_play_services_update_text = 0x7f050013;
    public static final int common_google_play_services_update_title = 0x7f050012;
    public static final int common_json_error = 0x7f05006e;
    public static final int common_signin_button_text = 0x7f05001d;
    public static final int common_signin_button_text_long = 0x7f05001e;
    public static final int corpyright = 0x7f05005f;
    public static final int delay = 0x7f05006b;
    /**
     * Unrelated to R$id.dialog_title (0x7f0700b1). One names text, the other a view, so the two
     * are not interchangeable.
     */
    public static final int dialog_title = 0x7f05006d;
    public static final int douban = 0x7f050045;
    public static final int download_faield = 0x7f050059;
    public static final int dropbox = 0x7f050050;
    public static final int earn_share_context = 0x7f050070;
    public static final int earn_share_copy_context = 0x7f050071;
    public static final int earn_sign_in_tips1 = 0x7f050083;
    public static final int email = 0x7f050041;
    public static final int empty = 0x7f05006c;
    public static final int error_info_email_format = 0x7f05007c;
    public static final int error_info_pwd_short = 0x7f05007e;
    public static final int error_info_usename_pwd_error = 0x7f05007d;
    public static final int evernote = 0x7f050047;
    public static final int facebook = 0x7f05003d;
    public static final int failed_to_start_incentive_page = 0x7f050058;
    public static final int finish = 0x7f050021;
    public static final int flickr = 0x7f05004e;
    public static final int foursquare = 0x7f05004a;
    public static final int google_plus_client_inavailable = 0x7f050032;
    public static final int googleplus = 0x7f050049;
    public static final int incentive_title = 0x7f050057;
    public static final int instagram = 0x7f050052;
    public static final int instagram_client_inavailable = 0x7f050035;
    public static final int kaixin = 0x7f050040;
    public static final int linkedin = 0x7f050048;
    public static final int list_friends = 0x7f050029;
    public static final int loading_post = 0x7f050064;
    public static final int lockscreen_access_pattern_cell_added = 0x7f050067;
    public static final int lockscreen_access_pattern_cleared = 0x7f050066;
    public static final int lockscreen_access_pattern_detected = 0x7f050068;
    public static final int lockscreen_access_pattern_start = 0x7f050065;
    public static final int login_forget_pwd_tips = 0x7f050082;
    public static final int message_is_not_exist = 0x7f050084;
    public static final int mingdao = 0x7f050055;
    public static final int mingdao_share_content = 0x7f05005b;
    public static final int multi_share = 0x7f050025;
    public static final int neteasemicroblog = 0x7f050044;
    public static final int ok = 0x7f050069;
    public static final int pinterest = 0x7f05004d;
    public static final int pinterest_client_inavailable = 0x7f050034;
    /**
     * R$layout.pull_to_refresh (0x7f03004e) has the same name; this one is text for getString.
     */
    public static final int pull_to_refresh = 0x7f05002b;
    public static final int pull_to_refresh_pull_down_label = 0x7f050060;
    public static final int pull_to_refresh_refreshing_label = 0x7f050062;
    public static final int pull_to_refresh_release_label = 0x7f050061;
    public static final int pull_to_refresh_tap_label = 0x7f050063;
    public static final int qq = 0x7f05004b;
    public static final int qq_client_inavailable = 0x7f050033;
    public static final int qzone = 0x7f050039;
    public static final int recharge_amount_error = 0x7f050075;
    public static final int recharge_amount_isint = 0x7f050076;
    public static final int recharge_amount_max = 0x7f050077;
    public static final int recharge_amount_min = 0x7f050078;
    public static final int recharge_amount_notenough = 0x7f050079;
    public static final int recharge_choose_0perator = 0x7f050072;
    public static final int recharge_server_num_error = 0x7f050074;
    public static final int recharge_server_num_isnull = 0x7f050073;
    public static final int recharge_success_tips = 0x7f05007b;
    public static final int recharge_type_error = 0x7f05007a;
    public static final int refreshing = 0x7f05002d;
    public static final int release_to_refresh = 0x7f05002c;
    public static final int renren = 0x7f05003f;
    public static final int select_one_plat_at_least = 0x7f050028;
    public static final int share = 0x7f050024;
    public static final int share_canceled = 0x7f050027;
    public static final int share_completed = 0x7f050026;
    public static final int share_failed = 0x7f05002a;
    public static final int share_to = 0x7f050023;
    public static final int share_to_mingdao = 0x7f05005c;
    public static final int share_to_qzone = 0x7f050056;
    public static final int sharing = 0x7f050022;
    public static final int shortmessage = 0x7f050042;
    public static final int sinaweibo = 0x7f050037;
    public static final int sohumicroblog = 0x7f050043;
    public static final int sohusuishenkan = 0x7f05004c;
    public static final int sprovider_channel = 0x7f050085;
    /**
     * 0x7f050086 is the highest string entry here (index 134).
     */
    public static final int sprovider_product = 0x7f050086;
    public static final int tencentweibo = 0x7f050038;
    public static final int tip = 0x7f05006a;
    public static final int title_my_wallet = 0x7f05005e;
    public static final int tumblr = 0x7f05004f;
    public static final int twitter = 0x7f05003e;
    public static final int update_tips_is_curr = 0x7f05007f;
    public static final int update_tips_new_version = 0x7f050081;
    public static final int update_tips_not_new = 0x7f050080;
    public static final int vkontakte = 0x7f050051;
    public static final int wallet_buy_button_place_holder = 0x7f05001f;
    public static final int website = 0x7f05002f;
    public static final int wechat = 0x7f05003a;
    public static final int wechat_client_inavailable = 0x7f050031;
    public static final int wechatfavorite = 0x7f05003c;
    public static final int wechatmoments = 0x7f05003b;
    public static final int weibo_oauth_regiseter = 0x7f05002e;
    public static final int weibo_upload_content = 0x7f050030;
    public static final int yixin = 0x7f050053;
    public static final int yixin_client_inavailable = 0x7f050036;
    public static final int yixinmoments = 0x7f050054;
    public static final int youdao = 0x7f050046;
}
