/*
 * Gives each drawable resource name a fixed int identifier that drawable lookups and image setters
 * accept. Values rise in listing order, and that order follows the names' character order, so a
 * number inside a name does not predict where the name falls. Some names also appear in other
 * holders with unrelated values, so the holder must match the kind of lookup. For example, img,
 * loading and progressbar appear in R$id, and loading also appears in R$string.
 */
package com.lb.ykzyonline;

public final class R$drawable {
  /**
   * As a compile-time constant, 2131230846 is inlined into any class that names arrow_gary_right,
   * so that class holds its own copy of the number.
   */
  public static final int arrow_gary_right = 2131230846;

  public static final int ba_privacy_cancel = 2131230853;

  public static final int bg_bottom_school_detail = 2131230859;

  /**
   * 2131230860 here and 2131230861 for bg_cancel_btn are adjacent only by sort order; code must
   * not reach one drawable from another by adding 1.
   */
  public static final int bg_button_primary = 2131230860;

  public static final int bg_cancel_btn = 2131230861;

  public static final int bg_check_major = 2131230862;

  public static final int bg_detail_gather = 2131230864;

  public static final int bg_edit_text = 2131230865;

  public static final int bg_ffffff_bottom_12 = 2131230866;

  public static final int bg_grade = 2131230867;

  /**
   * bg_home_class_false, bg_home_class_hot and bg_home_class_true take 2131230868 to 2131230870;
   * hot sits between the other two only because of character order, and the caller alone decides
   * which one applies.
   */
  public static final int bg_home_class_false = 2131230868;

  public static final int bg_home_class_hot = 2131230869;

  public static final int bg_home_class_true = 2131230870;

  public static final int bg_home_gaoxiao1 = 2131230871;

  public static final int bg_home_gaoxiao2 = 2131230872;

  public static final int bg_home_luqu = 2131230873;

  public static final int bg_home_online = 2131230874;

  public static final int bg_home_watch = 2131230875;

  public static final int bg_login_code = 2131230877;

  public static final int bg_login_top = 2131230878;

  public static final int bg_me_vip = 2131230879;

  public static final int bg_next = 2131230880;

  public static final int bg_next_ff551c = 2131230881;

  public static final int bg_pay_vip = 2131230887;

  /**
   * bg_pop_select_false (2131230888) and bg_pop_select_true (2131230889) are independent
   * identifiers; nothing here links them as a pair beyond their names.
   */
  public static final int bg_pop_select_false = 2131230888;

  public static final int bg_pop_select_true = 2131230889;

  public static final int bg_recommed = 2131230890;

  public static final int bg_save_btn = 2131230891;

  public static final int bg_school_follow = 2131230892;

  public static final int bg_school_rank = 2131230893;

  /**
   * bg_score_line_reverse (2131230895) is its own resource, not a transform of bg_score_line
   * (2131230894), so changing one drawable does not change the other.
   */
  public static final int bg_score_line = 2131230894;

  public static final int bg_score_line_reverse = 2131230895;

  public static final int bg_seletc_gather = 2131230896;

  public static final int bg_send_code = 2131230897;

  public static final int btn_banner_bg = 2131230907;

  public static final int btn_txt = 2131230917;

  /**
   * cursor (2131230918) and shape_cursor (2131231575) are different drawables; swapping the names
   * still compiles but shows the other image.
   */
  public static final int cursor = 2131230918;

  public static final int down_progress_bg = 2131230930;

  public static final int gif_cloud = 2131231011;

  public static final int gif_page2_hongbao = 2131231012;

  /**
   * home (2131231013) and homes (2131231017) differ by one letter, so a typo between them compiles
   * and silently loads the other drawable.
   */
  public static final int home = 2131231013;

  public static final int home_rank_tv_bg = 2131231014;

  public static final int home_start_vip = 2131231015;

  public static final int home_top_bg = 2131231016;

  public static final int homes = 2131231017;

  public static final int ic_ad_show = 2131231019;

  public static final int ic_ad_show_agin = 2131231020;

  public static final int ic_add = 2131231021;

