/*
 * Maps view identifier names to the ints that findViewById matches against ids set in the inflated
 * layouts; asking for an id that is not in the current view hierarchy returns null. Names that
 * differ only in case or underscores, such as progressbar and progressBar, are separate entries
 * with separate values. Listing order is the names' character order and also ascending value
 * order, and each static final int is copied into every class that refers to it.
 */
package com.lb.ykzyonline;

public final class R$id {
  /**
   * abroad_img_bottom, abroad_ll and abroad_tv take 2131361834 to 2131361836; the shared prefix
   * groups them by name only, and each view is found on its own.
   */
  public static final int abroad_img_bottom = 2131361834;

  public static final int abroad_ll = 2131361835;

  public static final int abroad_tv = 2131361836;

  public static final int action_bar_fragment_layout = 2131361875;

  public static final int add_new_line = 2131361902;

  public static final int add_one_line = 2131361903;

  public static final int all_tv = 2131361907;

  /**
   * appBarLayout (2131361913) and app_bar (2131361914) name different views, and a layout may use
   * either one.
   */
  public static final int appBarLayout = 2131361913;

  public static final int app_bar = 2131361914;

  public static final int back = 2131361931;

  public static final int back_tiny = 2131361933;

  public static final int banner = 2131361935;

  public static final int banner_container = 2131361936;

  public static final int bar_title = 2131361939;

  public static final int batch_tv = 2131361942;

  public static final int ben_img_bottom = 2131361945;

  public static final int ben_ll = 2131361946;

  public static final int ben_tv = 2131361947;

  public static final int boshi = 2131361951;

  public static final int bottomCl = 2131361953;

  public static final int bottom_bar = 2131361955;

  public static final int bottom_line = 2131361957;

  public static final int bottom_progressbar = 2131361960;

  public static final int btnCanel = 2131361962;

  public static final int btnConfirm = 2131361964;

  /**
   * btnOk (2131361965) and btn_ok (2131361974) are distinct ids, and findViewById with the one a
   * layout does not use returns null.
   */
  public static final int btnOk = 2131361965;

  public static final int btnSubmit = 2131361966;

  public static final int btnToggle = 2131361967;

  public static final int btn_category = 2131361970;

  public static final int btn_history = 2131361972;

  public static final int btn_home = 2131361973;

  public static final int btn_ok = 2131361974;

  public static final int btn_search = 2131361975;

  public static final int btn_shelf = 2131361976;

  public static final int calc_btn = 2131361981;

  public static final int cancel = 2131361982;

  public static final int cancel_tv = 2131361985;

  /**
   * cbSelect (2131361988) and cb_select (2131361991) are two ids; code must use the spelling that
   * the inflated layout declares.
   */
  public static final int cbSelect = 2131361988;

  public static final int cb_select = 2131361991;

  public static final int city_input = 2131362006;

  public static final int city_layout = 2131362007;

  /**
   * cl1 to cl3 hold 2131362008 to 2131362010.
   */
  public static final int cl1 = 2131362008;

  public static final int cl2 = 2131362009;

  public static final int cl3 = 2131362010;

  /**
   * clP (2131362011) falls between cl3 and cl_all_game because 'P' sorts after the digits and
   * before '_'.
   */
  public static final int clP = 2131362011;

  public static final int cl_all_game = 2131362012;

  public static final int cl_auto_backup = 2131362013;

  public static final int cl_auto_backup_video = 2131362014;

  public static final int cl_bg = 2131362015;

  public static final int cl_bottom = 2131362016;

  public static final int cl_camera = 2131362017;

  public static final int cl_cun = 2131362018;

  public static final int cl_finish = 2131362019;

  public static final int cl_gif = 2131362020;

  public static final int cl_his_null = 2131362021;

  public static final int cl_hot_game = 2131362022;

  public static final int cl_id = 2131362023;

  public static final int cl_info = 2131362024;

  public static final int cl_mlq = 2131362025;

  public static final int cl_null = 2131362026;

  public static final int cl_pay = 2131362027;

  public static final int cl_qq = 2131362028;

  public static final int cl_sign = 2131362029;

