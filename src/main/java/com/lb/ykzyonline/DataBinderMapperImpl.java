/*
 * Turns a layout id plus an inflated root view into the matching ViewDataBinding subclass, and
 * answers the other lookups that the androidx DataBinderMapper contract asks for. A layout id is
 * first translated through INTERNAL_LAYOUT_ID_LOOKUP into a dense local index from 1 to 99.
 * getDataBinder splits that index into two blocks of 50 and hands it to getDataBinderFirstBlock or
 * getDataBinderSecondBlock, whose switch checks the root view's tag string before constructing the
 * binding. getLayoutId runs the other way, from a tag string back to the layout id, through
 * InnerLayoutIdLookup, and convertBrIdToString reads InnerBrLookup. The three tables are static
 * and filled by static initializers, so Java class initialization completes them before any method
 * reads them.
 */
package com.lb.ykzyonline;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lb.ykzyonline.databinding.ActAboutBindingImpl;
import com.lb.ykzyonline.databinding.ActDeviceBindingImpl;
import com.lb.ykzyonline.databinding.ActivityAlbumBackupBindingImpl;
import com.lb.ykzyonline.databinding.ActivityBackListBindingImpl;
import com.lb.ykzyonline.databinding.ActivityCheckMajorBindingImpl;
import com.lb.ykzyonline.databinding.ActivityDownLinkDealBindingImpl;
import com.lb.ykzyonline.databinding.ActivityDramaDetailBindingImpl;
import com.lb.ykzyonline.databinding.ActivityEditScoreBindingImpl;
import com.lb.ykzyonline.databinding.ActivityFilePickerBindingImpl;
import com.lb.ykzyonline.databinding.ActivityFiringBindingImpl;
import com.lb.ykzyonline.databinding.ActivityGameCateBindingImpl;
import com.lb.ykzyonline.databinding.ActivityInfoBindingImpl;
import com.lb.ykzyonline.databinding.ActivityInternationalMajorDetailBindingImpl;
import com.lb.ykzyonline.databinding.ActivityListBindingImpl;
import com.lb.ykzyonline.databinding.ActivityLoginBindingImpl;
import com.lb.ykzyonline.databinding.ActivityMainBindingImpl;
import com.lb.ykzyonline.databinding.ActivityMyFollowBindingImpl;
import com.lb.ykzyonline.databinding.ActivityNovelBindingImpl;
import com.lb.ykzyonline.databinding.ActivitySchoolDetailBindingImpl;
import com.lb.ykzyonline.databinding.ActivitySchoolListBindingImpl;
import com.lb.ykzyonline.databinding.ActivitySearchBindingImpl;
import com.lb.ykzyonline.databinding.ActivitySettingBindingImpl;
import com.lb.ykzyonline.databinding.ActivityShowMlqBindingImpl;
import com.lb.ykzyonline.databinding.ActivityShowMp3BindingImpl;
import com.lb.ykzyonline.databinding.ActivityShowPictureBindingImpl;
import com.lb.ykzyonline.databinding.ActivityShowVideoBindingImpl;
import com.lb.ykzyonline.databinding.ActivityStoryBindingImpl;
import com.lb.ykzyonline.databinding.ActivitySynthesizeScoreBindingImpl;
import com.lb.ykzyonline.databinding.ActivityTransferBindingImpl;
import com.lb.ykzyonline.databinding.ActivityUniversityRankingBindingImpl;
import com.lb.ykzyonline.databinding.ActivityUpRecordBindingImpl;
import com.lb.ykzyonline.databinding.ActivityUploadBindingImpl;
import com.lb.ykzyonline.databinding.ActivityVipBindingImpl;
import com.lb.ykzyonline.databinding.ActivityWebviewBindingImpl;
import com.lb.ykzyonline.databinding.ActivityZipPickBindingImpl;
import com.lb.ykzyonline.databinding.FragmentBookListBindingImpl;
import com.lb.ykzyonline.databinding.FragmentChapterListBindingImpl;
import com.lb.ykzyonline.databinding.FragmentCloudBindingImpl;
import com.lb.ykzyonline.databinding.FragmentDramaDetailBindingImpl;
import com.lb.ykzyonline.databinding.FragmentDramaSelBindingImpl;
import com.lb.ykzyonline.databinding.FragmentHomeBindingImpl;
import com.lb.ykzyonline.databinding.FragmentHomeCateBindingImpl;
import com.lb.ykzyonline.databinding.FragmentHomeNewBindingImpl;
import com.lb.ykzyonline.databinding.FragmentJingxuanBindingImpl;
import com.lb.ykzyonline.databinding.FragmentMineBindingImpl;
import com.lb.ykzyonline.databinding.FragmentReaderBindingImpl;
import com.lb.ykzyonline.databinding.FragmentReaderPageBindingImpl;
import com.lb.ykzyonline.databinding.FragmentRecommendPalyBindingImpl;
import com.lb.ykzyonline.databinding.FragmentSchoolBindingImpl;
import com.lb.ykzyonline.databinding.FragmentShortListBindingImpl;
import com.lb.ykzyonline.databinding.FragmentShortPlayBindingImpl;
import com.lb.ykzyonline.databinding.FragmentTabBindingImpl;
import com.lb.ykzyonline.databinding.FragmentUploadBindingImpl;
import com.lb.ykzyonline.databinding.FragmentVideoBindingImpl;
import com.lb.ykzyonline.databinding.FragmentVolunteerBindingImpl;
import com.lb.ykzyonline.databinding.ItemBannerBindingImpl;
import com.lb.ykzyonline.databinding.ItemBookBindingImpl;
import com.lb.ykzyonline.databinding.ItemChapterBindingImpl;
import com.lb.ykzyonline.databinding.ItemDramaSelBindingImpl;
import com.lb.ykzyonline.databinding.ItemFileBindingImpl;
import com.lb.ykzyonline.databinding.ItemFileSelectBindingImpl;
import com.lb.ykzyonline.databinding.ItemHomeCateBindingImpl;
import com.lb.ykzyonline.databinding.ItemHomeCateSmallBindingImpl;
import com.lb.ykzyonline.databinding.ItemHomeDramaListBindingImpl;
import com.lb.ykzyonline.databinding.ItemHomeDramaRankBindingImpl;
import com.lb.ykzyonline.databinding.ItemHomeDramaTypeBindingImpl;
import com.lb.ykzyonline.databinding.ItemImgBindingImpl;
import com.lb.ykzyonline.databinding.ItemPopTypeBindingImpl;
import com.lb.ykzyonline.databinding.ItemRankBindingImpl;
import com.lb.ykzyonline.databinding.ItemRankVerBindingImpl;
import com.lb.ykzyonline.databinding.ItemRecommendBindingImpl;
import com.lb.ykzyonline.databinding.ItemSearchBindingImpl;
import com.lb.ykzyonline.databinding.ItemSearchHotBindingImpl;
import com.lb.ykzyonline.databinding.ItemSearchHtmlBindingImpl;
import com.lb.ykzyonline.databinding.ItemTaskBindingImpl;
import com.lb.ykzyonline.databinding.ItemTransferBindingImpl;
import com.lb.ykzyonline.databinding.ItemVipBindingImpl;
import com.lb.ykzyonline.databinding.ItemYkScoreBindingImpl;
import com.lb.ykzyonline.databinding.PopAdShowBindingImpl;
import com.lb.ykzyonline.databinding.PopAdvancedScreeningBindingImpl;
import com.lb.ykzyonline.databinding.PopDownBindingImpl;
import com.lb.ykzyonline.databinding.PopDownInstallBindingImpl;
import com.lb.ykzyonline.databinding.PopFlotBindingImpl;
import com.lb.ykzyonline.databinding.PopLogOffBindingImpl;
import com.lb.ykzyonline.databinding.PopMajorTypeBindingImpl;
import com.lb.ykzyonline.databinding.PopOpenPcBindingImpl;
import com.lb.ykzyonline.databinding.PopPrivinceSelBindingImpl;
import com.lb.ykzyonline.databinding.PopSchoolTypeBindingImpl;
import com.lb.ykzyonline.databinding.PopSelectBindingImpl;
import com.lb.ykzyonline.databinding.PopSignBindingImpl;
import com.lb.ykzyonline.databinding.PopSvipBuyBindingImpl;
import com.lb.ykzyonline.databinding.PopSvipSpeedBindingImpl;
import com.lb.ykzyonline.databinding.PopUpBindingImpl;
import com.lb.ykzyonline.databinding.PopUpInfoBindingImpl;
import com.lb.ykzyonline.databinding.PopUpdateBindingImpl;
import com.lb.ykzyonline.databinding.PopVipBackBindingImpl;
import com.lb.ykzyonline.databinding.PopVipDownBindingImpl;
import com.lb.ykzyonline.databinding.PopVipDownTwoBindingImpl;
import com.lb.ykzyonline.databinding.PopWifiBindingImpl;
import com.zj.tiankong.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Declares no instance fields; the methods use only static constants and static tables, so results
 * never depend on which instance is called, and collectDependencies is the only method that
 * allocates per call.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local indices start at 1, not 0, because SparseIntArray.get answers 0 for a key it does not
   * hold, and getDataBinder treats any value not above 0 as an unknown layout. The constants run
   * without gaps up to 99, in the same order as the static block and the switch cases. The numeric
   * value, not the name, decides which block method handles a layout.
   */
  private static final int LAYOUT_ACTABOUT = 1;

  private static final int LAYOUT_ACTDEVICE = 2;

  private static final int LAYOUT_ACTIVITYALBUMBACKUP = 3;

  private static final int LAYOUT_ACTIVITYBACKLIST = 4;

  private static final int LAYOUT_ACTIVITYCHECKMAJOR = 5;

  private static final int LAYOUT_ACTIVITYDOWNLINKDEAL = 6;

  private static final int LAYOUT_ACTIVITYDRAMADETAIL = 7;

  private static final int LAYOUT_ACTIVITYEDITSCORE = 8;

  private static final int LAYOUT_ACTIVITYFILEPICKER = 9;

  private static final int LAYOUT_ACTIVITYFIRING = 10;

  private static final int LAYOUT_ACTIVITYGAMECATE = 11;

  private static final int LAYOUT_ACTIVITYINFO = 12;

  private static final int LAYOUT_ACTIVITYINTERNATIONALMAJORDETAIL = 13;

  private static final int LAYOUT_ACTIVITYLIST = 14;

  private static final int LAYOUT_ACTIVITYLOGIN = 15;

  private static final int LAYOUT_ACTIVITYMAIN = 16;

  private static final int LAYOUT_ACTIVITYMYFOLLOW = 17;

  private static final int LAYOUT_ACTIVITYNOVEL = 18;

  private static final int LAYOUT_ACTIVITYSCHOOLDETAIL = 19;

  private static final int LAYOUT_ACTIVITYSCHOOLLIST = 20;

  private static final int LAYOUT_ACTIVITYSEARCH = 21;

  private static final int LAYOUT_ACTIVITYSETTING = 22;

  private static final int LAYOUT_ACTIVITYSHOWMLQ = 23;

  private static final int LAYOUT_ACTIVITYSHOWMP3 = 24;

  private static final int LAYOUT_ACTIVITYSHOWPICTURE = 25;

  private static final int LAYOUT_ACTIVITYSHOWVIDEO = 26;

  private static final int LAYOUT_ACTIVITYSTORY = 27;

  private static final int LAYOUT_ACTIVITYSYNTHESIZESCORE = 28;

  private static final int LAYOUT_ACTIVITYTRANSFER = 29;

  private static final int LAYOUT_ACTIVITYUNIVERSITYRANKING = 30;

  private static final int LAYOUT_ACTIVITYUPRECORD = 31;

  private static final int LAYOUT_ACTIVITYUPLOAD = 32;

  private static final int LAYOUT_ACTIVITYVIP = 33;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 34;

  private static final int LAYOUT_ACTIVITYZIPPICK = 35;

  private static final int LAYOUT_FRAGMENTBOOKLIST = 36;

  private static final int LAYOUT_FRAGMENTCHAPTERLIST = 37;

  private static final int LAYOUT_FRAGMENTCLOUD = 38;

  private static final int LAYOUT_FRAGMENTDRAMADETAIL = 39;

  private static final int LAYOUT_FRAGMENTDRAMASEL = 40;

  private static final int LAYOUT_FRAGMENTHOME = 41;

  private static final int LAYOUT_FRAGMENTHOMECATE = 42;

  private static final int LAYOUT_FRAGMENTHOMENEW = 43;

  private static final int LAYOUT_FRAGMENTJINGXUAN = 44;

  private static final int LAYOUT_FRAGMENTMINE = 45;

  private static final int LAYOUT_FRAGMENTREADER = 46;

  private static final int LAYOUT_FRAGMENTREADERPAGE = 47;

  private static final int LAYOUT_FRAGMENTRECOMMENDPALY = 48;

  private static final int LAYOUT_FRAGMENTSCHOOL = 49;

  /**
   * 50 is the last index of the first block: (50 - 1) / 50 gives 0, so getDataBinderFirstBlock
   * handles it. The next constant, 51, gives (51 - 1) / 50 = 1 and goes to
   * getDataBinderSecondBlock. The block boundary therefore falls inside the fragment group rather
   * than between the name groups.
   */
  private static final int LAYOUT_FRAGMENTSHORTLIST = 50;

  private static final int LAYOUT_FRAGMENTSHORTPLAY = 51;

  private static final int LAYOUT_FRAGMENTTAB = 52;

  private static final int LAYOUT_FRAGMENTUPLOAD = 53;

  private static final int LAYOUT_FRAGMENTVIDEO = 54;

  private static final int LAYOUT_FRAGMENTVOLUNTEER = 55;

  /**
   * Item layouts start at 56, so every item and pop layout is resolved by
   * getDataBinderSecondBlock.
   */
  private static final int LAYOUT_ITEMBANNER = 56;

  private static final int LAYOUT_ITEMBOOK = 57;

  private static final int LAYOUT_ITEMCHAPTER = 58;

  private static final int LAYOUT_ITEMDRAMASEL = 59;

  private static final int LAYOUT_ITEMFILE = 60;

  private static final int LAYOUT_ITEMFILESELECT = 61;

  private static final int LAYOUT_ITEMHOMECATE = 62;

  private static final int LAYOUT_ITEMHOMECATESMALL = 63;

  private static final int LAYOUT_ITEMHOMEDRAMALIST = 64;

  private static final int LAYOUT_ITEMHOMEDRAMARANK = 65;

  private static final int LAYOUT_ITEMHOMEDRAMATYPE = 66;

  private static final int LAYOUT_ITEMIMG = 67;

  private static final int LAYOUT_ITEMPOPTYPE = 68;

  private static final int LAYOUT_ITEMRANK = 69;

  private static final int LAYOUT_ITEMRANKVER = 70;

  private static final int LAYOUT_ITEMRECOMMEND = 71;

  private static final int LAYOUT_ITEMSEARCH = 72;

  private static final int LAYOUT_ITEMSEARCHHOT = 73;

  private static final int LAYOUT_ITEMSEARCHHTML = 74;

  private static final int LAYOUT_ITEMTASK = 75;

  private static final int LAYOUT_ITEMTRANSFER = 76;

  private static final int LAYOUT_ITEMVIP = 77;

  private static final int LAYOUT_ITEMYKSCORE = 78;

  /**
   * Pop layouts start at 79; (79 - 1) / 50 is 1, keeping them in the second block with the items.
   */
  private static final int LAYOUT_POPADSHOW = 79;

  private static final int LAYOUT_POPADVANCEDSCREENING = 80;

  private static final int LAYOUT_POPDOWN = 81;

  private static final int LAYOUT_POPDOWNINSTALL = 82;

  private static final int LAYOUT_POPFLOT = 83;

  private static final int LAYOUT_POPLOGOFF = 84;

  private static final int LAYOUT_POPMAJORTYPE = 85;

  private static final int LAYOUT_POPOPENPC = 86;

  private static final int LAYOUT_POPPRIVINCESEL = 87;

  private static final int LAYOUT_POPSCHOOLTYPE = 88;

  private static final int LAYOUT_POPSELECT = 89;

  private static final int LAYOUT_POPSIGN = 90;

  private static final int LAYOUT_POPSVIPBUY = 91;

  private static final int LAYOUT_POPSVIPSPEED = 92;

  private static final int LAYOUT_POPUP = 93;

  private static final int LAYOUT_POPUPINFO = 94;

  private static final int LAYOUT_POPUPDATE = 95;

  private static final int LAYOUT_POPVIPBACK = 96;

  private static final int LAYOUT_POPVIPDOWN = 97;

  private static final int LAYOUT_POPVIPDOWNTWO = 98;

  /**
   * 99 is the highest index and equals the capacity given to INTERNAL_LAYOUT_ID_LOOKUP and
   * InnerLayoutIdLookup.sKeys. (99 - 1) / 50 is 1, so it lands in the second block. An index of
   * 101 or more would yield a block number of 2, for which getDataBinder has no branch, so it
   * would return null even though the layout was registered.
   */
  private static final int LAYOUT_POPWIFI = 99;

  /**
   * Maps each R.layout id to its local index. It starts empty and is filled by the static block
   * below during class initialization. The initial capacity of 99 equals the number of put calls,
   * so filling it needs no growth. SparseIntArray keeps its keys sorted and finds them by binary
   * search, so each get is a logarithmic search over the 99 keys.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(99);

  static {
    // Each R.layout id put here has a matching key string in InnerLayoutIdLookup and a matching
    // case in one of the two block methods. A layout that is missing from this block resolves to
    // 0, and getDataBinder then returns null for it even if a case exists below.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_about, LAYOUT_ACTABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_device, LAYOUT_ACTDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_album_backup, LAYOUT_ACTIVITYALBUMBACKUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_back_list, LAYOUT_ACTIVITYBACKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_check_major, LAYOUT_ACTIVITYCHECKMAJOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_down_link_deal, LAYOUT_ACTIVITYDOWNLINKDEAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_drama_detail, LAYOUT_ACTIVITYDRAMADETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_score, LAYOUT_ACTIVITYEDITSCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_file_picker, LAYOUT_ACTIVITYFILEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_firing, LAYOUT_ACTIVITYFIRING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_game_cate, LAYOUT_ACTIVITYGAMECATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_info, LAYOUT_ACTIVITYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_international_major_detail, LAYOUT_ACTIVITYINTERNATIONALMAJORDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_list, LAYOUT_ACTIVITYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_follow, LAYOUT_ACTIVITYMYFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_novel, LAYOUT_ACTIVITYNOVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_school_detail, LAYOUT_ACTIVITYSCHOOLDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_school_list, LAYOUT_ACTIVITYSCHOOLLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_show_mlq, LAYOUT_ACTIVITYSHOWMLQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_show_mp3, LAYOUT_ACTIVITYSHOWMP3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_show_picture, LAYOUT_ACTIVITYSHOWPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_show_video, LAYOUT_ACTIVITYSHOWVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_story, LAYOUT_ACTIVITYSTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_synthesize_score, LAYOUT_ACTIVITYSYNTHESIZESCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transfer, LAYOUT_ACTIVITYTRANSFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_university_ranking, LAYOUT_ACTIVITYUNIVERSITYRANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_up_record, LAYOUT_ACTIVITYUPRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_upload, LAYOUT_ACTIVITYUPLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip, LAYOUT_ACTIVITYVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_zip_pick, LAYOUT_ACTIVITYZIPPICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_book_list, LAYOUT_FRAGMENTBOOKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chapter_list, LAYOUT_FRAGMENTCHAPTERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cloud, LAYOUT_FRAGMENTCLOUD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_drama_detail, LAYOUT_FRAGMENTDRAMADETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_drama_sel, LAYOUT_FRAGMENTDRAMASEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_cate, LAYOUT_FRAGMENTHOMECATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_new, LAYOUT_FRAGMENTHOMENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_jingxuan, LAYOUT_FRAGMENTJINGXUAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reader, LAYOUT_FRAGMENTREADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reader_page, LAYOUT_FRAGMENTREADERPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recommend_paly, LAYOUT_FRAGMENTRECOMMENDPALY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_school, LAYOUT_FRAGMENTSCHOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_short_list, LAYOUT_FRAGMENTSHORTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_short_play, LAYOUT_FRAGMENTSHORTPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab, LAYOUT_FRAGMENTTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_upload, LAYOUT_FRAGMENTUPLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video, LAYOUT_FRAGMENTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_volunteer, LAYOUT_FRAGMENTVOLUNTEER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_banner, LAYOUT_ITEMBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_book, LAYOUT_ITEMBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chapter, LAYOUT_ITEMCHAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_drama_sel, LAYOUT_ITEMDRAMASEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_file, LAYOUT_ITEMFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_file_select, LAYOUT_ITEMFILESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_cate, LAYOUT_ITEMHOMECATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_cate_small, LAYOUT_ITEMHOMECATESMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_drama_list, LAYOUT_ITEMHOMEDRAMALIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_drama_rank, LAYOUT_ITEMHOMEDRAMARANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_drama_type, LAYOUT_ITEMHOMEDRAMATYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_img, LAYOUT_ITEMIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pop_type, LAYOUT_ITEMPOPTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rank, LAYOUT_ITEMRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rank_ver, LAYOUT_ITEMRANKVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recommend, LAYOUT_ITEMRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search, LAYOUT_ITEMSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_hot, LAYOUT_ITEMSEARCHHOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_html, LAYOUT_ITEMSEARCHHTML);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_task, LAYOUT_ITEMTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_transfer, LAYOUT_ITEMTRANSFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vip, LAYOUT_ITEMVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_yk_score, LAYOUT_ITEMYKSCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_ad_show, LAYOUT_POPADSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_advanced_screening, LAYOUT_POPADVANCEDSCREENING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_down, LAYOUT_POPDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_down_install, LAYOUT_POPDOWNINSTALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_flot, LAYOUT_POPFLOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_log_off, LAYOUT_POPLOGOFF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_major_type, LAYOUT_POPMAJORTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_open_pc, LAYOUT_POPOPENPC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_privince_sel, LAYOUT_POPPRIVINCESEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_school_type, LAYOUT_POPSCHOOLTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_select, LAYOUT_POPSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_sign, LAYOUT_POPSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_svip_buy, LAYOUT_POPSVIPBUY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_svip_speed, LAYOUT_POPSVIPSPEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_up, LAYOUT_POPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_up_info, LAYOUT_POPUPINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_update, LAYOUT_POPUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_vip_back, LAYOUT_POPVIPBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_vip_down, LAYOUT_POPVIPDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_vip_down_two, LAYOUT_POPVIPDOWNTWO);
    // This is the last put; with distinct R.layout ids the table now holds 99 keys. A repeated key
    // would replace the earlier value in SparseIntArray, leaving fewer entries.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_wifi, LAYOUT_POPWIFI);
  }

  /**
   * Builds the binding for a layout with a single root view. The raw layout id is mapped to its
   * local index, the root's tag is read once, and the block method chosen from that index compares
   * the tag and constructs the binding. An id that is not registered gives null. A registered id
   * with a null tag throws RuntimeException here, and a registered id with a non-matching tag
   * throws IllegalArgumentException from the block method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key, so any layout id not put in the static block
    // gives 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive indices are registered, so this test separates known layouts from unknown
    // ones. Unknown ones skip the tag check entirely and fall through to the final return null.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down, so the block methods compare the same object that
      // was null-checked here.
      final Object tag = view.getTag();
      // A null tag is rejected before a block is chosen. Without this check the block methods
      // would get null, fail their equals test, and throw IllegalArgumentException ending in
      // "Received: null" instead of this message.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are handled in blocks of 50 per method
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked example: local index 16 gives (16 - 1) / 50 = 0 and goes to
      // getDataBinderFirstBlock. Index 78 gives 77 / 50 = 1 and goes to getDataBinderSecondBlock.
      // The division is integer division, so indices 1 to 50 land in block 0 and 51 to 99 land in
      // block 1.
      if (methodIndex == 0) {
        // The block method's result is returned unchanged, including a null from its own
        // fallthrough.
        return getDataBinderFirstBlock(component, view, localizedLayoutId, tag);
      }
      // This is the last branch. With indices capped at 99, no larger quotient can occur from the
      // shown table.
      if (methodIndex == 1) {
        return getDataBinderSecondBlock(component, view, localizedLayoutId, tag);
      }
    }
    // Reached for an unregistered layout id, or for a registered index whose block number is
    // neither 0 nor 1.
    return null;
  }

  /**
   * Resolves local indices 1 to 50. Each case compares the tag with one fixed string of the form
   * "layout/<layout name>_0" and either returns a new binding built from the component and view,
   * or throws IllegalArgumentException naming the layout and echoing the tag. The method is public
   * and final and can be called directly, but it expects a non-null tag and an index produced by
   * INTERNAL_LAYOUT_ID_LOOKUP.
   */
  public final ViewDataBinding getDataBinderFirstBlock(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // A case exists only for indices 1 to 50. Any other int, including an index from the second
    // block, drops past the switch to return null rather than throwing.
    switch(localizedLayoutId) {
      case  LAYOUT_ACTABOUT: {
        // The literal is the receiver of equals, so a null tag gives false instead of a
        // NullPointerException. A tag of another type, such as an Integer, also gives false,
        // because String.equals is true only for a String argument with the same characters.
        if ("layout/act_about_0".equals(tag)) {
          // The component is passed straight to the binding constructor; this method never reads
          // it.
          return new ActAboutBindingImpl(component, view);
        }
        // The message concatenates the tag, which calls its toString or prints null. The
        // comparison is exact and case-sensitive, so any difference from the expected string, even
        // a missing suffix, ends here.
        throw new IllegalArgumentException("The tag for act_about is invalid. Received: " + tag);
      }
      // The remaining cases repeat the first case's check-then-construct shape; only the literal,
      // the binding class and the message change. These must agree with one another and with the
      // key for the same layout in InnerLayoutIdLookup.
      case  LAYOUT_ACTDEVICE: {
        if ("layout/act_device_0".equals(tag)) {
          return new ActDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_device is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYALBUMBACKUP: {
        if ("layout/activity_album_backup_0".equals(tag)) {
          return new ActivityAlbumBackupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_album_backup is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBACKLIST: {
        if ("layout/activity_back_list_0".equals(tag)) {
          return new ActivityBackListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_back_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHECKMAJOR: {
        if ("layout/activity_check_major_0".equals(tag)) {
          return new ActivityCheckMajorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_check_major is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDOWNLINKDEAL: {
        if ("layout/activity_down_link_deal_0".equals(tag)) {
          return new ActivityDownLinkDealBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_down_link_deal is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDRAMADETAIL: {
        if ("layout/activity_drama_detail_0".equals(tag)) {
          return new ActivityDramaDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_drama_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITSCORE: {
        if ("layout/activity_edit_score_0".equals(tag)) {
          return new ActivityEditScoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_score is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFILEPICKER: {
        if ("layout/activity_file_picker_0".equals(tag)) {
          return new ActivityFilePickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_file_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFIRING: {
        if ("layout/activity_firing_0".equals(tag)) {
          return new ActivityFiringBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_firing is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGAMECATE: {
        if ("layout/activity_game_cate_0".equals(tag)) {
          return new ActivityGameCateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_game_cate is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINFO: {
        if ("layout/activity_info_0".equals(tag)) {
          return new ActivityInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINTERNATIONALMAJORDETAIL: {
        if ("layout/activity_international_major_detail_0".equals(tag)) {
          return new ActivityInternationalMajorDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_international_major_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLIST: {
        if ("layout/activity_list_0".equals(tag)) {
          return new ActivityListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYFOLLOW: {
        if ("layout/activity_my_follow_0".equals(tag)) {
          return new ActivityMyFollowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_follow is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOVEL: {
        if ("layout/activity_novel_0".equals(tag)) {
          return new ActivityNovelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_novel is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCHOOLDETAIL: {
        if ("layout/activity_school_detail_0".equals(tag)) {
          return new ActivitySchoolDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_school_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCHOOLLIST: {
        if ("layout/activity_school_list_0".equals(tag)) {
          return new ActivitySchoolListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_school_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCH: {
        if ("layout/activity_search_0".equals(tag)) {
          return new ActivitySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTING: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHOWMLQ: {
        if ("layout/activity_show_mlq_0".equals(tag)) {
          return new ActivityShowMlqBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_show_mlq is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHOWMP3: {
        if ("layout/activity_show_mp3_0".equals(tag)) {
          return new ActivityShowMp3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_show_mp3 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHOWPICTURE: {
        if ("layout/activity_show_picture_0".equals(tag)) {
          return new ActivityShowPictureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_show_picture is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHOWVIDEO: {
        if ("layout/activity_show_video_0".equals(tag)) {
          return new ActivityShowVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_show_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTORY: {
        if ("layout/activity_story_0".equals(tag)) {
          return new ActivityStoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_story is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSYNTHESIZESCORE: {
        if ("layout/activity_synthesize_score_0".equals(tag)) {
          return new ActivitySynthesizeScoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_synthesize_score is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRANSFER: {
        if ("layout/activity_transfer_0".equals(tag)) {
          return new ActivityTransferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_transfer is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUNIVERSITYRANKING: {
        if ("layout/activity_university_ranking_0".equals(tag)) {
          return new ActivityUniversityRankingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_university_ranking is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPRECORD: {
        if ("layout/activity_up_record_0".equals(tag)) {
          return new ActivityUpRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_up_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPLOAD: {
        if ("layout/activity_upload_0".equals(tag)) {
          return new ActivityUploadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_upload is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIP: {
        if ("layout/activity_vip_0".equals(tag)) {
          return new ActivityVipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vip is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBVIEW: {
        if ("layout/activity_webview_0".equals(tag)) {
          return new ActivityWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYZIPPICK: {
        if ("layout/activity_zip_pick_0".equals(tag)) {
          return new ActivityZipPickBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_zip_pick is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBOOKLIST: {
        if ("layout/fragment_book_list_0".equals(tag)) {
          return new FragmentBookListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_book_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHAPTERLIST: {
        if ("layout/fragment_chapter_list_0".equals(tag)) {
          return new FragmentChapterListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chapter_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCLOUD: {
        if ("layout/fragment_cloud_0".equals(tag)) {
          return new FragmentCloudBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cloud is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDRAMADETAIL: {
        if ("layout/fragment_drama_detail_0".equals(tag)) {
          return new FragmentDramaDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_drama_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDRAMASEL: {
        if ("layout/fragment_drama_sel_0".equals(tag)) {
          return new FragmentDramaSelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_drama_sel is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMECATE: {
        if ("layout/fragment_home_cate_0".equals(tag)) {
          return new FragmentHomeCateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_cate is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMENEW: {
        if ("layout/fragment_home_new_0".equals(tag)) {
          return new FragmentHomeNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_new is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTJINGXUAN: {
        if ("layout/fragment_jingxuan_0".equals(tag)) {
          return new FragmentJingxuanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_jingxuan is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINE: {
        if ("layout/fragment_mine_0".equals(tag)) {
          return new FragmentMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREADER: {
        if ("layout/fragment_reader_0".equals(tag)) {
          return new FragmentReaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reader is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREADERPAGE: {
        if ("layout/fragment_reader_page_0".equals(tag)) {
          return new FragmentReaderPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reader_page is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECOMMENDPALY: {
        if ("layout/fragment_recommend_paly_0".equals(tag)) {
          return new FragmentRecommendPalyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recommend_paly is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSCHOOL: {
        if ("layout/fragment_school_0".equals(tag)) {
          return new FragmentSchoolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_school is invalid. Received: " + tag);
      }
      // Index 50 is the last one this method can match; the next layout in order is built by
      // getDataBinderSecondBlock.
      case  LAYOUT_FRAGMENTSHORTLIST: {
        if ("layout/fragment_short_list_0".equals(tag)) {
          return new FragmentShortListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_short_list is invalid. Received: " + tag);
      }
    }
    // Reached only when no case matched, so the index lies outside 1 to 50. getDataBinder never
    // routes such an index here, so this return matters only to direct callers.
    return null;
  }

  /**
   * Counterpart of getDataBinderFirstBlock for local indices 51 to 99, with the same tag rule and
   * the same exceptions. It covers the last five fragment layouts, from fragment_short_play to
   * fragment_volunteer, then every item layout and every pop layout.
   */
  public final ViewDataBinding getDataBinderSecondBlock(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // As in the first block, an index without a case here, such as any from 1 to 50, drops through
    // to return null.
    switch(localizedLayoutId) {
      // Index 51 is the smallest one this method matches.
      case  LAYOUT_FRAGMENTSHORTPLAY: {
        if ("layout/fragment_short_play_0".equals(tag)) {
          return new FragmentShortPlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_short_play is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTAB: {
        if ("layout/fragment_tab_0".equals(tag)) {
          return new FragmentTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUPLOAD: {
        if ("layout/fragment_upload_0".equals(tag)) {
          return new FragmentUploadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_upload is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIDEO: {
        if ("layout/fragment_video_0".equals(tag)) {
          return new FragmentVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVOLUNTEER: {
        if ("layout/fragment_volunteer_0".equals(tag)) {
          return new FragmentVolunteerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_volunteer is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBANNER: {
        if ("layout/item_banner_0".equals(tag)) {
          return new ItemBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBOOK: {
        if ("layout/item_book_0".equals(tag)) {
          return new ItemBookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_book is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHAPTER: {
        if ("layout/item_chapter_0".equals(tag)) {
          return new ItemChapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chapter is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDRAMASEL: {
        if ("layout/item_drama_sel_0".equals(tag)) {
          return new ItemDramaSelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_drama_sel is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFILE: {
        if ("layout/item_file_0".equals(tag)) {
          return new ItemFileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_file is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFILESELECT: {
        if ("layout/item_file_select_0".equals(tag)) {
          return new ItemFileSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_file_select is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMECATE: {
        if ("layout/item_home_cate_0".equals(tag)) {
          return new ItemHomeCateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_cate is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMECATESMALL: {
        if ("layout/item_home_cate_small_0".equals(tag)) {
          return new ItemHomeCateSmallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_cate_small is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEDRAMALIST: {
        if ("layout/item_home_drama_list_0".equals(tag)) {
          return new ItemHomeDramaListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_drama_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEDRAMARANK: {
        if ("layout/item_home_drama_rank_0".equals(tag)) {
          return new ItemHomeDramaRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_drama_rank is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEDRAMATYPE: {
        if ("layout/item_home_drama_type_0".equals(tag)) {
          return new ItemHomeDramaTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_drama_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMIMG: {
        if ("layout/item_img_0".equals(tag)) {
          return new ItemImgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_img is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPOPTYPE: {
        if ("layout/item_pop_type_0".equals(tag)) {
          return new ItemPopTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pop_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRANK: {
        if ("layout/item_rank_0".equals(tag)) {
          return new ItemRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rank is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRANKVER: {
        if ("layout/item_rank_ver_0".equals(tag)) {
          return new ItemRankVerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rank_ver is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECOMMEND: {
        if ("layout/item_recommend_0".equals(tag)) {
          return new ItemRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recommend is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCH: {
        if ("layout/item_search_0".equals(tag)) {
          return new ItemSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHHOT: {
        if ("layout/item_search_hot_0".equals(tag)) {
          return new ItemSearchHotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_hot is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHHTML: {
        if ("layout/item_search_html_0".equals(tag)) {
          return new ItemSearchHtmlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_html is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTASK: {
        if ("layout/item_task_0".equals(tag)) {
          return new ItemTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_task is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRANSFER: {
        if ("layout/item_transfer_0".equals(tag)) {
          return new ItemTransferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_transfer is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIP: {
        if ("layout/item_vip_0".equals(tag)) {
          return new ItemVipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vip is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMYKSCORE: {
        if ("layout/item_yk_score_0".equals(tag)) {
          return new ItemYkScoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_yk_score is invalid. Received: " + tag);
      }
      case  LAYOUT_POPADSHOW: {
        if ("layout/pop_ad_show_0".equals(tag)) {
          return new PopAdShowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_ad_show is invalid. Received: " + tag);
      }
      case  LAYOUT_POPADVANCEDSCREENING: {
        if ("layout/pop_advanced_screening_0".equals(tag)) {
          return new PopAdvancedScreeningBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_advanced_screening is invalid. Received: " + tag);
      }
      case  LAYOUT_POPDOWN: {
        if ("layout/pop_down_0".equals(tag)) {
          return new PopDownBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_down is invalid. Received: " + tag);
      }
      case  LAYOUT_POPDOWNINSTALL: {
        if ("layout/pop_down_install_0".equals(tag)) {
          return new PopDownInstallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_down_install is invalid. Received: " + tag);
      }
      case  LAYOUT_POPFLOT: {
        if ("layout/pop_flot_0".equals(tag)) {
          return new PopFlotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_flot is invalid. Received: " + tag);
      }
      case  LAYOUT_POPLOGOFF: {
        if ("layout/pop_log_off_0".equals(tag)) {
          return new PopLogOffBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_log_off is invalid. Received: " + tag);
      }
      case  LAYOUT_POPMAJORTYPE: {
        if ("layout/pop_major_type_0".equals(tag)) {
          return new PopMajorTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_major_type is invalid. Received: " + tag);
      }
      case  LAYOUT_POPOPENPC: {
        if ("layout/pop_open_pc_0".equals(tag)) {
          return new PopOpenPcBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_open_pc is invalid. Received: " + tag);
      }
      case  LAYOUT_POPPRIVINCESEL: {
        if ("layout/pop_privince_sel_0".equals(tag)) {
          return new PopPrivinceSelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_privince_sel is invalid. Received: " + tag);
      }
      case  LAYOUT_POPSCHOOLTYPE: {
        if ("layout/pop_school_type_0".equals(tag)) {
          return new PopSchoolTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_school_type is invalid. Received: " + tag);
      }
      case  LAYOUT_POPSELECT: {
        if ("layout/pop_select_0".equals(tag)) {
          return new PopSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_select is invalid. Received: " + tag);
      }
      case  LAYOUT_POPSIGN: {
        if ("layout/pop_sign_0".equals(tag)) {
          return new PopSignBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_sign is invalid. Received: " + tag);
      }
      case  LAYOUT_POPSVIPBUY: {
        if ("layout/pop_svip_buy_0".equals(tag)) {
          return new PopSvipBuyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_svip_buy is invalid. Received: " + tag);
      }
      case  LAYOUT_POPSVIPSPEED: {
        if ("layout/pop_svip_speed_0".equals(tag)) {
          return new PopSvipSpeedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_svip_speed is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUP: {
        if ("layout/pop_up_0".equals(tag)) {
          return new PopUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_up is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPINFO: {
        if ("layout/pop_up_info_0".equals(tag)) {
          return new PopUpInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_up_info is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPDATE: {
        if ("layout/pop_update_0".equals(tag)) {
          return new PopUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_update is invalid. Received: " + tag);
      }
      case  LAYOUT_POPVIPBACK: {
        if ("layout/pop_vip_back_0".equals(tag)) {
          return new PopVipBackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_vip_back is invalid. Received: " + tag);
      }
      case  LAYOUT_POPVIPDOWN: {
        if ("layout/pop_vip_down_0".equals(tag)) {
          return new PopVipDownBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_vip_down is invalid. Received: " + tag);
      }
      case  LAYOUT_POPVIPDOWNTWO: {
        if ("layout/pop_vip_down_two_0".equals(tag)) {
          return new PopVipDownTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_vip_down_two is invalid. Received: " + tag);
      }
      // Index 99 is the highest, and no later case exists. A layout numbered 100 would still be
      // routed here by the block arithmetic; one numbered 101 would not.
      case  LAYOUT_POPWIFI: {
        if ("layout/pop_wifi_0".equals(tag)) {
          return new PopWifiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_wifi is invalid. Received: " + tag);
      }
    }
    // Reached only for an index without a case here. getDataBinder routes only 51 to 99 to this
    // method, and each of those has a case above.
    return null;
  }

  /**
   * Multi-root variant that takes an array of root views. It returns null for a null or empty
   * array and for an unregistered layout id. For a registered id it checks that the first view
   * carries a tag and throws RuntimeException if not; otherwise it still returns null, because
   * this method constructs no binding from several views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // The null and length checks come first, so views[0] below cannot throw. An empty array
    // returns null without consulting the lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    // This is the same translation as the single-view overload: 0 for any id not put in the static
    // block.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; tags on views[1] onward are never inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Same exception type and message as the single-view overload, so both report an untagged
        // root the same way.
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string to the R.layout id, through InnerLayoutIdLookup. Example:
   * "layout/item_book_0" returns R.layout.item_book. Passing that id to getDataBinder with a view
   * tagged by the same string yields an ItemBookBindingImpl.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap accepts a null key in get and would simply return null. This early return gives the
    // same 0 result for null and skips the lookup.
    if (tag == null) {
      return 0;
    }
    // A tag string that is not a key gives null rather than throwing. The value is a boxed
    // Integer, so it must be tested before unboxing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException. The conditional avoids that by
    // returning 0, the same value used for a null tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up a variable name by id in InnerBrLookup. SparseArray.get returns null for an id it
   * does not hold, and that null is returned as is.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers to be consulted alongside this one. A new ArrayList and a new
   * baseAdapters mapper are created on every call, so one caller's changes to the returned list do
   * not reach later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single add below, so the list never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is needed because the simple name DataBinderMapperImpl inside this
    // class resolves to this class itself, not to the library's mapper.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table read by convertBrIdToString. As a nested class, its static block
   * runs on the first access to sKeys, not when the outer class is initialized.
   */
  public static class InnerBrLookup {
    /**
     * Capacity 1 matches the single entry put below.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Key 0 is the only id registered, named "_all". So convertBrIdToString(0) returns "_all"
      // and convertBrIdToString(1) returns null.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holds the tag-to-layout table read by getLayoutId. Like InnerBrLookup, it is filled on the
   * first access to sKeys.
   */
  public static class InnerLayoutIdLookup {
    /**
     * 99 keys go in, one per layout, matching the entries of INTERNAL_LAYOUT_ID_LOOKUP.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(99);

    static {
      // Each key here must equal the literal compared in that layout's switch case, and each value
      // must be the id registered in INTERNAL_LAYOUT_ID_LOOKUP. If a key and a case literal
      // differ, getLayoutId can return an id whose getDataBinder call then throws
      // IllegalArgumentException for that same tag.
      sKeys.put("layout/act_about_0", R.layout.act_about);
      sKeys.put("layout/act_device_0", R.layout.act_device);
      sKeys.put("layout/activity_album_backup_0", R.layout.activity_album_backup);
      sKeys.put("layout/activity_back_list_0", R.layout.activity_back_list);
      sKeys.put("layout/activity_check_major_0", R.layout.activity_check_major);
      sKeys.put("layout/activity_down_link_deal_0", R.layout.activity_down_link_deal);
      sKeys.put("layout/activity_drama_detail_0", R.layout.activity_drama_detail);
      sKeys.put("layout/activity_edit_score_0", R.layout.activity_edit_score);
      sKeys.put("layout/activity_file_picker_0", R.layout.activity_file_picker);
      sKeys.put("layout/activity_firing_0", R.layout.activity_firing);
      sKeys.put("layout/activity_game_cate_0", R.layout.activity_game_cate);
      sKeys.put("layout/activity_info_0", R.layout.activity_info);
      sKeys.put("layout/activity_international_major_detail_0", R.layout.activity_international_major_detail);
      sKeys.put("layout/activity_list_0", R.layout.activity_list);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_my_follow_0", R.layout.activity_my_follow);
      sKeys.put("layout/activity_novel_0", R.layout.activity_novel);
      sKeys.put("layout/activity_school_detail_0", R.layout.activity_school_detail);
      sKeys.put("layout/activity_school_list_0", R.layout.activity_school_list);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_show_mlq_0", R.layout.activity_show_mlq);
      sKeys.put("layout/activity_show_mp3_0", R.layout.activity_show_mp3);
      sKeys.put("layout/activity_show_picture_0", R.layout.activity_show_picture);
      sKeys.put("layout/activity_show_video_0", R.layout.activity_show_video);
      sKeys.put("layout/activity_story_0", R.layout.activity_story);
      sKeys.put("layout/activity_synthesize_score_0", R.layout.activity_synthesize_score);
      sKeys.put("layout/activity_transfer_0", R.layout.activity_transfer);
      sKeys.put("layout/activity_university_ranking_0", R.layout.activity_university_ranking);
      sKeys.put("layout/activity_up_record_0", R.layout.activity_up_record);
      sKeys.put("layout/activity_upload_0", R.layout.activity_upload);
      sKeys.put("layout/activity_vip_0", R.layout.activity_vip);
      sKeys.put("layout/activity_webview_0", R.layout.activity_webview);
      sKeys.put("layout/activity_zip_pick_0", R.layout.activity_zip_pick);
      sKeys.put("layout/fragment_book_list_0", R.layout.fragment_book_list);
      sKeys.put("layout/fragment_chapter_list_0", R.layout.fragment_chapter_list);
      sKeys.put("layout/fragment_cloud_0", R.layout.fragment_cloud);
      sKeys.put("layout/fragment_drama_detail_0", R.layout.fragment_drama_detail);
      sKeys.put("layout/fragment_drama_sel_0", R.layout.fragment_drama_sel);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_home_cate_0", R.layout.fragment_home_cate);
      sKeys.put("layout/fragment_home_new_0", R.layout.fragment_home_new);
      sKeys.put("layout/fragment_jingxuan_0", R.layout.fragment_jingxuan);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_reader_0", R.layout.fragment_reader);
      sKeys.put("layout/fragment_reader_page_0", R.layout.fragment_reader_page);
      sKeys.put("layout/fragment_recommend_paly_0", R.layout.fragment_recommend_paly);
      sKeys.put("layout/fragment_school_0", R.layout.fragment_school);
      sKeys.put("layout/fragment_short_list_0", R.layout.fragment_short_list);
      // Entries follow the local index order, so fragment_short_play here is index 51, the first
      // layout handled by getDataBinderSecondBlock. The order only aids reading, since HashMap
      // lookups do not depend on insertion order.
      sKeys.put("layout/fragment_short_play_0", R.layout.fragment_short_play);
      sKeys.put("layout/fragment_tab_0", R.layout.fragment_tab);
      sKeys.put("layout/fragment_upload_0", R.layout.fragment_upload);
      sKeys.put("layout/fragment_video_0", R.layout.fragment_video);
      sKeys.put("layout/fragment_volunteer_0", R.layout.fragment_volunteer);
      sKeys.put("layout/item_banner_0", R.layout.item_banner);
      sKeys.put("layout/item_book_0", R.layout.item_book);
      sKeys.put("layout/item_chapter_0", R.layout.item_chapter);
      sKeys.put("layout/item_drama_sel_0", R.layout.item_drama_sel);
      sKeys.put("layout/item_file_0", R.layout.item_file);
      sKeys.put("layout/item_file_select_0", R.layout.item_file_select);
      sKeys.put("layout/item_home_cate_0", R.layout.item_home_cate);
      sKeys.put("layout/item_home_cate_small_0", R.layout.item_home_cate_small);
      sKeys.put("layout/item_home_drama_list_0", R.layout.item_home_drama_list);
      sKeys.put("layout/item_home_drama_rank_0", R.layout.item_home_drama_rank);
      sKeys.put("layout/item_home_drama_type_0", R.layout.item_home_drama_type);
      sKeys.put("layout/item_img_0", R.layout.item_img);
      sKeys.put("layout/item_pop_type_0", R.layout.item_pop_type);
      sKeys.put("layout/item_rank_0", R.layout.item_rank);
      sKeys.put("layout/item_rank_ver_0", R.layout.item_rank_ver);
      sKeys.put("layout/item_recommend_0", R.layout.item_recommend);
      sKeys.put("layout/item_search_0", R.layout.item_search);
      sKeys.put("layout/item_search_hot_0", R.layout.item_search_hot);
      sKeys.put("layout/item_search_html_0", R.layout.item_search_html);
      sKeys.put("layout/item_task_0", R.layout.item_task);
      sKeys.put("layout/item_transfer_0", R.layout.item_transfer);
      sKeys.put("layout/item_vip_0", R.layout.item_vip);
      sKeys.put("layout/item_yk_score_0", R.layout.item_yk_score);
      sKeys.put("layout/pop_ad_show_0", R.layout.pop_ad_show);
      sKeys.put("layout/pop_advanced_screening_0", R.layout.pop_advanced_screening);
      sKeys.put("layout/pop_down_0", R.layout.pop_down);
      sKeys.put("layout/pop_down_install_0", R.layout.pop_down_install);
      sKeys.put("layout/pop_flot_0", R.layout.pop_flot);
      sKeys.put("layout/pop_log_off_0", R.layout.pop_log_off);
      sKeys.put("layout/pop_major_type_0", R.layout.pop_major_type);
      sKeys.put("layout/pop_open_pc_0", R.layout.pop_open_pc);
      sKeys.put("layout/pop_privince_sel_0", R.layout.pop_privince_sel);
      sKeys.put("layout/pop_school_type_0", R.layout.pop_school_type);
      sKeys.put("layout/pop_select_0", R.layout.pop_select);
      sKeys.put("layout/pop_sign_0", R.layout.pop_sign);
      sKeys.put("layout/pop_svip_buy_0", R.layout.pop_svip_buy);
      sKeys.put("layout/pop_svip_speed_0", R.layout.pop_svip_speed);
      sKeys.put("layout/pop_up_0", R.layout.pop_up);
      sKeys.put("layout/pop_up_info_0", R.layout.pop_up_info);
      sKeys.put("layout/pop_update_0", R.layout.pop_update);
      sKeys.put("layout/pop_vip_back_0", R.layout.pop_vip_back);
      sKeys.put("layout/pop_vip_down_0", R.layout.pop_vip_down);
      sKeys.put("layout/pop_vip_down_two_0", R.layout.pop_vip_down_two);
      // This is the last key. HashMap.put replaces the value for an existing key, so a repeated
      // key string would leave fewer than 99 distinct entries.
      sKeys.put("layout/pop_wifi_0", R.layout.pop_wifi);
    }
  }
}