  public static final int ic_add_new = 2131231022;

  public static final int ic_add_up = 2131231023;

  public static final int ic_alipay = 2131231024;

  public static final int ic_arrow_down = 2131231027;

  public static final int ic_arrow_white_left = 2131231029;

  public static final int ic_back = 2131231030;

  public static final int ic_black_right = 2131231031;

  public static final int ic_btn_close = 2131231032;

  public static final int ic_check = 2131231034;

  public static final int ic_checked = 2131231035;

  public static final int ic_close = 2131231038;

  public static final int ic_cloud_faile = 2131231040;

  public static final int ic_cloud_flot = 2131231041;

  public static final int ic_cloud_info = 2131231042;

  public static final int ic_cloud_svip = 2131231043;

  public static final int ic_cloud_up = 2131231044;

  public static final int ic_cloud_video = 2131231045;

  public static final int ic_cur_finish = 2131231046;

  public static final int ic_down = 2131231049;

  /**
   * ic_down_animation and ic_down_animation_2 hold 2131231050 and 2131231051; the suffix is part
   * of the name only and carries no numeric link.
   */
  public static final int ic_down_animation = 2131231050;

  public static final int ic_down_animation_2 = 2131231051;

  public static final int ic_down_contrast = 2131231052;

  public static final int ic_down_gif = 2131231053;

  public static final int ic_down_head = 2131231054;

  public static final int ic_down_link_speed = 2131231055;

  public static final int ic_down_pause = 2131231056;

  public static final int ic_down_play = 2131231057;

  public static final int ic_down_select = 2131231058;

  public static final int ic_down_speed = 2131231059;

  public static final int ic_down_svip = 2131231060;

  public static final int ic_down_word = 2131231061;

  /**
   * ic_drama_index_bg1 to ic_drama_index_bg4 run from 2131231062 to 2131231065 without a gap.
   * Reaching them by adding 0 to 3 to the first value holds only as long as no other name sorts
   * between them.
   */
  public static final int ic_drama_index_bg1 = 2131231062;

  public static final int ic_drama_index_bg2 = 2131231063;

  public static final int ic_drama_index_bg3 = 2131231064;

  public static final int ic_drama_index_bg4 = 2131231065;

  public static final int ic_dunpai = 2131231067;

  public static final int ic_edit_down = 2131231068;

  public static final int ic_edit_suo = 2131231069;

  public static final int ic_edt = 2131231070;

  public static final int ic_empty_img = 2131231071;

  public static final int ic_faq = 2131231073;

  public static final int ic_flot = 2131231075;

  public static final int ic_free_ad = 2131231077;

  public static final int ic_gold = 2131231078;

  public static final int ic_gray_gif = 2131231079;

  public static final int ic_home_bg = 2131231080;

  public static final int ic_home_cate_top = 2131231081;

  /**
   * ic_home_custome (2131231082) and ic_home_customer (2131231083) are two distinct drawables
   * whose names differ by one letter.
   */
  public static final int ic_home_custome = 2131231082;

  public static final int ic_home_customer = 2131231083;

  public static final int ic_home_doc = 2131231084;

  public static final int ic_home_duanju = 2131231085;

  public static final int ic_home_edit = 2131231086;

  /**
   * ic_home_false is 2131231088 while ic_home_true is 2131231118, because thirty names sort
   * between them; any pairing of the two exists only in the code that picks one.
   */
  public static final int ic_home_false = 2131231088;

  public static final int ic_home_game = 2131231089;

  public static final int ic_home_gs = 2131231090;

  public static final int ic_home_head = 2131231091;

  public static final int ic_home_hot = 2131231092;

  public static final int ic_home_hot_file = 2131231093;

  public static final int ic_home_hot_game = 2131231094;

  public static final int ic_home_hot_search = 2131231095;

  public static final int ic_home_icon = 2131231096;

  public static final int ic_home_jisuan = 2131231097;

  public static final int ic_home_lock_more = 2131231098;

  public static final int ic_home_luqu = 2131231099;

  public static final int ic_home_manhua = 2131231100;