  public static final int cl_transfer = 2131362030;

  public static final int cl_vip = 2131362031;

  public static final int cl_wechat = 2131362032;

  public static final int close_img = 2131362037;

  public static final int confirm = 2131362041;

  /**
   * constraintLayout3 to constraintLayout6 run 2131362044 to 2131362047.
   */
  public static final int constraintLayout3 = 2131362044;

  public static final int constraintLayout4 = 2131362045;

  public static final int constraintLayout5 = 2131362046;

  public static final int constraintLayout6 = 2131362047;

  public static final int container = 2131362048;

  public static final int content = 2131362049;

  /**
   * content_tv, content_tv2 and content_tv3 hold 2131362052 to 2131362054; the bare name comes
   * first in the run.
   */
  public static final int content_tv = 2131362052;

  public static final int content_tv2 = 2131362053;

  public static final int content_tv3 = 2131362054;

  public static final int current = 2131362060;

  /**
   * cv1 to cv3 take 2131362064 to 2131362066.
   */
  public static final int cv1 = 2131362064;

  public static final int cv2 = 2131362065;

  public static final int cv3 = 2131362066;

  public static final int cv_moli = 2131362067;

  /**
   * The six deducted_ ids span 2131362075 to 2131362080 in character order, from
   * deducted_info_layout to deducted_value.
   */
  public static final int deducted_info_layout = 2131362075;

  public static final int deducted_input = 2131362076;

  public static final int deducted_layout = 2131362077;

  public static final int deducted_radio = 2131362078;

  public static final int deducted_title = 2131362079;

  public static final int deducted_value = 2131362080;

  public static final int detail_player = 2131362091;

  public static final int dialogClose = 2131362092;

  public static final int dialogTitle = 2131362093;

  public static final int edt_gao = 2131362132;

  public static final int edt_name = 2131362133;

  public static final int edt_rl = 2131362134;

  /**
   * edt_search (2131362135) and et_search (2131362153) are separate search field ids.
   */
  public static final int edt_search = 2131362135;

  public static final int edt_tong = 2131362136;

  public static final int edt_tv = 2131362137;

  public static final int education_ll = 2131362138;

  public static final int empty_ll = 2131362141;

  public static final int eng_name_tv = 2131362146;

  /**
   * etCode and etPhone (2131362150 and 2131362151) come before et_search (2131362153) because
   * uppercase letters sort before '_'.
   */
  public static final int etCode = 2131362150;

  public static final int etPhone = 2131362151;

  public static final int et_search = 2131362153;

  public static final int flAd = 2131362223;

  public static final int fl_container = 2131362225;

  public static final int fl_content = 2131362226;

  public static final int fl_parent = 2131362227;

  public static final int follow_major_img_bottom = 2131362232;

  public static final int follow_major_ll = 2131362233;

  public static final int follow_major_tv = 2131362234;

  public static final int follow_rl = 2131362235;

  public static final int follow_school_img_bottom = 2131362236;

  public static final int follow_school_ll = 2131362237;

  public static final int follow_school_tv = 2131362238;

  public static final int followll = 2131362239;

  public static final int frameLayout = 2131362243;

  public static final int fs_smart = 2131362247;

  public static final int gif_close = 2131362254;

  /**
   * The gjj_ ids fill 2131362255 to 2131362262 in one run, so adding a name that sorts among them
   * would move every later value.
   */
  public static final int gjj_base_input = 2131362255;

  public static final int gjj_base_tv = 2131362256;

  public static final int gjj_info_layout = 2131362257;

  public static final int gjj_layout = 2131362258;

  public static final int gjj_layout_more = 2131362259;

  public static final int gjj_ratio_input = 2131362260;

  public static final int gjj_ratio_layout = 2131362261;

  public static final int gjj_ratio_tv = 2131362262;

  public static final int gong_tv = 2131362267;

  public static final int head_img = 2131362274;

  public static final int header_background = 2131362275;

  public static final int ic_more = 2131362283;

  public static final int icon_img = 2131362287;

  public static final int icon_img2 = 2131362288;

  public static final int icon_img3 = 2131362289;

