/*
 * Maps this module's layout resources and view tags to the binding classes that wrap their
 * inflated views. A static SparseIntArray turns each layout resource ID into a local index from 1
 * to 57. getDataBinder switches on that index, checks the root view's tag against the expected tag
 * string, and constructs the matching binding, or returns null for layouts it does not know.
 * getLayoutId goes the other way, from tag to resource ID, and convertBrIdToString turns numeric
 * binding-variable IDs into their names. The lookup tables are filled once in static initializers
 * and only read afterwards, so every instance behaves identically.
 */
package com.ixralio.live;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixralio.live.databinding.ActivityAnchorLiveBindingImpl;
import com.ixralio.live.databinding.ActivityApplyGuildListBindingImpl;
import com.ixralio.live.databinding.ActivityApplyGuildStateBindingImpl;
import com.ixralio.live.databinding.ActivityHPlayerBindingImpl;
import com.ixralio.live.databinding.ActivityHPlayerBindingLandImpl;
import com.ixralio.live.databinding.ActivityHomePageBindingImpl;
import com.ixralio.live.databinding.ActivityIncomeDetailsBindingImpl;
import com.ixralio.live.databinding.ActivityMainVersonTwoBindingImpl;
import com.ixralio.live.databinding.ActivityMallBindingImpl;
import com.ixralio.live.databinding.ActivityMallProfitBindingImpl;
import com.ixralio.live.databinding.ActivityMemberKtBindingImpl;
import com.ixralio.live.databinding.ActivityMyGuildBindingImpl;
import com.ixralio.live.databinding.ActivityMyRecommendV2BindingImpl;
import com.ixralio.live.databinding.ActivityOnvideoPlayerBindingImpl;
import com.ixralio.live.databinding.ActivityPublishPersonWorkBindingImpl;
import com.ixralio.live.databinding.ActivityRecommendPosterBindingImpl;
import com.ixralio.live.databinding.ActivityRefreshListBindingImpl;
import com.ixralio.live.databinding.ActivitySignInBindingImpl;
import com.ixralio.live.databinding.ActivityWithdrawalModeBindingImpl;
import com.ixralio.live.databinding.BindingTitleRightMenuBindingImpl;
import com.ixralio.live.databinding.BottomDialogSettingPkBindingImpl;
import com.ixralio.live.databinding.BottomReportListBindingImpl;
import com.ixralio.live.databinding.BottomSheetAnchorSettingFontBindingImpl;
import com.ixralio.live.databinding.BottomSheetAnchorSettingMicBindingImpl;
import com.ixralio.live.databinding.BottomSheetMallGoodsListBindingImpl;
import com.ixralio.live.databinding.BottomSheetScreenQualityBindingImpl;
import com.ixralio.live.databinding.DialogBeMemberVipBindingImpl;
import com.ixralio.live.databinding.DialogChoicePkTypeBindingImpl;
import com.ixralio.live.databinding.DialogLinkMicBindingImpl;
import com.ixralio.live.databinding.DialogLinkMicIngBindingImpl;
import com.ixralio.live.databinding.DialogLinkMicInvitationBindingImpl;
import com.ixralio.live.databinding.DialogLinkPkEndBindingImpl;
import com.ixralio.live.databinding.DialogListUserOnlineBindingImpl;
import com.ixralio.live.databinding.DialogShortVideoCommentBindingImpl;
import com.ixralio.live.databinding.FragmentAnchorInputInfoBindingImpl;
import com.ixralio.live.databinding.FragmentDialogAnchorInfoBindingImpl;
import com.ixralio.live.databinding.FragmentFollowBindingImpl;
import com.ixralio.live.databinding.FragmentLiveContainerBindingImpl;
import com.ixralio.live.databinding.FragmentLiveEmptyBindingImpl;
import com.ixralio.live.databinding.FragmentLiveInformationBindingImpl;
import com.ixralio.live.databinding.FragmentMallBindingImpl;
import com.ixralio.live.databinding.FragmentMerchandiseBindingImpl;
import com.ixralio.live.databinding.FragmentMineKotlinBindingImpl;
import com.ixralio.live.databinding.FragmentPlayerFeaturesBindingImpl;
import com.ixralio.live.databinding.FragmentPlayerFeaturesBindingLandImpl;
import com.ixralio.live.databinding.FragmentRefreshRecyclerviewBindingImpl;
import com.ixralio.live.databinding.FragmentRefreshRecyclerviewSearchBindingImpl;
import com.ixralio.live.databinding.FragmentSvgaPlayerBindingImpl;
import com.ixralio.live.databinding.IncludeAnchorLiveHeaderBindingImpl;
import com.ixralio.live.databinding.IncludeAnchorLiveMenuBindingImpl;
import com.ixralio.live.databinding.IncludeGraySearchTitleBindingImpl;
import com.ixralio.live.databinding.IncludeMallSearchBindingImpl;
import com.ixralio.live.databinding.IncludePkCountBindingImpl;
import com.ixralio.live.databinding.IncludePkCountTimeBindingImpl;
import com.ixralio.live.databinding.IncludeRecommendListBindingImpl;
import com.ixralio.live.databinding.IncludeShortVideoCommentEditBindingImpl;
import com.ixralio.live.databinding.IncludeSubBroadcastHeaderBindingImpl;
import com.ixralio.live.databinding.ItemRecommendV2BindingImpl;
import com.ixralio.live.databinding.ItemSignBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields, and every method reads only the static tables. Constructing any number
 * of these mappers is therefore cheap, and none of them can drift out of step with another.
 * collectDependencies is the hook through which mappers for other modules are reached.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The LAYOUT_ indices are numbered from 1 in character-code order of the layout names and serve
   * only as switch labels in getDataBinder. They start at 1 because SparseIntArray.get returns 0
   * for a missing key, so 0 is reserved to mean "not a layout of this module". Adding a layout
   * needs four matching edits: a constant here, a put in the static block, a case in
   * getDataBinder, and its tag or tags in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYANCHORLIVE = 1;

  private static final int LAYOUT_ACTIVITYAPPLYGUILDLIST = 2;

  private static final int LAYOUT_ACTIVITYAPPLYGUILDSTATE = 3;

  /**
   * One index covers both the portrait and the landscape file of activity_h_player. Both files
   * share a single resource ID, so getDataBinder tells them apart by tag, not by index.
   */
  private static final int LAYOUT_ACTIVITYHPLAYER = 4;

  private static final int LAYOUT_ACTIVITYHOMEPAGE = 5;

  private static final int LAYOUT_ACTIVITYINCOMEDETAILS = 6;

  private static final int LAYOUT_ACTIVITYMAINVERSONTWO = 7;

  private static final int LAYOUT_ACTIVITYMALL = 8;

  private static final int LAYOUT_ACTIVITYMALLPROFIT = 9;

  private static final int LAYOUT_ACTIVITYMEMBERKT = 10;

  private static final int LAYOUT_ACTIVITYMYGUILD = 11;

  private static final int LAYOUT_ACTIVITYMYRECOMMENDV2 = 12;

  private static final int LAYOUT_ACTIVITYONVIDEOPLAYER = 13;

  private static final int LAYOUT_ACTIVITYPUBLISHPERSONWORK = 14;

  private static final int LAYOUT_ACTIVITYRECOMMENDPOSTER = 15;

  private static final int LAYOUT_ACTIVITYREFRESHLIST = 16;

  private static final int LAYOUT_ACTIVITYSIGNIN = 17;

  private static final int LAYOUT_ACTIVITYWITHDRAWALMODE = 18;

  private static final int LAYOUT_BINDINGTITLERIGHTMENU = 19;

  private static final int LAYOUT_BOTTOMDIALOGSETTINGPK = 20;

  private static final int LAYOUT_BOTTOMREPORTLIST = 21;

  private static final int LAYOUT_BOTTOMSHEETANCHORSETTINGFONT = 22;

  private static final int LAYOUT_BOTTOMSHEETANCHORSETTINGMIC = 23;

  private static final int LAYOUT_BOTTOMSHEETMALLGOODSLIST = 24;

  private static final int LAYOUT_BOTTOMSHEETSCREENQUALITY = 25;

  private static final int LAYOUT_DIALOGBEMEMBERVIP = 26;

  private static final int LAYOUT_DIALOGCHOICEPKTYPE = 27;

  private static final int LAYOUT_DIALOGLINKMIC = 28;

  private static final int LAYOUT_DIALOGLINKMICING = 29;

  private static final int LAYOUT_DIALOGLINKMICINVITATION = 30;

  private static final int LAYOUT_DIALOGLINKPKEND = 31;

  private static final int LAYOUT_DIALOGLISTUSERONLINE = 32;

  private static final int LAYOUT_DIALOGSHORTVIDEOCOMMENT = 33;

  private static final int LAYOUT_FRAGMENTANCHORINPUTINFO = 34;

  private static final int LAYOUT_FRAGMENTDIALOGANCHORINFO = 35;

  private static final int LAYOUT_FRAGMENTFOLLOW = 36;

  private static final int LAYOUT_FRAGMENTLIVECONTAINER = 37;

  private static final int LAYOUT_FRAGMENTLIVEEMPTY = 38;

  private static final int LAYOUT_FRAGMENTLIVEINFORMATION = 39;

  private static final int LAYOUT_FRAGMENTMALL = 40;

  private static final int LAYOUT_FRAGMENTMERCHANDISE = 41;

  private static final int LAYOUT_FRAGMENTMINEKOTLIN = 42;

  /**
   * Like activity_h_player, this index stands for two layout files, a portrait one and a landscape
   * one, and getDataBinder picks between them by tag.
   */
  private static final int LAYOUT_FRAGMENTPLAYERFEATURES = 43;

  private static final int LAYOUT_FRAGMENTREFRESHRECYCLERVIEW = 44;

  private static final int LAYOUT_FRAGMENTREFRESHRECYCLERVIEWSEARCH = 45;

  private static final int LAYOUT_FRAGMENTSVGAPLAYER = 46;

  private static final int LAYOUT_INCLUDEANCHORLIVEHEADER = 47;

  private static final int LAYOUT_INCLUDEANCHORLIVEMENU = 48;

  private static final int LAYOUT_INCLUDEGRAYSEARCHTITLE = 49;

  private static final int LAYOUT_INCLUDEMALLSEARCH = 50;

  private static final int LAYOUT_INCLUDEPKCOUNT = 51;

  private static final int LAYOUT_INCLUDEPKCOUNTTIME = 52;

  private static final int LAYOUT_INCLUDERECOMMENDLIST = 53;

  private static final int LAYOUT_INCLUDESHORTVIDEOCOMMENTEDIT = 54;

  private static final int LAYOUT_INCLUDESUBBROADCASTHEADER = 55;

  private static final int LAYOUT_ITEMRECOMMENDV2 = 56;

  /**
   * 57 is the highest index, and it equals both the number of layouts and the initial capacity of
   * INTERNAL_LAYOUT_ID_LOOKUP.
   */
  private static final int LAYOUT_ITEMSIGN = 57;

  /**
   * Keys are R.layout resource IDs and values are the LAYOUT_ indices above. 57 is only an initial
   * capacity; the array would grow if more entries were put.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(57);

  static {
    // Runs once, when the class is initialised and before any getDataBinder call can read the
    // table. Each resource ID must appear at most once, because a second put for the same key
    // would silently replace the earlier index.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_anchor_live, LAYOUT_ACTIVITYANCHORLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apply_guild_list, LAYOUT_ACTIVITYAPPLYGUILDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apply_guild_state, LAYOUT_ACTIVITYAPPLYGUILDSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_h_player, LAYOUT_ACTIVITYHPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_page, LAYOUT_ACTIVITYHOMEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_income_details, LAYOUT_ACTIVITYINCOMEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_verson_two, LAYOUT_ACTIVITYMAINVERSONTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mall, LAYOUT_ACTIVITYMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mall_profit, LAYOUT_ACTIVITYMALLPROFIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_member_kt, LAYOUT_ACTIVITYMEMBERKT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_guild, LAYOUT_ACTIVITYMYGUILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_recommend_v2, LAYOUT_ACTIVITYMYRECOMMENDV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_onvideo_player, LAYOUT_ACTIVITYONVIDEOPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_publish_person_work, LAYOUT_ACTIVITYPUBLISHPERSONWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recommend_poster, LAYOUT_ACTIVITYRECOMMENDPOSTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_refresh_list, LAYOUT_ACTIVITYREFRESHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_in, LAYOUT_ACTIVITYSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdrawal_mode, LAYOUT_ACTIVITYWITHDRAWALMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.binding_title_right_menu, LAYOUT_BINDINGTITLERIGHTMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_dialog_setting_pk, LAYOUT_BOTTOMDIALOGSETTINGPK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_report_list, LAYOUT_BOTTOMREPORTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_anchor_setting_font, LAYOUT_BOTTOMSHEETANCHORSETTINGFONT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_anchor_setting_mic, LAYOUT_BOTTOMSHEETANCHORSETTINGMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_mall_goods_list, LAYOUT_BOTTOMSHEETMALLGOODSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_screen_quality, LAYOUT_BOTTOMSHEETSCREENQUALITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_be_member_vip, LAYOUT_DIALOGBEMEMBERVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_choice_pk_type, LAYOUT_DIALOGCHOICEPKTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_link_mic, LAYOUT_DIALOGLINKMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_link_mic_ing, LAYOUT_DIALOGLINKMICING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_link_mic_invitation, LAYOUT_DIALOGLINKMICINVITATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_link_pk_end, LAYOUT_DIALOGLINKPKEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_list_user_online, LAYOUT_DIALOGLISTUSERONLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_short_video_comment, LAYOUT_DIALOGSHORTVIDEOCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_anchor_input_info, LAYOUT_FRAGMENTANCHORINPUTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_anchor_info, LAYOUT_FRAGMENTDIALOGANCHORINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_follow, LAYOUT_FRAGMENTFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_container, LAYOUT_FRAGMENTLIVECONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_empty, LAYOUT_FRAGMENTLIVEEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_information, LAYOUT_FRAGMENTLIVEINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mall, LAYOUT_FRAGMENTMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_merchandise, LAYOUT_FRAGMENTMERCHANDISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_kotlin, LAYOUT_FRAGMENTMINEKOTLIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_player_features, LAYOUT_FRAGMENTPLAYERFEATURES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_refresh_recyclerview, LAYOUT_FRAGMENTREFRESHRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_refresh_recyclerview_search, LAYOUT_FRAGMENTREFRESHRECYCLERVIEWSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_svga_player, LAYOUT_FRAGMENTSVGAPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_anchor_live_header, LAYOUT_INCLUDEANCHORLIVEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_anchor_live_menu, LAYOUT_INCLUDEANCHORLIVEMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_gray_search_title, LAYOUT_INCLUDEGRAYSEARCHTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_mall_search, LAYOUT_INCLUDEMALLSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_pk_count, LAYOUT_INCLUDEPKCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_pk_count_time, LAYOUT_INCLUDEPKCOUNTTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_recommend_list, LAYOUT_INCLUDERECOMMENDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_short_video_comment_edit, LAYOUT_INCLUDESHORTVIDEOCOMMENTEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_sub_broadcast_header, LAYOUT_INCLUDESUBBROADCASTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recommend_v2, LAYOUT_ITEMRECOMMENDV2);
    // Last of the 57 entries. A layout missing from this block gets 0 from the lookup, so
    // getDataBinder returns null for it even if a case for it exists in the switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sign, LAYOUT_ITEMSIGN);
  }

  /**
   * Example: given layoutId R.layout.item_sign, the lookup yields 57 and the root tag is expected
   * to equal "layout/item_sign_0", so an ItemSignBindingImpl is returned. An unknown layoutId
   * yields 0 and the method returns null, leaving the view unbound by this mapper.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Returns 0 rather than throwing when layoutId is not a key, and the following check relies on
    // that.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag records which layout file, and which variant of it, the view was inflated from.
      // Every case below compares it against the exact string it expects.
      final Object tag = view.getTag();
      // Rejects a missing tag before the switch, so no case has to deal with null. Without this
      // check the equals calls would simply be false and the message would report the tag as
      // invalid rather than absent.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There is no default branch, but each of the 57 positive indices in the table has a case.
      // Every known layout therefore ends in a return or a throw inside the switch.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYANCHORLIVE: {
          // The string literal is the receiver of equals, so a tag that is not a String compares
          // false and falls through to the throw instead of failing with a cast error.
          if ("layout/activity_anchor_live_0".equals(tag)) {
            return new ActivityAnchorLiveBindingImpl(component, view);
          }
          // A mismatched tag is an error rather than a null result. The caller sees the layout
          // name together with the tag actually received, instead of silently getting no binding.
          throw new IllegalArgumentException("The tag for activity_anchor_live is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPLYGUILDLIST: {
          if ("layout/activity_apply_guild_list_0".equals(tag)) {
            return new ActivityApplyGuildListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_apply_guild_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPLYGUILDSTATE: {
          if ("layout/activity_apply_guild_state_0".equals(tag)) {
            return new ActivityApplyGuildStateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_apply_guild_state is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHPLAYER: {
          // The landscape tag is checked first, but because the comparisons are exact and the two
          // tags differ, the order does not change the outcome. Each variant gets its own binding
          // class, and the caller receives it as a ViewDataBinding either way.
          if ("layout-land/activity_h_player_0".equals(tag)) {
            return new ActivityHPlayerBindingLandImpl(component, view);
          }
          if ("layout/activity_h_player_0".equals(tag)) {
            return new ActivityHPlayerBindingImpl(component, view);
          }
          // Reached only when the tag matches neither the landscape nor the portrait string for
          // activity_h_player.
          throw new IllegalArgumentException("The tag for activity_h_player is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOMEPAGE: {
          if ("layout/activity_home_page_0".equals(tag)) {
            return new ActivityHomePageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_page is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINCOMEDETAILS: {
          if ("layout/activity_income_details_0".equals(tag)) {
            return new ActivityIncomeDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_income_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAINVERSONTWO: {
          // Tag strings and layout names are used exactly as written, so a rename of the layout
          // must change this literal, the switch label and the InnerLayoutIdLookup key together.
          if ("layout/activity_main_verson_two_0".equals(tag)) {
            return new ActivityMainVersonTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main_verson_two is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMALL: {
          if ("layout/activity_mall_0".equals(tag)) {
            return new ActivityMallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mall is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMALLPROFIT: {
          if ("layout/activity_mall_profit_0".equals(tag)) {
            return new ActivityMallProfitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mall_profit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEMBERKT: {
          if ("layout/activity_member_kt_0".equals(tag)) {
            return new ActivityMemberKtBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_member_kt is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYGUILD: {
          if ("layout/activity_my_guild_0".equals(tag)) {
            return new ActivityMyGuildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_guild is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYRECOMMENDV2: {
          if ("layout/activity_my_recommend_v2_0".equals(tag)) {
            return new ActivityMyRecommendV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_recommend_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYONVIDEOPLAYER: {
          if ("layout/activity_onvideo_player_0".equals(tag)) {
            return new ActivityOnvideoPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_onvideo_player is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPUBLISHPERSONWORK: {
          if ("layout/activity_publish_person_work_0".equals(tag)) {
            return new ActivityPublishPersonWorkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_publish_person_work is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECOMMENDPOSTER: {
          if ("layout/activity_recommend_poster_0".equals(tag)) {
            return new ActivityRecommendPosterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recommend_poster is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREFRESHLIST: {
          if ("layout/activity_refresh_list_0".equals(tag)) {
            return new ActivityRefreshListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_refresh_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNIN: {
          if ("layout/activity_sign_in_0".equals(tag)) {
            return new ActivitySignInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign_in is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWITHDRAWALMODE: {
          if ("layout/activity_withdrawal_mode_0".equals(tag)) {
            return new ActivityWithdrawalModeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_withdrawal_mode is invalid. Received: " + tag);
        }
        case  LAYOUT_BINDINGTITLERIGHTMENU: {
          if ("layout/binding_title_right_menu_0".equals(tag)) {
            return new BindingTitleRightMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for binding_title_right_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMDIALOGSETTINGPK: {
          if ("layout/bottom_dialog_setting_pk_0".equals(tag)) {
            return new BottomDialogSettingPkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_dialog_setting_pk is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMREPORTLIST: {
          if ("layout/bottom_report_list_0".equals(tag)) {
            return new BottomReportListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_report_list is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETANCHORSETTINGFONT: {
          if ("layout/bottom_sheet_anchor_setting_font_0".equals(tag)) {
            return new BottomSheetAnchorSettingFontBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_anchor_setting_font is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETANCHORSETTINGMIC: {
          if ("layout/bottom_sheet_anchor_setting_mic_0".equals(tag)) {
            return new BottomSheetAnchorSettingMicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_anchor_setting_mic is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETMALLGOODSLIST: {
          if ("layout/bottom_sheet_mall_goods_list_0".equals(tag)) {
            return new BottomSheetMallGoodsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_mall_goods_list is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETSCREENQUALITY: {
          if ("layout/bottom_sheet_screen_quality_0".equals(tag)) {
            return new BottomSheetScreenQualityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_screen_quality is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBEMEMBERVIP: {
          if ("layout/dialog_be_member_vip_0".equals(tag)) {
            return new DialogBeMemberVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_be_member_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCHOICEPKTYPE: {
          if ("layout/dialog_choice_pk_type_0".equals(tag)) {
            return new DialogChoicePkTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_choice_pk_type is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLINKMIC: {
          if ("layout/dialog_link_mic_0".equals(tag)) {
            return new DialogLinkMicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_link_mic is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLINKMICING: {
          if ("layout/dialog_link_mic_ing_0".equals(tag)) {
            return new DialogLinkMicIngBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_link_mic_ing is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLINKMICINVITATION: {
          if ("layout/dialog_link_mic_invitation_0".equals(tag)) {
            return new DialogLinkMicInvitationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_link_mic_invitation is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLINKPKEND: {
          if ("layout/dialog_link_pk_end_0".equals(tag)) {
            return new DialogLinkPkEndBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_link_pk_end is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLISTUSERONLINE: {
          if ("layout/dialog_list_user_online_0".equals(tag)) {
            return new DialogListUserOnlineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_list_user_online is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSHORTVIDEOCOMMENT: {
          if ("layout/dialog_short_video_comment_0".equals(tag)) {
            return new DialogShortVideoCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_short_video_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTANCHORINPUTINFO: {
          if ("layout/fragment_anchor_input_info_0".equals(tag)) {
            return new FragmentAnchorInputInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_anchor_input_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIALOGANCHORINFO: {
          if ("layout/fragment_dialog_anchor_info_0".equals(tag)) {
            return new FragmentDialogAnchorInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_anchor_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFOLLOW: {
          if ("layout/fragment_follow_0".equals(tag)) {
            return new FragmentFollowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_follow is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIVECONTAINER: {
          if ("layout/fragment_live_container_0".equals(tag)) {
            return new FragmentLiveContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_live_container is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIVEEMPTY: {
          if ("layout/fragment_live_empty_0".equals(tag)) {
            return new FragmentLiveEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_live_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIVEINFORMATION: {
          if ("layout/fragment_live_information_0".equals(tag)) {
            return new FragmentLiveInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_live_information is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMALL: {
          if ("layout/fragment_mall_0".equals(tag)) {
            return new FragmentMallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mall is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMERCHANDISE: {
          if ("layout/fragment_merchandise_0".equals(tag)) {
            return new FragmentMerchandiseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_merchandise is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINEKOTLIN: {
          if ("layout/fragment_mine_kotlin_0".equals(tag)) {
            return new FragmentMineKotlinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine_kotlin is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLAYERFEATURES: {
          // Same two-variant check as activity_h_player: the landscape tag selects
          // FragmentPlayerFeaturesBindingLandImpl and the portrait tag selects
          // FragmentPlayerFeaturesBindingImpl.
          if ("layout-land/fragment_player_features_0".equals(tag)) {
            return new FragmentPlayerFeaturesBindingLandImpl(component, view);
          }
          if ("layout/fragment_player_features_0".equals(tag)) {
            return new FragmentPlayerFeaturesBindingImpl(component, view);
          }
          // Thrown when the tag matches neither variant of fragment_player_features.
          throw new IllegalArgumentException("The tag for fragment_player_features is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREFRESHRECYCLERVIEW: {
          if ("layout/fragment_refresh_recyclerview_0".equals(tag)) {
            return new FragmentRefreshRecyclerviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_refresh_recyclerview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREFRESHRECYCLERVIEWSEARCH: {
          if ("layout/fragment_refresh_recyclerview_search_0".equals(tag)) {
            return new FragmentRefreshRecyclerviewSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_refresh_recyclerview_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSVGAPLAYER: {
          if ("layout/fragment_svga_player_0".equals(tag)) {
            return new FragmentSvgaPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_svga_player is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEANCHORLIVEHEADER: {
          if ("layout/include_anchor_live_header_0".equals(tag)) {
            return new IncludeAnchorLiveHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_anchor_live_header is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEANCHORLIVEMENU: {
          if ("layout/include_anchor_live_menu_0".equals(tag)) {
            return new IncludeAnchorLiveMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_anchor_live_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEGRAYSEARCHTITLE: {
          if ("layout/include_gray_search_title_0".equals(tag)) {
            return new IncludeGraySearchTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_gray_search_title is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEMALLSEARCH: {
          if ("layout/include_mall_search_0".equals(tag)) {
            return new IncludeMallSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_mall_search is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEPKCOUNT: {
          if ("layout/include_pk_count_0".equals(tag)) {
            return new IncludePkCountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_pk_count is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEPKCOUNTTIME: {
          if ("layout/include_pk_count_time_0".equals(tag)) {
            return new IncludePkCountTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_pk_count_time is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDERECOMMENDLIST: {
          if ("layout/include_recommend_list_0".equals(tag)) {
            return new IncludeRecommendListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_recommend_list is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDESHORTVIDEOCOMMENTEDIT: {
          if ("layout/include_short_video_comment_edit_0".equals(tag)) {
            return new IncludeShortVideoCommentEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_short_video_comment_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDESUBBROADCASTHEADER: {
          if ("layout/include_sub_broadcast_header_0".equals(tag)) {
            return new IncludeSubBroadcastHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_sub_broadcast_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECOMMENDV2: {
          if ("layout/item_recommend_v2_0".equals(tag)) {
            return new ItemRecommendV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recommend_v2 is invalid. Received: " + tag);
        }
        // Last case in the switch; its index 57 is also the highest value stored in
        // INTERNAL_LAYOUT_ID_LOOKUP.
        case  LAYOUT_ITEMSIGN: {
          if ("layout/item_sign_0".equals(tag)) {
            return new ItemSignBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sign is invalid. Received: " + tag);
        }
      }
    }
    // Only reached when the lookup gave 0, that is, when layoutId is not one of this module's
    // layouts.
    return null;
  }

  /**
   * Overload for a layout whose root consists of several views. Its switch has no cases, so a
   * known layoutId whose first view carries a tag still returns null. A known layoutId whose first
   * view has no tag throws, and an unknown layoutId returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returns null for a null or empty array before any lookup. This guard is what makes the
    // views[0] access below safe.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is consulted; tags on the remaining views are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // The null check runs before the map is touched. Because of this order, a null tag never
    // triggers the initialisation of InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys triggers that holder's static initializer. The
    // map returns null for an unknown tag, so the value is tested before it is unboxed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Mapper from the androidx data binding base adapters library.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Mapper from the me.hgj.jetpackmvvm library.
    result.add(new me.hgj.jetpackmvvm.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder class: its static initializer runs only on the first access to sKeys, so the
   * name table is built lazily, on the first convertBrIdToString call.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 16 matches the 16 entries put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(16);

    static {
      // IDs run contiguously from 0 to 15 in character-code order of the names. That ordering is
      // why "_all" comes first and why total_earn sorts after totalIntegral. totalEarn (10) and
      // total_earn (12) are separate names with separate IDs.
      sKeys.put(0, "_all");
      sKeys.put(1, "agent");
      sKeys.put(2, "click");
      sKeys.put(3, "expand");
      sKeys.put(4, "isHasBg");
      sKeys.put(5, "isSelf");
      sKeys.put(6, "linkEntity");
      sKeys.put(7, "linkMicUserInfoEntity");
      sKeys.put(8, "liveBean");
      sKeys.put(9, "liveOpenTypeEntity");
      sKeys.put(10, "totalEarn");
      sKeys.put(11, "totalIntegral");
      sKeys.put(12, "total_earn");
      sKeys.put(13, "typeName");
      sKeys.put(14, "union");
      sKeys.put(15, "userInfoEntity");
    }
  }

  /**
   * Nested holder class, filled lazily on the first getLayoutId call with a non-null tag. It holds
   * 59 tags for 57 layouts, because activity_h_player and fragment_player_features each have a
   * landscape tag as well as a portrait one.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 59 is only the initial capacity, matching the number of tags put below; the map keeps its
     * default growth behaviour.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(59);

    static {
      // Each key must equal, character for character, the string the corresponding getDataBinder
      // case compares against. A tag that resolves here but has no matching case would reach
      // getDataBinder and be rejected with IllegalArgumentException.
      sKeys.put("layout/activity_anchor_live_0", R.layout.activity_anchor_live);
      sKeys.put("layout/activity_apply_guild_list_0", R.layout.activity_apply_guild_list);
      sKeys.put("layout/activity_apply_guild_state_0", R.layout.activity_apply_guild_state);
      // This key and the one after it map to the same resource ID. getLayoutId therefore cannot
      // tell the two variants apart; only getDataBinder's tag check does.
      sKeys.put("layout-land/activity_h_player_0", R.layout.activity_h_player);
      sKeys.put("layout/activity_h_player_0", R.layout.activity_h_player);
      sKeys.put("layout/activity_home_page_0", R.layout.activity_home_page);
      sKeys.put("layout/activity_income_details_0", R.layout.activity_income_details);
      sKeys.put("layout/activity_main_verson_two_0", R.layout.activity_main_verson_two);
      sKeys.put("layout/activity_mall_0", R.layout.activity_mall);
      sKeys.put("layout/activity_mall_profit_0", R.layout.activity_mall_profit);
      sKeys.put("layout/activity_member_kt_0", R.layout.activity_member_kt);
      sKeys.put("layout/activity_my_guild_0", R.layout.activity_my_guild);
      sKeys.put("layout/activity_my_recommend_v2_0", R.layout.activity_my_recommend_v2);
      sKeys.put("layout/activity_onvideo_player_0", R.layout.activity_onvideo_player);
      sKeys.put("layout/activity_publish_person_work_0", R.layout.activity_publish_person_work);
      sKeys.put("layout/activity_recommend_poster_0", R.layout.activity_recommend_poster);
      sKeys.put("layout/activity_refresh_list_0", R.layout.activity_refresh_list);
      sKeys.put("layout/activity_sign_in_0", R.layout.activity_sign_in);
      sKeys.put("layout/activity_withdrawal_mode_0", R.layout.activity_withdrawal_mode);
      sKeys.put("layout/binding_title_right_menu_0", R.layout.binding_title_right_menu);
      sKeys.put("layout/bottom_dialog_setting_pk_0", R.layout.bottom_dialog_setting_pk);
      sKeys.put("layout/bottom_report_list_0", R.layout.bottom_report_list);
      sKeys.put("layout/bottom_sheet_anchor_setting_font_0", R.layout.bottom_sheet_anchor_setting_font);
      sKeys.put("layout/bottom_sheet_anchor_setting_mic_0", R.layout.bottom_sheet_anchor_setting_mic);
      sKeys.put("layout/bottom_sheet_mall_goods_list_0", R.layout.bottom_sheet_mall_goods_list);
      sKeys.put("layout/bottom_sheet_screen_quality_0", R.layout.bottom_sheet_screen_quality);
      sKeys.put("layout/dialog_be_member_vip_0", R.layout.dialog_be_member_vip);
      sKeys.put("layout/dialog_choice_pk_type_0", R.layout.dialog_choice_pk_type);
      sKeys.put("layout/dialog_link_mic_0", R.layout.dialog_link_mic);
      sKeys.put("layout/dialog_link_mic_ing_0", R.layout.dialog_link_mic_ing);
      sKeys.put("layout/dialog_link_mic_invitation_0", R.layout.dialog_link_mic_invitation);
      sKeys.put("layout/dialog_link_pk_end_0", R.layout.dialog_link_pk_end);
      sKeys.put("layout/dialog_list_user_online_0", R.layout.dialog_list_user_online);
      sKeys.put("layout/dialog_short_video_comment_0", R.layout.dialog_short_video_comment);
      sKeys.put("layout/fragment_anchor_input_info_0", R.layout.fragment_anchor_input_info);
      sKeys.put("layout/fragment_dialog_anchor_info_0", R.layout.fragment_dialog_anchor_info);
      sKeys.put("layout/fragment_follow_0", R.layout.fragment_follow);
      sKeys.put("layout/fragment_live_container_0", R.layout.fragment_live_container);
      sKeys.put("layout/fragment_live_empty_0", R.layout.fragment_live_empty);
      sKeys.put("layout/fragment_live_information_0", R.layout.fragment_live_information);
      sKeys.put("layout/fragment_mall_0", R.layout.fragment_mall);
      sKeys.put("layout/fragment_merchandise_0", R.layout.fragment_merchandise);
      sKeys.put("layout/fragment_mine_kotlin_0", R.layout.fragment_mine_kotlin);
      // The two fragment_player_features tags share one resource ID, just as the activity_h_player
      // pair above does.
      sKeys.put("layout-land/fragment_player_features_0", R.layout.fragment_player_features);
      sKeys.put("layout/fragment_player_features_0", R.layout.fragment_player_features);
      sKeys.put("layout/fragment_refresh_recyclerview_0", R.layout.fragment_refresh_recyclerview);
      sKeys.put("layout/fragment_refresh_recyclerview_search_0", R.layout.fragment_refresh_recyclerview_search);
      sKeys.put("layout/fragment_svga_player_0", R.layout.fragment_svga_player);
      sKeys.put("layout/include_anchor_live_header_0", R.layout.include_anchor_live_header);
      sKeys.put("layout/include_anchor_live_menu_0", R.layout.include_anchor_live_menu);
      sKeys.put("layout/include_gray_search_title_0", R.layout.include_gray_search_title);
      sKeys.put("layout/include_mall_search_0", R.layout.include_mall_search);
      sKeys.put("layout/include_pk_count_0", R.layout.include_pk_count);
      sKeys.put("layout/include_pk_count_time_0", R.layout.include_pk_count_time);
      sKeys.put("layout/include_recommend_list_0", R.layout.include_recommend_list);
      sKeys.put("layout/include_short_video_comment_edit_0", R.layout.include_short_video_comment_edit);
      sKeys.put("layout/include_sub_broadcast_header_0", R.layout.include_sub_broadcast_header);
      sKeys.put("layout/item_recommend_v2_0", R.layout.item_recommend_v2);
      // Last of the 59 tag entries. A tag missing from this block makes getLayoutId return 0 for
      // it.
      sKeys.put("layout/item_sign_0", R.layout.item_sign);
    }
  }
}