  public static final int ic_home_mlq = 2131231101;

  public static final int ic_home_more = 2131231102;

  public static final int ic_home_novel = 2131231103;

  public static final int ic_home_online_right = 2131231104;

  public static final int ic_home_picture = 2131231105;

  public static final int ic_home_rank_stat_play = 2131231106;

  public static final int ic_home_ranking = 2131231107;

  public static final int ic_home_right = 2131231108;

  public static final int ic_home_search = 2131231109;

  public static final int ic_home_small_video = 2131231110;

  /**
   * ic_home_tab1 to ic_home_tab4 hold 2131231111 to 2131231114 in a single unbroken run, but
   * callers should still name each one rather than rely on that run.
   */
  public static final int ic_home_tab1 = 2131231111;

  public static final int ic_home_tab2 = 2131231112;

  public static final int ic_home_tab3 = 2131231113;

  public static final int ic_home_tab4 = 2131231114;

  public static final int ic_home_top = 2131231115;

  public static final int ic_home_top2 = 2131231116;

  public static final int ic_home_top_no_vip = 2131231117;

  public static final int ic_home_true = 2131231118;

  /**
   * ic_home_type1 to ic_home_type5 follow directly after ic_home_true: 2131231118, then 2131231119
   * through 2131231123.
   */
  public static final int ic_home_type1 = 2131231119;

  public static final int ic_home_type2 = 2131231120;

  public static final int ic_home_type3 = 2131231121;

  public static final int ic_home_type4 = 2131231122;

  public static final int ic_home_type5 = 2131231123;

  public static final int ic_home_video = 2131231124;

  public static final int ic_home_watch = 2131231125;

  public static final int ic_home_wechat = 2131231126;

  public static final int ic_home_wen_right = 2131231127;

  public static final int ic_home_xiaoshuo = 2131231128;

  public static final int ic_home_zhinan = 2131231129;

  public static final int ic_home_zhineng = 2131231130;

  public static final int ic_home_zhunbei = 2131231131;

  /**
   * ic_img_check_false (2131231133) and ic_img_check_true (2131231134) are looked up separately;
   * false sorts before true by character.
   */
  public static final int ic_img_check_false = 2131231133;

  public static final int ic_img_check_true = 2131231134;

  public static final int ic_info_edit = 2131231135;

  public static final int ic_international_major_bg = 2131231136;

  public static final int ic_ip_super_big = 2131231137;

  public static final int ic_item_apk = 2131231138;

  public static final int ic_item_audio = 2131231139;

  public static final int ic_item_doc = 2131231140;

  public static final int ic_item_search = 2131231141;

  public static final int ic_item_zip = 2131231142;

  public static final int ic_left = 2131231145;

  public static final int ic_left_dark = 2131231146;

  public static final int ic_list_null = 2131231147;

  /**
   * ic_list_one is 2131231148, ic_list_three is 2131231149 and ic_list_two is 2131231150, so three
   * falls between one and two. Stepping from ic_list_one by the number in the name would land on
   * the wrong drawable.
   */
  public static final int ic_list_one = 2131231148;

  public static final int ic_list_three = 2131231149;

  public static final int ic_list_two = 2131231150;

  public static final int ic_loading_gif = 2131231151;

  public static final int ic_location = 2131231152;

  public static final int ic_login_sign = 2131231153;

  public static final int ic_me_default_head = 2131231157;

  public static final int ic_me_no_vip = 2131231158;

  public static final int ic_me_top = 2131231159;

  public static final int ic_me_vip = 2131231160;

  public static final int ic_me_vip_banner = 2131231161;

  public static final int ic_me_vip_true = 2131231162;

  public static final int ic_mine_false = 2131231163;

  public static final int ic_mine_top = 2131231164;

  public static final int ic_mine_true = 2131231165;

  public static final int ic_next_white = 2131231171;

  public static final int ic_now_pay = 2131231172;

  public static final int ic_one_create = 2131231173;

  public static final int ic_one_key = 2131231174;

  /**
   * ic_pay_f (2131231175) and ic_pay_t (2131231176) are adjacent only because the names differ in
   * their last letter.
   */
  public static final int ic_pay_f = 2131231175;