  /**
   * The idAboutIcon to idVipTime ids (2131362290 to 2131362313) sort ahead of the id_ names
   * because uppercase letters precede '_'.
   */
  public static final int idAboutIcon = 2131362290;

  public static final int idCompanyName = 2131362291;

  public static final int idDevice = 2131362292;

  public static final int idIvPrivate = 2131362293;

  public static final int idMenuUse = 2131362294;

  public static final int idMineCus = 2131362295;

  public static final int idMineFeedBack = 2131362296;

  public static final int idMineName = 2131362297;

  public static final int idMineNew = 2131362298;

  public static final int idMinePhone = 2131362299;

  public static final int idMinePrivacy = 2131362300;

  public static final int idMineRl = 2131362301;

  public static final int idMineService = 2131362302;

  public static final int idMineVip = 2131362303;

  public static final int idMineVipIv = 2131362304;

  public static final int idMineVipTv = 2131362305;

  public static final int idProgressBar = 2131362306;

  public static final int idRecordNumber = 2131362307;

  public static final int idRlPrivate = 2131362308;

  public static final int idTabRv = 2131362309;

  public static final int idTabSrl = 2131362310;

  public static final int idTabVp = 2131362311;

  public static final int idVersionAppname = 2131362312;

  public static final int idVipTime = 2131362313;

  /**
   * id_banner (2131362315) is a different id from banner (2131361935) and banner_container
   * (2131361936).
   */
  public static final int id_banner = 2131362315;

  /**
   * id_flowlayout_42, id_flowlayout_63 and id_flowlayout_73 take 2131362316 to 2131362318; the
   * numbers in the names are not related to the values.
   */
  public static final int id_flowlayout_42 = 2131362316;

  public static final int id_flowlayout_63 = 2131362317;

  public static final int id_flowlayout_73 = 2131362318;

  public static final int id_home_top_search_icon = 2131362319;

  public static final int id_iv_clone = 2131362320;

  public static final int id_iv_dd = 2131362321;

  public static final int id_iv_drama_img = 2131362322;

  public static final int id_iv_sc = 2131362323;

  public static final int id_iv_to_search = 2131362324;

  public static final int id_iv_vip = 2131362325;

  public static final int id_ll_btn_lay = 2131362326;

  public static final int id_ll_xy = 2131362327;

  public static final int id_rl = 2131362328;

  public static final int id_rl_about_us = 2131362329;

  public static final int id_rl_destory_acount = 2131362330;

  public static final int id_rl_user_xieyi = 2131362331;

  public static final int id_rl_yinsi = 2131362332;

  public static final int id_rv = 2131362333;

  public static final int id_rv_drama_list = 2131362334;

  public static final int id_rv_drama_rank = 2131362335;

  public static final int id_rv_drama_type = 2131362336;

  public static final int id_srl_re = 2131362337;

  public static final int id_tl_episode = 2131362338;

  public static final int id_toolbar = 2131362339;

  /**
   * id_tv4 (2131362340) and tv4 (2131363636) are unrelated ids, and finding one never returns the
   * view for the other.
   */
  public static final int id_tv4 = 2131362340;

  public static final int id_tv5 = 2131362341;

  public static final int id_tv_dd = 2131362342;

  public static final int id_tv_drama = 2131362343;

  public static final int id_tv_drama_jj = 2131362344;

  public static final int id_tv_drama_title = 2131362345;

  public static final int id_tv_drama_type = 2131362346;

  public static final int id_tv_hot = 2131362347;

  public static final int id_tv_index = 2131362348;

  public static final int id_tv_info = 2131362349;

  /**
   * id_tv_menu1 to id_tv_menu3 run 2131362350 to 2131362352.
   */
  public static final int id_tv_menu1 = 2131362350;

  public static final int id_tv_menu2 = 2131362351;

  public static final int id_tv_menu3 = 2131362352;

  public static final int id_tv_name = 2131362353;

  public static final int id_tv_num = 2131362354;

  public static final int id_tv_start_vip = 2131362355;

  public static final int id_tv_static = 2131362356;

  public static final int id_tv_text = 2131362357;

