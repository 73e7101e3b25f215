/*
 * Gives each layout resource an int identifier for inflation, as passed to setContentView or a
 * LayoutInflater. These values name whole layout files, while R$id values name views inside them,
 * so the two cannot be swapped. Every static final int here is copied into each class that refers
 * to it.
 */
package com.lb.ykzyonline;

public final class R$layout {
  /**
   * act_about (2131558445) and act_device (2131558446) sort before action_bar_fragment and the
   * activity_ names, because "act_" is shorter than "action" and "activity".
   */
  public static final int act_about = 2131558445;

  public static final int act_device = 2131558446;

  public static final int action_bar_fragment = 2131558447;

  /**
   * The activity_ layouts lie between 2131558448 (activity_album_backup) and 2131558487
   * (activity_zip_pick), ordered by name.
   */
  public static final int activity_album_backup = 2131558448;

  public static final int activity_back_list = 2131558449;

  public static final int activity_calculator = 2131558450;

  public static final int activity_check_major = 2131558451;

  public static final int activity_down_link_deal = 2131558453;

  public static final int activity_drama_detail = 2131558454;

  public static final int activity_edit_score = 2131558455;

  public static final int activity_file_picker = 2131558456;

  public static final int activity_firing = 2131558457;

  public static final int activity_game_cate = 2131558458;

  public static final int activity_info = 2131558459;

  public static final int activity_international_major_detail = 2131558460;

  public static final int activity_list = 2131558462;

  public static final int activity_login = 2131558463;

  public static final int activity_main = 2131558464;

  public static final int activity_my_follow = 2131558465;

  public static final int activity_novel = 2131558466;

  public static final int activity_result = 2131558467;

  public static final int activity_rule = 2131558468;

  public static final int activity_school_detail = 2131558469;

  public static final int activity_school_list = 2131558470;

  public static final int activity_search = 2131558471;

  public static final int activity_setting = 2131558472;

  public static final int activity_show_mlq = 2131558473;

  public static final int activity_show_mp3 = 2131558474;

  public static final int activity_show_picture = 2131558475;

  public static final int activity_show_video = 2131558476;

  public static final int activity_splash_ad = 2131558478;

  public static final int activity_story = 2131558479;

  public static final int activity_synthesize_score = 2131558480;

  public static final int activity_transfer = 2131558481;

  public static final int activity_university_ranking = 2131558482;

  public static final int activity_up_record = 2131558483;

  public static final int activity_upload = 2131558484;

  public static final int activity_vip = 2131558485;

  public static final int activity_webview = 2131558486;

  public static final int activity_zip_pick = 2131558487;

  public static final int base_info = 2131558489;

  public static final int bottom_layout = 2131558490;

  public static final int bottom_picker = 2131558491;

  /**
   * The fragment_ layouts run from fragment_book_list (2131558532) to fragment_volunteer
   * (2131558552).
   */
  public static final int fragment_book_list = 2131558532;

  public static final int fragment_chapter_list = 2131558533;

  public static final int fragment_cloud = 2131558534;

  public static final int fragment_drama_detail = 2131558536;

  public static final int fragment_drama_sel = 2131558537;

  public static final int fragment_home = 2131558538;

  public static final int fragment_home_cate = 2131558539;

  public static final int fragment_home_new = 2131558540;

  public static final int fragment_jingxuan = 2131558541;

  public static final int fragment_mine = 2131558542;

  public static final int fragment_reader = 2131558543;

  public static final int fragment_reader_page = 2131558544;

  /**
   * fragment_recommend_paly is spelled as written; only that exact name compiles against this
   * field.
   */
  public static final int fragment_recommend_paly = 2131558545;

  public static final int fragment_school = 2131558546;

  public static final int fragment_short_list = 2131558547;

  public static final int fragment_short_play = 2131558548;

  public static final int fragment_tab = 2131558549;

  public static final int fragment_upload = 2131558550;

  public static final int fragment_video = 2131558551;

  public static final int fragment_volunteer = 2131558552;

  public static final int header_layout = 2131558554;

  public static final int home_toolbar = 2131558555;

  /**
   * The item_ layouts span 2131558557 (item_banner) to 2131558584 (item_yk_score).
   */
  public static final int item_banner = 2131558557;

  public static final int item_book = 2131558558;

  public static final int item_chapter = 2131558560;

  public static final int item_drama_sel = 2131558561;

  public static final int item_file = 2131558562;

  public static final int item_file_select = 2131558563;

  public static final int item_home_cate = 2131558564;

  public static final int item_home_cate_small = 2131558565;

  public static final int item_home_drama_list = 2131558566;

  public static final int item_home_drama_rank = 2131558567;

  public static final int item_home_drama_type = 2131558568;

  public static final int item_img = 2131558569;

  public static final int item_pop_type = 2131558570;

  public static final int item_province = 2131558572;

  public static final int item_rank = 2131558573;

  public static final int item_rank_ver = 2131558574;

  public static final int item_recommend = 2131558575;

  public static final int item_search = 2131558576;

  public static final int item_search_hot = 2131558577;

  public static final int item_search_html = 2131558578;

  public static final int item_story = 2131558579;

  public static final int item_task = 2131558580;

  public static final int item_transfer = 2131558581;

  public static final int item_vip = 2131558582;

  public static final int item_year = 2131558583;

  public static final int item_yk_score = 2131558584;

  /**
   * This loading_layout (2131558597) is the layout file, while R$id.loading_layout (2131362555) is
   * a view id; inflating needs this one.
   */
  public static final int loading_layout = 2131558597;

  /**
   * The pop_ layouts occupy 2131558675 (pop_ad_show) to 2131558700 (pop_wifi).
   */
  public static final int pop_ad_show = 2131558675;

  public static final int pop_advanced_screening = 2131558676;

  public static final int pop_detail_gather = 2131558677;

  public static final int pop_down = 2131558678;

  public static final int pop_down_install = 2131558679;

  public static final int pop_edit_score_sure = 2131558680;

  public static final int pop_flot = 2131558681;

  public static final int pop_log_off = 2131558682;

  public static final int pop_major_type = 2131558683;

  public static final int pop_message = 2131558684;

  public static final int pop_open_pc = 2131558685;

  public static final int pop_privacy = 2131558686;

  public static final int pop_privince_sel = 2131558687;

  public static final int pop_school_type = 2131558688;

  public static final int pop_select = 2131558689;

  public static final int pop_sign = 2131558690;

  public static final int pop_subject_select = 2131558691;

  public static final int pop_svip_buy = 2131558692;

  public static final int pop_svip_speed = 2131558693;

  public static final int pop_up = 2131558694;

  public static final int pop_up_info = 2131558695;

  public static final int pop_update = 2131558696;

  public static final int pop_vip_back = 2131558697;

  public static final int pop_vip_down = 2131558698;

  public static final int pop_vip_down_two = 2131558699;

  public static final int pop_wifi = 2131558700;

  public static final int result_table_item = 2131558747;

  /**
   * show_result_sec1 to show_result_sec3 take 2131558751 to 2131558753.
   */
  public static final int show_result_sec1 = 2131558751;

  public static final int show_result_sec2 = 2131558752;

  public static final int show_result_sec3 = 2131558753;

  public static final int special_info = 2131558755;

  public static final int special_layout_item = 2131558756;

  public static final int split_line = 2131558757;

  /**
   * video_layout_standard_my (2131558945) is the highest layout value listed here.
   */
  public static final int video_layout_standard_my = 2131558945;

  public static final int view_roll = 2131558948;

  public static final int view_subject = 2131558949;
}