  public static final int ic_pay_t = 2131231176;

  public static final int ic_plane = 2131231178;

  public static final int ic_pop_alipay = 2131231179;

  public static final int ic_pop_apk = 2131231180;

  public static final int ic_pop_buy = 2131231181;

  public static final int ic_pop_buy_jinbi = 2131231182;

  public static final int ic_pop_close = 2131231183;

  public static final int ic_pop_collect = 2131231184;

  public static final int ic_pop_del = 2131231185;

  public static final int ic_pop_doc = 2131231186;

  public static final int ic_pop_down = 2131231187;

  public static final int ic_pop_info = 2131231188;

  public static final int ic_pop_install = 2131231189;

  public static final int ic_pop_jinbi = 2131231190;

  public static final int ic_pop_money = 2131231191;

  public static final int ic_pop_music = 2131231192;

  public static final int ic_pop_open = 2131231193;

  public static final int ic_pop_other = 2131231194;

  public static final int ic_pop_picture = 2131231195;

  public static final int ic_pop_share = 2131231196;

  public static final int ic_pop_svip = 2131231197;

  public static final int ic_pop_upload = 2131231198;

  public static final int ic_pop_video = 2131231199;

  public static final int ic_pop_vip = 2131231200;

  public static final int ic_pop_zip = 2131231201;

  /**
   * ic_privacy_f (2131231203) and ic_privacy_t (2131231204) follow the same f-before-t character
   * order as ic_pay_f and ic_pay_t.
   */
  public static final int ic_privacy_f = 2131231203;

  public static final int ic_privacy_t = 2131231204;

  public static final int ic_progress_anitmation = 2131231205;

  public static final int ic_provice_sel = 2131231206;

  public static final int ic_right = 2131231207;

  public static final int ic_risk_green_select = 2131231208;

  public static final int ic_risk_orange_select = 2131231209;

  public static final int ic_risk_select = 2131231210;

  public static final int ic_round_svip = 2131231211;

  public static final int ic_sc_act = 2131231212;

  public static final int ic_sc_no = 2131231213;

  public static final int ic_school_follow = 2131231214;

  public static final int ic_school_follow_add = 2131231215;

  public static final int ic_school_follow_tv = 2131231216;

  public static final int ic_school_list_top = 2131231217;

  public static final int ic_school_rank = 2131231218;

  public static final int ic_school_rank_default = 2131231219;

  public static final int ic_school_rank_tv = 2131231220;

  public static final int ic_school_seal = 2131231221;

  public static final int ic_school_senior = 2131231222;

  public static final int ic_school_sign = 2131231223;

  public static final int ic_school_top = 2131231224;

  public static final int ic_school_tv_bg = 2131231225;

  public static final int ic_search = 2131231226;

  public static final int ic_search_bg = 2131231227;

  public static final int ic_sign_bg = 2131231229;

  public static final int ic_sign_pop = 2131231230;

  public static final int ic_sign_pop_bg = 2131231231;

  /**
   * ic_svip is 2131231232, and ic_svip_pop follows at 2131231233; a name that only starts with
   * another name is still a separate entry.
   */
  public static final int ic_svip = 2131231232;

  public static final int ic_svip_pop = 2131231233;

  public static final int ic_tag_svip = 2131231234;

  public static final int ic_television = 2131231235;

  public static final int ic_tv_down_bg = 2131231236;

  public static final int ic_tv_star = 2131231237;

  public static final int ic_university_right = 2131231238;

  public static final int ic_university_top = 2131231239;

  public static final int ic_university_type_true = 2131231240;

  public static final int ic_up = 2131231241;

  /**
   * ic_up_false (2131231242) and ic_up_true (2131231246) are not adjacent, because
   * ic_up_history_video, ic_up_load_svip and ic_up_phone sort between them.
   */
  public static final int ic_up_false = 2131231242;

  public static final int ic_up_history_video = 2131231243;

  public static final int ic_up_load_svip = 2131231244;

  public static final int ic_up_phone = 2131231245;