  /**
   * id_tv_time_f, id_tv_time_h and id_tv_time_m hold 2131362358 to 2131362360 in letter order f,
   * h, m.
   */
  public static final int id_tv_time_f = 2131362358;

  public static final int id_tv_time_h = 2131362359;

  public static final int id_tv_time_m = 2131362360;

  public static final int id_tv_title = 2131362361;

  public static final int id_tv_top_vip = 2131362362;

  public static final int id_tv_total = 2131362363;

  public static final int id_vip_tv_txt = 2131362364;

  public static final int id_vp_sel_episode = 2131362365;

  public static final int id_watch_line = 2131362366;

  public static final int idtv1 = 2131362367;

  /**
   * image_view is 2131362375 and img is 2131362376; R$drawable.img (2131231339) is a drawable and
   * cannot be passed here.
   */
  public static final int image_view = 2131362375;

  public static final int img = 2131362376;

  public static final int img_bg = 2131362377;

  public static final int img_camera = 2131362378;

  public static final int img_close = 2131362379;

  public static final int img_file = 2131362380;

  public static final int img_his_null = 2131362381;

  public static final int img_null = 2131362382;

  public static final int img_pay = 2131362383;

  public static final int img_qq = 2131362384;

  public static final int img_super = 2131362385;

  public static final int img_wechat = 2131362386;

  public static final int inToolbar = 2131362390;

  public static final int income = 2131362391;

  public static final int increased = 2131362392;

  public static final int info_cl = 2131362395;

  public static final int info_love_cl = 2131362396;

  public static final int info_tv = 2131362397;

  public static final int itemType = 2131362403;

  public static final int itemTypeCl = 2131362404;

  /**
   * iv1 to iv7 form an unbroken run from 2131362410 to 2131362416.
   */
  public static final int iv1 = 2131362410;

  public static final int iv2 = 2131362411;

  public static final int iv3 = 2131362412;

  public static final int iv4 = 2131362413;

  public static final int iv5 = 2131362414;

  public static final int iv6 = 2131362415;

  public static final int iv7 = 2131362416;

  public static final int ivCover = 2131362417;

  public static final int ivIcon = 2131362419;

  public static final int ivLogo = 2131362421;

  public static final int ivPlane = 2131362423;

  public static final int ivSel = 2131362425;

  public static final int ivShine = 2131362426;

  public static final int ivYs = 2131362427;

  public static final int iv_ad = 2131362428;

  public static final int iv_add = 2131362429;

  public static final int iv_alipay = 2131362430;

  public static final int iv_animation = 2131362431;

  public static final int iv_back = 2131362433;

  public static final int iv_bg = 2131362434;

  public static final int iv_camera_check = 2131362435;

  public static final int iv_card = 2131362436;

  public static final int iv_close = 2131362437;

  public static final int iv_collect = 2131362438;

  public static final int iv_game = 2131362442;

  public static final int iv_gif = 2131362443;

  public static final int iv_head = 2131362444;

  public static final int iv_home_icon = 2131362445;

  public static final int iv_icon = 2131362446;

  public static final int iv_img_check = 2131362448;

  public static final int iv_index = 2131362449;

  public static final int iv_moli = 2131362450;

  public static final int iv_money = 2131362451;

  public static final int iv_more = 2131362452;

  public static final int iv_qq_check = 2131362457;

  public static final int iv_quan = 2131362458;

  public static final int iv_random = 2131362459;

  public static final int iv_search = 2131362460;

  public static final int iv_select = 2131362461;

  public static final int iv_sign = 2131362462;

  public static final int iv_state = 2131362463;

  /**
   * iv_svip (2131362468) directly precedes iv_svip1 to iv_svip3 (2131362469 to 2131362471).
   */
  public static final int iv_svip = 2131362468;

  public static final int iv_svip1 = 2131362469;

  public static final int iv_svip2 = 2131362470;

  public static final int iv_svip3 = 2131362471;

  public static final int iv_top = 2131362473;

  public static final int iv_video_check = 2131362475;

  public static final int iv_wechat = 2131362476;

  public static final int iv_wechat_check = 2131362477;

  public static final int jiu_more_ll = 2131362478;

  public static final int jiu_rl = 2131362479;

  public static final int jiu_tv = 2131362480;

  public static final int layout_bottom = 2131362486;

  public static final int layout_top = 2131362491;

  public static final int lian_tv = 2131362495;

  public static final int line = 2131362497;

  public static final int line1 = 2131362498;

  public static final int line2 = 2131362499;

  public static final int line_bottom = 2131362501;

  public static final int line_cun = 2131362502;

  public static final int line_down = 2131362503;

  public static final int line_fail = 2131362505;

  public static final int line_feel = 2131362506;

  public static final int line_his = 2131362507;

  public static final int line_info = 2131362508;

  public static final int line_jiaoyan = 2131362509;

  public static final int line_name = 2131362511;

  public static final int line_recommend = 2131362512;

  public static final int line_type = 2131362513;

  public static final int line_video = 2131362514;

  public static final int line_vip_desc = 2131362515;

  public static final int linear = 2131362516;

  public static final int linear_bottom = 2131362518;

  public static final int lishuyu = 2131362520;

  /**
   * ll0 to ll3 hold 2131362525 to 2131362528. ll_1 is 2131362534, not next to ll1, because llList
   * and the other capitalised ll names sort between them.
   */
  public static final int ll0 = 2131362525;

  public static final int ll1 = 2131362526;

  public static final int ll2 = 2131362527;

  public static final int ll3 = 2131362528;

  public static final int llList = 2131362529;

  public static final int llProvince = 2131362530;

  public static final int llSend = 2131362531;

  public static final int llSubject = 2131362532;

  public static final int llYears = 2131362533;

  public static final int ll_1 = 2131362534;

  public static final int ll_alipay = 2131362535;

  public static final int ll_chase = 2131362536;

  public static final int ll_content = 2131362538;

  public static final int ll_pay = 2131362540;

  public static final int ll_search = 2131362542;

  public static final int ll_select_num = 2131362543;

  public static final int ll_to_Detail = 2131362545;

  public static final int ll_type = 2131362546;

  public static final int ll_wechat = 2131362547;

  public static final int llxieyi = 2131362548;

  /**
   * loading (2131362554) and loading_layout (2131362555) name views. R$layout.loading_layout
   * (2131558597) names a layout, and the two are not interchangeable.
   */
  public static final int loading = 2131362554;

  public static final int loading_layout = 2131362555;

  public static final int lock_screen = 2131362560;

  public static final int mSmartRefreshLayout = 2131362564;

  public static final int mViewPager = 2131362565;

  public static final int mWebView = 2131362566;

  public static final int major_name_tv = 2131362568;

  public static final int min_tv = 2131362603;

  public static final int modify_tv = 2131362605;

  public static final int month = 2131362606;

  public static final int new_line = 2131362650;

  public static final int new_tax_tv = 2131362651;

  public static final int nzj_input = 2131362706;

  public static final int ok = 2131362708;

  public static final int old_tax_tv = 2131362709;

  public static final int one_key_line = 2131362714;

  public static final int one_login_tv = 2131362715;

  public static final int over_tv = 2131362718;

  public static final int pager = 2131362726;

  public static final int pay_sel = 2131362735;

  public static final int picker = 2131362740;

  public static final int picture_tv = 2131362741;

  public static final int player_view = 2131362745;

  /**
   * progress, progressBar, progress_lin, progressbar, progressbar1 and progressbar2 hold
   * 2131362758, 2131362759, 2131362765, 2131362766, 2131362767 and 2131362768. Each is a different
   * id, so case and underscores must match the layout exactly.
   */
  public static final int progress = 2131362758;

  public static final int progressBar = 2131362759;

  public static final int progress_lin = 2131362765;

  public static final int progressbar = 2131362766;

  public static final int progressbar1 = 2131362767;

  public static final int progressbar2 = 2131362768;

  /**
   * recycler, recyclerView, recycler_cate and recycler_view take 2131362801 to 2131362804;
   * recyclerView and recycler_view are not aliases.
   */
  public static final int recycler = 2131362801;