  public static final int ic_up_true = 2131231246;

  public static final int ic_user_svip = 2131231247;

  public static final int ic_user_vip = 2131231248;

  /**
   * ic_video_false (2131231250) directly precedes ic_video_true (2131231251).
   */
  public static final int ic_video_false = 2131231250;

  public static final int ic_video_true = 2131231251;

  public static final int ic_vip_back_pop_bg = 2131231252;

  public static final int ic_vip_back_pop_pay = 2131231253;

  public static final int ic_vip_down_bg = 2131231254;

  public static final int ic_vip_down_bg2 = 2131231255;

  public static final int ic_vip_down_gif = 2131231256;

  public static final int ic_vip_down_svip = 2131231257;

  public static final int ic_vip_h0 = 2131231258;

  public static final int ic_vip_icon = 2131231259;

  public static final int ic_vip_pop = 2131231260;

  public static final int ic_vip_quan = 2131231261;

  public static final int ic_vip_sm = 2131231262;

  public static final int ic_vip_zhijiang = 2131231263;

  public static final int ic_wechat = 2131231264;

  public static final int ic_wenhua = 2131231265;

  public static final int ic_xy = 2131231267;

  public static final int ic_yk_edt = 2131231268;

  /**
   * ic_yun_false and ic_yun_true hold 2131231269 and 2131231270.
   */
  public static final int ic_yun_false = 2131231269;

  public static final int ic_yun_true = 2131231270;

  public static final int ic_zan = 2131231271;

  public static final int ic_zhuan = 2131231272;

  public static final int ic_zonghe_top = 2131231274;

  public static final int icon_ceshi = 2131231298;

  public static final int icon_detail_back = 2131231299;

  public static final int icon_detail_home = 2131231300;

  public static final int icon_detail_star = 2131231301;

  public static final int icon_find_school_item4 = 2131231303;

  public static final int icon_flot_bg = 2131231304;

  public static final int icon_jihua = 2131231311;

  public static final int icon_me_order = 2131231312;

  public static final int icon_me_school_n = 2131231313;

  public static final int icon_me_service_n = 2131231314;

  public static final int icon_me_set_n = 2131231315;

  public static final int icon_me_tv = 2131231316;

  public static final int icon_me_update = 2131231317;

  public static final int icon_me_vip_logo = 2131231318;

  /**
   * The four pay logo entries run 2131231326 to 2131231329 in the order ali act, ali no, wx act,
   * wx no, which is their character order.
   */
  public static final int icon_pay_ali_logo_act = 2131231326;

  public static final int icon_pay_ali_logo_no = 2131231327;

  public static final int icon_pay_wx_logo_act = 2131231328;

  public static final int icon_pay_wx_logo_no = 2131231329;

  public static final int icon_vip_hb = 2131231335;

  public static final int icon_vip_pay_item3 = 2131231336;

  public static final int icon_zhineng = 2131231337;

  public static final int icon_zhuanshu = 2131231338;

  /**
   * img (2131231339) directly precedes img_1 to img_3 (2131231340 to 2131231342). R$id.img is
   * 2131362376 and has no relation to this run.
   */
  public static final int img = 2131231339;

  public static final int img_1 = 2131231340;

  public static final int img_2 = 2131231341;

  public static final int img_3 = 2131231342;

  public static final int input_without_border = 2131231343;

  public static final int item_right_top_lock = 2131231345;

  public static final int item_sel_drama_type_color = 2131231346;

  public static final int itemdrama_sel_num_bg = 2131231347;

  public static final int jverification_demo_selector_btn_main = 2131231348;

  /**
   * launcher_bg, launcher_bg11 and launcher_bg22 take 2131231350 to 2131231352; the digits in the
   * names are not offsets.
   */
  public static final int launcher_bg = 2131231350;

  public static final int launcher_bg11 = 2131231351;

  public static final int launcher_bg22 = 2131231352;

  /**
   * loading here is 2131231363, while R$id.loading is 2131362554 and R$string.loading is
   * 2131951774; each is valid only for its own kind of lookup.
   */
  public static final int load_anim = 2131231362;