  public static final int recyclerView = 2131362802;

  public static final int recycler_cate = 2131362803;

  public static final int recycler_view = 2131362804;

  public static final int refresh_layout = 2131362806;

  public static final int result_share = 2131362808;

  public static final int result_table_rv = 2131362809;

  /**
   * risk_rl1 to risk_rl3 (2131362817 to 2131362819) are followed directly by risk_tv1 to risk_tv3
   * (2131362820 to 2131362822).
   */
  public static final int risk_rl1 = 2131362817;

  public static final int risk_rl2 = 2131362818;

  public static final int risk_rl3 = 2131362819;

  public static final int risk_tv1 = 2131362820;

  public static final int risk_tv2 = 2131362821;

  public static final int risk_tv3 = 2131362822;

  public static final int rl_apk = 2131362823;

  public static final int rl_doc = 2131362824;

  public static final int rl_finish = 2131362825;

  public static final int rl_music = 2131362826;

  public static final int rl_other = 2131362827;

  public static final int rl_picture = 2131362828;

  public static final int rl_score = 2131362829;

  public static final int rl_speed = 2131362830;

  public static final int rl_video = 2131362832;

  public static final int rl_yx = 2131362833;

  public static final int rl_yx_city = 2131362834;

  public static final int rl_zip = 2131362835;

  public static final int rule = 2131362843;

  /**
   * rv (2131362844) and rv2 (2131362845) are distinct from the capitalised rv names that follow
   * them, such as rvCity.
   */
  public static final int rv = 2131362844;

  public static final int rv2 = 2131362845;

  public static final int rvCity = 2131362846;

  public static final int rvEdu = 2131362847;

  public static final int rvList = 2131362848;

  public static final int rvMajor = 2131362849;

  public static final int rvProvince = 2131362851;

  public static final int rvSearch = 2131362852;

  public static final int rvTs = 2131362853;

  public static final int rvXiao = 2131362854;

  public static final int rvZip = 2131362855;

  public static final int rv_his = 2131362856;

  public static final int rv_list = 2131362857;

  public static final int rv_recommend = 2131362858;

  public static final int rv_up = 2131362859;

  public static final int rv_video = 2131362860;

  public static final int rvxz = 2131362861;

  public static final int salary_input = 2131362862;

  public static final int sanshi_rl = 2131362863;

  public static final int sanshi_tv = 2131362864;

  public static final int save_tv = 2131362867;

  /**
   * The sb_ ids run from 2131362869 to 2131362875, the same way the gjj_ ids form one run.
   */
  public static final int sb_base_input = 2131362869;

  public static final int sb_base_tv = 2131362870;

  public static final int sb_info_layout = 2131362871;

  public static final int sb_layout = 2131362872;

  public static final int sb_layout_more = 2131362873;

  public static final int sb_ratio_input = 2131362874;

  public static final int sb_ratio_tv = 2131362875;

  public static final int schoolLable = 2131362877;

  public static final int schoolLogo = 2131362878;

  public static final int schoolName = 2131362879;

  public static final int score = 2131362880;

  public static final int searchCl = 2131362888;

  /**
   * select_img1 to select_img3 take 2131362922 to 2131362924.
   */
  public static final int select_img1 = 2131362922;

  public static final int select_img2 = 2131362923;

  public static final int select_img3 = 2131362924;

  public static final int sendCode = 2131362927;

  public static final int share = 2131362930;

  public static final int shiba_rl = 2131362931;

  public static final int shiba_tv = 2131362932;

  public static final int shuoshi = 2131362937;

  public static final int sign_img = 2131362938;

  public static final int six_deducted_recycler_view = 2131362941;

  public static final int sliderVerify = 2131362944;

  public static final int small_close = 2131362945;

  public static final int smartRefreshLayout = 2131362947;

  public static final int splash_container = 2131362960;

  public static final int start = 2131362976;

  public static final int surface_container = 2131362987;

  public static final int svip = 2131362989;

  public static final int tabLayout = 2131362991;

  public static final int tabs = 2131362993;

  public static final int thumb = 2131363040;

  public static final int time = 2131363041;

  public static final int title = 2131363042;

  public static final int title1 = 2131363043;

  public static final int title_bar = 2131363045;

  public static final int title_tv = 2131363048;

  public static final int tong_line = 2131363050;

  public static final int tong_tv = 2131363051;

  public static final int toolbar_layout = 2131363053;

  public static final int topImg = 2131363055;

  public static final int top_img = 2131363057;

  public static final int total = 2131363060;

  public static final int ts_rv = 2131363072;

  /**
   * tv1 to tv5 run 2131363633 to 2131363637, while tv_1 to tv_3 sit later at 2131363661 to
   * 2131363663. tv1 and tv_1 are therefore different views.
   */
  public static final int tv1 = 2131363633;

  public static final int tv2 = 2131363634;

  public static final int tv3 = 2131363635;

  public static final int tv4 = 2131363636;

  public static final int tv5 = 2131363637;

  public static final int tvAuthor = 2131363638;

  public static final int tvChapter = 2131363640;

  public static final int tvContent = 2131363642;

  public static final int tvCurrent = 2131363643;

  public static final int tvCurrentDes = 2131363644;

  public static final int tvCurrentGrade = 2131363645;

  public static final int tvHistory = 2131363647;

  public static final int tvInfo = 2131363648;

  public static final int tvIntro = 2131363649;

  public static final int tvLiberal = 2131363650;

  public static final int tvName = 2131363651;

  public static final int tvPhone = 2131363652;

  public static final int tvPhysics = 2131363653;

  public static final int tvProvince = 2131363654;

  public static final int tvScience = 2131363655;

  public static final int tvSize = 2131363656;

  public static final int tvSubject = 2131363657;

  public static final int tvTitle = 2131363658;

  public static final int tvTotal = 2131363659;

  public static final int tvYears = 2131363660;

  public static final int tv_1 = 2131363661;

  public static final int tv_2 = 2131363662;

  public static final int tv_3 = 2131363663;

  public static final int tv_agree = 2131363664;

  public static final int tv_all = 2131363665;

  public static final int tv_audio = 2131363671;

  public static final int tv_author = 2131363673;

  public static final int tv_camera_count = 2131363675;

  public static final int tv_camera_name = 2131363676;

  public static final int tv_cancel = 2131363677;

  public static final int tv_collect = 2131363678;

  public static final int tv_confirm = 2131363679;

  public static final int tv_content = 2131363680;

  public static final int tv_content1 = 2131363681;

  public static final int tv_content2 = 2131363682;

  public static final int tv_day = 2131363687;

  public static final int tv_del = 2131363688;

  public static final int tv_desc = 2131363690;

  public static final int tv_doc = 2131363692;

  public static final int tv_down = 2131363693;

  public static final int tv_down_info = 2131363694;

  public static final int tv_down_mlq = 2131363695;

  public static final int tv_drama_mes = 2131363696;

  public static final int tv_edit = 2131363698;

  public static final int tv_exit = 2131363700;

  public static final int tv_faq = 2131363702;

  public static final int tv_finish_backup = 2131363703;

  public static final int tv_game = 2131363705;

  public static final int tv_game_desc = 2131363706;

  public static final int tv_his = 2131363708;

  public static final int tv_hot = 2131363709;

  public static final int tv_hot_video = 2131363710;

  public static final int tv_index = 2131363711;

  public static final int tv_info = 2131363712;

  public static final int tv_kong = 2131363713;

  public static final int tv_kong_zong = 2131363714;

  public static final int tv_login = 2131363715;

  public static final int tv_manhua = 2131363716;

  public static final int tv_mlq_video = 2131363718;

  public static final int tv_moli = 2131363719;

  public static final int tv_moli_down = 2131363720;

  public static final int tv_moli_name = 2131363721;

  public static final int tv_moli_size = 2131363722;

  public static final int tv_moli_time = 2131363723;

  public static final int tv_money = 2131363724;

  public static final int tv_more = 2131363725;

  public static final int tv_name = 2131363726;

  public static final int tv_new = 2131363727;

  public static final int tv_nick_name = 2131363728;