  public static final int loading = 2131231363;

  public static final int me_next_arrow = 2131231386;

  public static final int me_next_arrow_black = 2131231387;

  /**
   * mine (2131231388) and mines (2131231390) are distinct drawables, like home and homes.
   */
  public static final int mine = 2131231388;

  public static final int mines = 2131231390;

  public static final int pop_drama_static_bg = 2131231456;

  /**
   * progressbar here is 2131231458 and names a drawable; R$id.progressbar (2131362766) names a
   * view, and neither can stand in for the other.
   */
  public static final int progressbar = 2131231458;

  public static final int progressbar_yellow = 2131231459;

  /**
   * radio_style, radio_style_checked and radio_style_unchecked hold 2131231507 to 2131231509 as
   * three independent drawables.
   */
  public static final int radio_style = 2131231507;

  public static final int radio_style_checked = 2131231508;

  public static final int radio_style_unchecked = 2131231509;

  public static final int right_arrow = 2131231526;

  /**
   * school (2131231528) and schools (2131231529) differ only by the trailing letter.
   */
  public static final int school = 2131231528;

  public static final int schools = 2131231529;

  public static final int send_vip_vg = 2131231541;

  /**
   * Every shape_ entry lies between 2131231542 (shape_00ce61_25) and 2131231642 (shape_vip_top).
   * No field groups them, so each one is looked up by its own name.
   */
  public static final int shape_00ce61_25 = 2131231542;

  public static final int shape_00ce61_left_25 = 2131231543;

  public static final int shape_0673ff_00bfff_48 = 2131231544;

  public static final int shape_0673ff_44 = 2131231545;

  public static final int shape_0673ff_border_44 = 2131231546;

  public static final int shape_0673ff_border_8 = 2131231547;

  public static final int shape_0d74ff_2bdcff = 2131231548;

  public static final int shape_167fff_12 = 2131231549;

  public static final int shape_167fff_16 = 2131231550;

  public static final int shape_167fff_44 = 2131231551;

  public static final int shape_167fff_8 = 2131231552;

  public static final int shape_167fff_border_12 = 2131231553;

  public static final int shape_167fff_border_56 = 2131231554;

  public static final int shape_4dff7701_56_border = 2131231555;

  public static final int shape_4f1c00_704b10_56 = 2131231556;

  public static final int shape_4f1c00_704b10_58 = 2131231557;

  public static final int shape_66139fd1_44 = 2131231559;

  public static final int shape_66ff6410_4 = 2131231560;

  public static final int shape_66ffffff_4 = 2131231561;

  public static final int shape_7e8_3ec_8 = 2131231562;

  public static final int shape_8b8dff_4 = 2131231563;

  public static final int shape_8dd4ed_right_3 = 2131231564;

  public static final int shape_9b9bce_28 = 2131231565;

  public static final int shape_bbd9ff_b3f7ff_12 = 2131231566;

  public static final int shape_bcb8fe_44 = 2131231567;

  public static final int shape_bcb8fe_right_3 = 2131231568;

  public static final int shape_c8e2ff_right_12 = 2131231570;

  public static final int shape_c9cdd4_44 = 2131231571;

  /**
   * shape_corner, shape_corner2 and shape_corner3 take 2131231572 to 2131231574.
   */
  public static final int shape_corner = 2131231572;

  public static final int shape_corner2 = 2131231573;

  public static final int shape_corner3 = 2131231574;

  public static final int shape_cursor = 2131231575;

  public static final int shape_dcecff_16 = 2131231576;

  public static final int shape_ddf6ff_12 = 2131231577;

  public static final int shape_detail_calculation = 2131231578;

  public static final int shape_detail_online = 2131231579;

  public static final int shape_e5e6eb_12_stroke_1 = 2131231580;

  public static final int shape_e5e6eb_59_stroke_1 = 2131231581;

  public static final int shape_e5f0ff_70 = 2131231582;

  public static final int shape_e8f3ff_12 = 2131231583;

  public static final int shape_e8f3ff_44 = 2131231584;