  public static final int tv_null = 2131363729;

  public static final int tv_num = 2131363730;

  public static final int tv_old_price = 2131363731;

  public static final int tv_open = 2131363732;

  public static final int tv_path = 2131363734;

  /**
   * tv_pay (2131363735), ll_pay (2131362540) and cl_pay (2131362027) are three separate ids that
   * share a suffix.
   */
  public static final int tv_pay = 2131363735;

  public static final int tv_picture = 2131363738;

  public static final int tv_price = 2131363739;

  public static final int tv_privacy = 2131363740;

  public static final int tv_qq_count = 2131363741;

  public static final int tv_qq_name = 2131363742;

  public static final int tv_random = 2131363743;

  public static final int tv_recommend_name = 2131363744;

  public static final int tv_rmb = 2131363745;

  public static final int tv_save = 2131363746;

  public static final int tv_search = 2131363747;

  public static final int tv_share = 2131363750;

  public static final int tv_sheng = 2131363751;

  public static final int tv_short_play = 2131363752;

  public static final int tv_sign = 2131363753;

  public static final int tv_sign_content = 2131363754;

  public static final int tv_sign_desc = 2131363755;

  public static final int tv_size = 2131363756;

  public static final int tv_size_zong = 2131363757;

  public static final int tv_space = 2131363758;

  public static final int tv_speed = 2131363759;

  public static final int tv_start_transfer = 2131363760;

  public static final int tv_state = 2131363761;

  public static final int tv_status = 2131363762;

  public static final int tv_submit = 2131363763;

  public static final int tv_svip = 2131363764;

  public static final int tv_time = 2131363767;

  public static final int tv_title = 2131363768;

  public static final int tv_txt = 2131363770;

  public static final int tv_up = 2131363771;

  public static final int tv_update = 2131363772;

  public static final int tv_update_desc = 2131363773;

  public static final int tv_url = 2131363774;

  public static final int tv_used = 2131363775;

  public static final int tv_user = 2131363776;

  public static final int tv_version = 2131363777;

  public static final int tv_video = 2131363778;

  public static final int tv_vip_content = 2131363779;

  public static final int tv_vip_state = 2131363780;

  public static final int tv_wechat_count = 2131363781;

  public static final int tv_wechat_name = 2131363782;

  public static final int tv_yixuan = 2131363783;

  public static final int tv_yx = 2131363784;

  public static final int tv_yx_city = 2131363785;

  public static final int tv_zhuan = 2131363786;

  public static final int tv_zip = 2131363787;

  /**
   * tvmillisecond, tvminute and tvsecond take 2131363788 to 2131363790 in letter order, not in
   * order of time unit.
   */
  public static final int tvmillisecond = 2131363788;

  public static final int tvminute = 2131363789;

  public static final int tvsecond = 2131363790;

  public static final int type_rv = 2131363791;

  /**
   * view1, view11 and view12 follow view (2131363819) directly as 2131363820 to 2131363822,
   * because ordering is by character rather than by number.
   */
  public static final int view = 2131363819;

  public static final int view1 = 2131363820;

  public static final int view11 = 2131363821;

  public static final int view12 = 2131363822;

  public static final int viewPage = 2131363824;

  public static final int vipImg = 2131363831;

  public static final int volunteer_cl = 2131363835;

  public static final int volunteer_rv = 2131363836;

  public static final int vp2 = 2131363837;

  public static final int web_view = 2131363842;

  /**
   * wenEDT (2131363843) and zhuanEDT (2131363861) keep their mixed case, which findViewById
   * callers must reproduce through these fields.
   */
  public static final int wenEDT = 2131363843;

  public static final int year_add_income_tv = 2131363855;

  public static final int year_income_tv = 2131363856;

  public static final int yx_city_iv = 2131363857;

  public static final int yx_city_tv = 2131363858;

  public static final int yx_iv = 2131363859;

  public static final int yx_tv = 2131363860;

  public static final int zhuanEDT = 2131363861;

  /**
   * zhuan_tv (2131363862) is the last and highest id here.
   */
  public static final int zhuan_tv = 2131363862;
}