  public static final int shape_e8f3ff_56 = 2131231585;

  public static final int shape_e8f3ff_8 = 2131231586;

  public static final int shape_eaf3ff_8 = 2131231587;

  public static final int shape_eafcf8_8 = 2131231588;

  public static final int shape_eeedff_12 = 2131231589;

  public static final int shape_f0f4f5_top_12 = 2131231590;

  public static final int shape_f2f3f5_8 = 2131231591;

  public static final int shape_f2f3f8_12 = 2131231592;

  public static final int shape_f2f3f8_16 = 2131231593;

  public static final int shape_f7f8fa_12 = 2131231594;

  public static final int shape_f7f8fa_16 = 2131231595;

  public static final int shape_f7f8fa_8 = 2131231596;

  public static final int shape_f93e06_ff8c17_6 = 2131231597;

  public static final int shape_fafafa_7 = 2131231598;

  public static final int shape_fbe9ca_fff = 2131231599;

  public static final int shape_fd5d0e_fb8427_56 = 2131231600;

  public static final int shape_fe3231_44 = 2131231601;

  public static final int shape_feeeef_8 = 2131231602;

  public static final int shape_feefc8_bottom_14 = 2131231603;

  public static final int shape_fefaee_bottom_14 = 2131231604;

  public static final int shape_fefaf0_border_8 = 2131231605;

  public static final int shape_ff462a_4 = 2131231606;

  public static final int shape_ff5d5d_border_12 = 2131231607;

  public static final int shape_ff6410_12 = 2131231608;

  public static final int shape_ff6410_4 = 2131231609;

  public static final int shape_ff6410_56 = 2131231610;

  public static final int shape_ff6410_99 = 2131231611;

  public static final int shape_ff6410_border_56 = 2131231612;

  public static final int shape_ff6410_ff4400_56 = 2131231613;

  public static final int shape_ff7701_16_border_tras = 2131231614;

  public static final int shape_ff7701_56 = 2131231615;

  public static final int shape_ff7701_99 = 2131231616;

  public static final int shape_ffba92_44 = 2131231617;

  public static final int shape_ffba92_right_3 = 2131231618;

  public static final int shape_ffe3d3_56 = 2131231619;

  public static final int shape_ffeeeb_4 = 2131231620;

  public static final int shape_ffeeee_border_6 = 2131231621;

  public static final int shape_ffefdf_border_6 = 2131231622;

  public static final int shape_fff0eb_8 = 2131231623;

  public static final int shape_fff0f0_border_8 = 2131231624;

  public static final int shape_fff3ea_12 = 2131231625;

  public static final int shape_fff4dd_border_12 = 2131231626;

  public static final int shape_fff4ee_4 = 2131231627;

  public static final int shape_fff_10 = 2131231628;

  /**
   * shape_fff_12 (2131231629) and shape_fff_12_top (2131231630) are separate drawables, not
   * variants chosen from one value.
   */
  public static final int shape_fff_12 = 2131231629;

  public static final int shape_fff_12_top = 2131231630;

  public static final int shape_fff_16 = 2131231631;

  public static final int shape_fff_16_top = 2131231632;

  public static final int shape_fff_20 = 2131231633;

  public static final int shape_fff_56 = 2131231634;

  public static final int shape_fff_8 = 2131231635;

  public static final int shape_fff_bottom_12 = 2131231636;

  public static final int shape_major_detail_top = 2131231637;

  public static final int shape_shine = 2131231639;

  public static final int shape_vip_bottom_select = 2131231640;

  public static final int shape_vip_select = 2131231641;

  public static final int shape_vip_top = 2131231642;

  /**
   * textview_boder (2131231648) and textview_boder2 (2131231649) keep the name as written; a
   * corrected spelling would not compile against these fields.
   */
  public static final int textview_boder = 2131231648;

  public static final int textview_boder2 = 2131231649;

  /**
   * volunteer (2131231971) and volunteers (2131231972) close the listing with the highest values
   * in this holder.
   */
  public static final int volunteer = 2131231971;

  public static final int volunteers = 2131231972;
}
