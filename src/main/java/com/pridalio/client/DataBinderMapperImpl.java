/*
 * Turns an Android layout resource id plus its inflated root view into the matching data binding
 * object, and answers the reverse and side lookups the data binding library asks a mapper for. A
 * static SparseIntArray first maps each R.layout id to a dense local constant from 1 to 49.
 * getDataBinder switches on that constant, and builds the binding only when the root view's tag
 * equals the expected "layout/<name>_0" string. getLayoutId turns such a tag string back into an
 * R.layout id through a HashMap, and convertBrIdToString names variable ids through a SparseArray.
 * collectDependencies hands the library two further mappers to consult.
 */
package com.pridalio.client;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pridalio.client.databinding.ActivityCategoryBindingImpl;
import com.pridalio.client.databinding.ActivityCheckBindingImpl;
import com.pridalio.client.databinding.ActivityChromeBindingImpl;
import com.pridalio.client.databinding.ActivityDetailBindingImpl;
import com.pridalio.client.databinding.ActivityDownsBindingImpl;
import com.pridalio.client.databinding.ActivityFolderBindingImpl;
import com.pridalio.client.databinding.ActivityInvestBindingImpl;
import com.pridalio.client.databinding.ActivityLoginBindingImpl;
import com.pridalio.client.databinding.ActivityLogonBindingImpl;
import com.pridalio.client.databinding.ActivityOrderBindingImpl;
import com.pridalio.client.databinding.ActivityReportBindingImpl;
import com.pridalio.client.databinding.ActivitySearchBookBindingImpl;
import com.pridalio.client.databinding.ActivitySearchFactorBindingImpl;
import com.pridalio.client.databinding.ActivitySearchResultBindingImpl;
import com.pridalio.client.databinding.ActivitySecondListBindingImpl;
import com.pridalio.client.databinding.ActivitySecureBindingImpl;
import com.pridalio.client.databinding.ActivitySetupBindingImpl;
import com.pridalio.client.databinding.ActivitySortBindingImpl;
import com.pridalio.client.databinding.ActivitySplashBindingImpl;
import com.pridalio.client.databinding.ActivityStoreBindingImpl;
import com.pridalio.client.databinding.ActivityThirdListBindingImpl;
import com.pridalio.client.databinding.ActivityTrackBindingImpl;
import com.pridalio.client.databinding.CubeLinkBindingImpl;
import com.pridalio.client.databinding.CubeOrderBindingImpl;
import com.pridalio.client.databinding.CubePrivacyBindingImpl;
import com.pridalio.client.databinding.CubeUpdateBindingImpl;
import com.pridalio.client.databinding.DrawerShareBindingImpl;
import com.pridalio.client.databinding.FragmentDataBindingImpl;
import com.pridalio.client.databinding.FragmentHuntBookBindingImpl;
import com.pridalio.client.databinding.FragmentHuntDataBindingImpl;
import com.pridalio.client.databinding.FragmentHuntLinkBindingImpl;
import com.pridalio.client.databinding.FragmentHuntPastBindingImpl;
import com.pridalio.client.databinding.FragmentHuntTermBindingImpl;
import com.pridalio.client.databinding.FragmentNavigationBookBindingImpl;
import com.pridalio.client.databinding.FragmentNavigationHomeBindingImpl;
import com.pridalio.client.databinding.FragmentNavigationHuntBindingImpl;
import com.pridalio.client.databinding.FragmentNavigationMineBindingImpl;
import com.pridalio.client.databinding.FragmentNavigationViewBindingImpl;
import com.pridalio.client.databinding.FragmentSortDataBindingImpl;
import com.pridalio.client.databinding.FrameCancelBindingImpl;
import com.pridalio.client.databinding.FrameDeleteBindingImpl;
import com.pridalio.client.databinding.FrameFloderActionBindingImpl;
import com.pridalio.client.databinding.FrameFolderBindingImpl;
import com.pridalio.client.databinding.FrameFolderRemoveBindingImpl;
import com.pridalio.client.databinding.FrameFolderRenameBindingImpl;
import com.pridalio.client.databinding.FrameGroupBindingImpl;
import com.pridalio.client.databinding.FrameGroupsBindingImpl;
import com.pridalio.client.databinding.FrameImportBindingImpl;
import com.pridalio.client.databinding.FrameNatureBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields; every table is static and filled during class initialization, so
 * separate instances behave identically and share the same lookups.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The local ids start at 1 rather than 0 because SparseIntArray.get returns 0 for an absent key,
   * and getDataBinder reads 0 as "not a layout of this mapper". Giving a layout the value 0 would
   * make it unreachable.
   */
  private static final int LAYOUT_ACTIVITYCATEGORY = 1;

  private static final int LAYOUT_ACTIVITYCHECK = 2;

  private static final int LAYOUT_ACTIVITYCHROME = 3;

  private static final int LAYOUT_ACTIVITYDETAIL = 4;

  private static final int LAYOUT_ACTIVITYDOWNS = 5;

  private static final int LAYOUT_ACTIVITYFOLDER = 6;

  private static final int LAYOUT_ACTIVITYINVEST = 7;

  private static final int LAYOUT_ACTIVITYLOGIN = 8;

  private static final int LAYOUT_ACTIVITYLOGON = 9;

  private static final int LAYOUT_ACTIVITYORDER = 10;

  private static final int LAYOUT_ACTIVITYREPORT = 11;

  private static final int LAYOUT_ACTIVITYSEARCHBOOK = 12;

  private static final int LAYOUT_ACTIVITYSEARCHFACTOR = 13;

  private static final int LAYOUT_ACTIVITYSEARCHRESULT = 14;

  private static final int LAYOUT_ACTIVITYSECONDLIST = 15;

  private static final int LAYOUT_ACTIVITYSECURE = 16;

  private static final int LAYOUT_ACTIVITYSETUP = 17;

  private static final int LAYOUT_ACTIVITYSORT = 18;

  private static final int LAYOUT_ACTIVITYSPLASH = 19;

  private static final int LAYOUT_ACTIVITYSTORE = 20;

  private static final int LAYOUT_ACTIVITYTHIRDLIST = 21;

  /**
   * The constants are independent of the R.layout values they stand for. Only their pairing in
   * INTERNAL_LAYOUT_ID_LOOKUP and their case labels in getDataBinder link them to a layout, so
   * each value must stay unique.
   */
  private static final int LAYOUT_ACTIVITYTRACK = 22;

  private static final int LAYOUT_CUBELINK = 23;

  private static final int LAYOUT_CUBEORDER = 24;

  private static final int LAYOUT_CUBEPRIVACY = 25;

  private static final int LAYOUT_CUBEUPDATE = 26;

  private static final int LAYOUT_DRAWERSHARE = 27;

  private static final int LAYOUT_FRAGMENTDATA = 28;

  private static final int LAYOUT_FRAGMENTHUNTBOOK = 29;

  private static final int LAYOUT_FRAGMENTHUNTDATA = 30;

  private static final int LAYOUT_FRAGMENTHUNTLINK = 31;

  private static final int LAYOUT_FRAGMENTHUNTPAST = 32;

  private static final int LAYOUT_FRAGMENTHUNTTERM = 33;

  private static final int LAYOUT_FRAGMENTNAVIGATIONBOOK = 34;

  private static final int LAYOUT_FRAGMENTNAVIGATIONHOME = 35;

  private static final int LAYOUT_FRAGMENTNAVIGATIONHUNT = 36;

  private static final int LAYOUT_FRAGMENTNAVIGATIONMINE = 37;

  private static final int LAYOUT_FRAGMENTNAVIGATIONVIEW = 38;

  private static final int LAYOUT_FRAGMENTSORTDATA = 39;

  private static final int LAYOUT_FRAMECANCEL = 40;

  private static final int LAYOUT_FRAMEDELETE = 41;

  private static final int LAYOUT_FRAMEFLODERACTION = 42;

  private static final int LAYOUT_FRAMEFOLDER = 43;

  private static final int LAYOUT_FRAMEFOLDERREMOVE = 44;

  private static final int LAYOUT_FRAMEFOLDERRENAME = 45;

  private static final int LAYOUT_FRAMEGROUP = 46;

  private static final int LAYOUT_FRAMEGROUPS = 47;

  private static final int LAYOUT_FRAMEIMPORT = 48;

  /**
   * This highest constant, 49, equals the number of layouts. It is the same figure used as the
   * initial capacity of both lookup tables below.
   */
  private static final int LAYOUT_FRAMENATURE = 49;

  /**
   * Keyed by R.layout id, valued by the local constant. The capacity of 49 is only a starting
   * size; SparseIntArray grows if more entries are put.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(49);

  static {
    // Insertion order does not matter here, because SparseIntArray keeps its keys sorted and
    // binary-searches them on get. What matters is that each R.layout id is paired with the
    // constant whose switch case builds that layout's binding; a crossed pair would make
    // getDataBinder demand the wrong tag and throw.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pridalio.client.R.layout.activity_category, LAYOUT_ACTIVITYCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pridalio.client.R.layout.activity_check, LAYOUT_ACTIVITYCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pridalio.client.R.layout.activity_chrome, LAYOUT_ACTIVITYCHROME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pridalio.client.R.layout.activity_detail, LAYOUT_ACTIVITYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pridalio.client.R.layout.activity_downs, LAYOUT_ACTIVITYDOWNS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pridalio.client.R.layout.activity_folder, LAYOUT_ACTIVITYFOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pridalio.client.R.layout.activity_invest, LAYOUT_ACTIVITYINVEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pridalio.client.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pridalio.client.R.layout.activity_logon, LAYOUT_ACTIVITYLOGON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pridalio.client.R.layout.activity_order, LAYOUT_ACTIVITYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pridalio.client.R.layout.activity_report, LAYOUT_ACTIVITYREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pridalio.client.R.layout.activity_search_book, LAYOUT_ACTIVITYSEARCHBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pridalio.client.R.layout.activity_search_factor, LAYOUT_ACTIVITYSEARCHFACTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pridalio.client.R.layout.activity_search_result, LAYOUT_ACTIVITYSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pridalio.client.R.layout.activity_second_list, LAYOUT_ACTIVITYSECONDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pridalio.client.R.layout.activity_secure, LAYOUT_ACTIVITYSECURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pridalio.client.R.layout.activity_setup, LAYOUT_ACTIVITYSETUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pridalio.client.R.layout.activity_sort, LAYOUT_ACTIVITYSORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pridalio.client.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pridalio.client.R.layout.activity_store, LAYOUT_ACTIVITYSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pridalio.client.R.layout.activity_third_list, LAYOUT_ACTIVITYTHIRDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pridalio.client.R.layout.activity_track, LAYOUT_ACTIVITYTRACK);
    // The cube_ layouts take constants 23 to 26 in the same alphabetical run as the rest; the
    // numbering carries no grouping meaning beyond that order.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pridalio.client.R.layout.cube_link, LAYOUT_CUBELINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pridalio.client.R.layout.cube_order, LAYOUT_CUBEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pridalio.client.R.layout.cube_privacy, LAYOUT_CUBEPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pridalio.client.R.layout.cube_update, LAYOUT_CUBEUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pridalio.client.R.layout.drawer_share, LAYOUT_DRAWERSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pridalio.client.R.layout.fragment_data, LAYOUT_FRAGMENTDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pridalio.client.R.layout.fragment_hunt_book, LAYOUT_FRAGMENTHUNTBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pridalio.client.R.layout.fragment_hunt_data, LAYOUT_FRAGMENTHUNTDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pridalio.client.R.layout.fragment_hunt_link, LAYOUT_FRAGMENTHUNTLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pridalio.client.R.layout.fragment_hunt_past, LAYOUT_FRAGMENTHUNTPAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pridalio.client.R.layout.fragment_hunt_term, LAYOUT_FRAGMENTHUNTTERM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pridalio.client.R.layout.fragment_navigation_book, LAYOUT_FRAGMENTNAVIGATIONBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pridalio.client.R.layout.fragment_navigation_home, LAYOUT_FRAGMENTNAVIGATIONHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pridalio.client.R.layout.fragment_navigation_hunt, LAYOUT_FRAGMENTNAVIGATIONHUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pridalio.client.R.layout.fragment_navigation_mine, LAYOUT_FRAGMENTNAVIGATIONMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pridalio.client.R.layout.fragment_navigation_view, LAYOUT_FRAGMENTNAVIGATIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pridalio.client.R.layout.fragment_sort_data, LAYOUT_FRAGMENTSORTDATA);
    // The frame_ layouts occupy 40 to 49, the tail of the numbering.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pridalio.client.R.layout.frame_cancel, LAYOUT_FRAMECANCEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pridalio.client.R.layout.frame_delete, LAYOUT_FRAMEDELETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pridalio.client.R.layout.frame_floder_action, LAYOUT_FRAMEFLODERACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pridalio.client.R.layout.frame_folder, LAYOUT_FRAMEFOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pridalio.client.R.layout.frame_folder_remove, LAYOUT_FRAMEFOLDERREMOVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pridalio.client.R.layout.frame_folder_rename, LAYOUT_FRAMEFOLDERRENAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pridalio.client.R.layout.frame_group, LAYOUT_FRAMEGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pridalio.client.R.layout.frame_groups, LAYOUT_FRAMEGROUPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pridalio.client.R.layout.frame_import, LAYOUT_FRAMEIMPORT);
    // Adding a layout takes four matching edits: a new constant, a put here, a case in
    // getDataBinder comparing its tag, and a key in InnerLayoutIdLookup. Omitting the case makes
    // the id fall through to return null; omitting the put makes getDataBinder return null before
    // the tag is checked.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pridalio.client.R.layout.frame_nature, LAYOUT_FRAMENATURE);
  }

  /**
   * Resolves in two steps: translate the resource id to a local constant, then verify the root
   * view's tag before constructing the binding. For example, R.layout.activity_login maps to 8,
   * case LAYOUT_ACTIVITYLOGIN, tag "layout/activity_login_0", giving a new
   * ActivityLoginBindingImpl. An id missing from the table returns null, leaving the library free
   * to ask another mapper.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId yields 0 from SparseIntArray.get instead of throwing, which the > 0 test
    // below relies on.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once, before the switch, so a known layout whose root view carries no tag
      // fails with a RuntimeException whatever the case. A view inflated without data binding
      // reaches this path.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // All 49 constants have a case, so any value above 0 from the lookup is handled. Each case
      // accepts exactly one tag string and throws IllegalArgumentException, naming the layout and
      // the received tag, for anything else.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCATEGORY: {
          // equals is called on the literal, so a tag that is not a String, such as an Integer,
          // simply compares unequal and leads to the IllegalArgumentException below rather than a
          // ClassCastException.
          if ("layout/activity_category_0".equals(tag)) {
            return new ActivityCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHECK: {
          if ("layout/activity_check_0".equals(tag)) {
            return new ActivityCheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_check is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHROME: {
          if ("layout/activity_chrome_0".equals(tag)) {
            return new ActivityChromeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chrome is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDETAIL: {
          if ("layout/activity_detail_0".equals(tag)) {
            return new ActivityDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDOWNS: {
          if ("layout/activity_downs_0".equals(tag)) {
            return new ActivityDownsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_downs is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFOLDER: {
          if ("layout/activity_folder_0".equals(tag)) {
            return new ActivityFolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_folder is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVEST: {
          if ("layout/activity_invest_0".equals(tag)) {
            return new ActivityInvestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invest is invalid. Received: " + tag);
        }
        // activity_login and activity_logon differ in one letter but have separate constants (8
        // and 9), separate tags and separate binding classes. Each tag must match its own case
        // exactly.
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGON: {
          if ("layout/activity_logon_0".equals(tag)) {
            return new ActivityLogonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_logon is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDER: {
          if ("layout/activity_order_0".equals(tag)) {
            return new ActivityOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPORT: {
          if ("layout/activity_report_0".equals(tag)) {
            return new ActivityReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHBOOK: {
          if ("layout/activity_search_book_0".equals(tag)) {
            return new ActivitySearchBookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_book is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHFACTOR: {
          if ("layout/activity_search_factor_0".equals(tag)) {
            return new ActivitySearchFactorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_factor is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHRESULT: {
          if ("layout/activity_search_result_0".equals(tag)) {
            return new ActivitySearchResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSECONDLIST: {
          if ("layout/activity_second_list_0".equals(tag)) {
            return new ActivitySecondListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_second_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSECURE: {
          if ("layout/activity_secure_0".equals(tag)) {
            return new ActivitySecureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_secure is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETUP: {
          if ("layout/activity_setup_0".equals(tag)) {
            return new ActivitySetupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setup is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSORT: {
          if ("layout/activity_sort_0".equals(tag)) {
            return new ActivitySortBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sort is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTORE: {
          if ("layout/activity_store_0".equals(tag)) {
            return new ActivityStoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_store is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTHIRDLIST: {
          if ("layout/activity_third_list_0".equals(tag)) {
            return new ActivityThirdListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_third_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRACK: {
          if ("layout/activity_track_0".equals(tag)) {
            return new ActivityTrackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_track is invalid. Received: " + tag);
        }
        // Same pattern as the activity cases: one accepted tag per layout, one binding class per
        // tag.
        case  LAYOUT_CUBELINK: {
          if ("layout/cube_link_0".equals(tag)) {
            return new CubeLinkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cube_link is invalid. Received: " + tag);
        }
        case  LAYOUT_CUBEORDER: {
          if ("layout/cube_order_0".equals(tag)) {
            return new CubeOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cube_order is invalid. Received: " + tag);
        }
        case  LAYOUT_CUBEPRIVACY: {
          if ("layout/cube_privacy_0".equals(tag)) {
            return new CubePrivacyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cube_privacy is invalid. Received: " + tag);
        }
        case  LAYOUT_CUBEUPDATE: {
          if ("layout/cube_update_0".equals(tag)) {
            return new CubeUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cube_update is invalid. Received: " + tag);
        }
        case  LAYOUT_DRAWERSHARE: {
          if ("layout/drawer_share_0".equals(tag)) {
            return new DrawerShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for drawer_share is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDATA: {
          if ("layout/fragment_data_0".equals(tag)) {
            return new FragmentDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_data is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHUNTBOOK: {
          if ("layout/fragment_hunt_book_0".equals(tag)) {
            return new FragmentHuntBookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hunt_book is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHUNTDATA: {
          if ("layout/fragment_hunt_data_0".equals(tag)) {
            return new FragmentHuntDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hunt_data is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHUNTLINK: {
          if ("layout/fragment_hunt_link_0".equals(tag)) {
            return new FragmentHuntLinkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hunt_link is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHUNTPAST: {
          if ("layout/fragment_hunt_past_0".equals(tag)) {
            return new FragmentHuntPastBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hunt_past is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHUNTTERM: {
          if ("layout/fragment_hunt_term_0".equals(tag)) {
            return new FragmentHuntTermBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hunt_term is invalid. Received: " + tag);
        }
        // The five fragment_navigation_ layouts take consecutive constants 34 to 38, each with its
        // own tag and class.
        case  LAYOUT_FRAGMENTNAVIGATIONBOOK: {
          if ("layout/fragment_navigation_book_0".equals(tag)) {
            return new FragmentNavigationBookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_navigation_book is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNAVIGATIONHOME: {
          if ("layout/fragment_navigation_home_0".equals(tag)) {
            return new FragmentNavigationHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_navigation_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNAVIGATIONHUNT: {
          if ("layout/fragment_navigation_hunt_0".equals(tag)) {
            return new FragmentNavigationHuntBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_navigation_hunt is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNAVIGATIONMINE: {
          if ("layout/fragment_navigation_mine_0".equals(tag)) {
            return new FragmentNavigationMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_navigation_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNAVIGATIONVIEW: {
          if ("layout/fragment_navigation_view_0".equals(tag)) {
            return new FragmentNavigationViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_navigation_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSORTDATA: {
          if ("layout/fragment_sort_data_0".equals(tag)) {
            return new FragmentSortDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sort_data is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMECANCEL: {
          if ("layout/frame_cancel_0".equals(tag)) {
            return new FrameCancelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frame_cancel is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMEDELETE: {
          if ("layout/frame_delete_0".equals(tag)) {
            return new FrameDeleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frame_delete is invalid. Received: " + tag);
        }
        // The tag here, the key on the InnerLayoutIdLookup entry for this layout and the layout
        // resource name all use the same spelling. Because matching is by exact string equality,
        // changing any one of them alone makes this case throw.
        case  LAYOUT_FRAMEFLODERACTION: {
          if ("layout/frame_floder_action_0".equals(tag)) {
            return new FrameFloderActionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frame_floder_action is invalid. Received: " + tag);
        }
        // Comparison is whole-string, not prefix. "layout/frame_folder_0" never matches
        // frame_folder_remove or frame_folder_rename, each of which has its own case.
        case  LAYOUT_FRAMEFOLDER: {
          if ("layout/frame_folder_0".equals(tag)) {
            return new FrameFolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frame_folder is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMEFOLDERREMOVE: {
          if ("layout/frame_folder_remove_0".equals(tag)) {
            return new FrameFolderRemoveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frame_folder_remove is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMEFOLDERRENAME: {
          if ("layout/frame_folder_rename_0".equals(tag)) {
            return new FrameFolderRenameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frame_folder_rename is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMEGROUP: {
          if ("layout/frame_group_0".equals(tag)) {
            return new FrameGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frame_group is invalid. Received: " + tag);
        }
        // frame_group and frame_groups are distinct layouts; the trailing "s" in both the constant
        // and the tag keeps them apart.
        case  LAYOUT_FRAMEGROUPS: {
          if ("layout/frame_groups_0".equals(tag)) {
            return new FrameGroupsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frame_groups is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMEIMPORT: {
          if ("layout/frame_import_0".equals(tag)) {
            return new FrameImportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frame_import is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMENATURE: {
          if ("layout/frame_nature_0".equals(tag)) {
            return new FrameNatureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frame_nature is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup returned 0, since every positive local id has a case that
    // either returns or throws.
    return null;
  }

  /**
   * Overload for a layout whose root is several views. It has no cases, so its outcome is limited:
   * null for a null or empty array, null for an unknown layout, a RuntimeException when a known
   * layout's first view has no tag, and null otherwise.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before views[0] is touched, so an empty array returns null instead of raising
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected; tags on the remaining views are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the lookup that getDataBinder performs: maps a root-view tag string to its R.layout
   * id. The key must be the full tag, prefix and suffix included. "layout/cube_link_0" gives
   * R.layout.cube_link, while "cube_link" alone gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once, the same answer as an unknown tag, so callers test one value
    // for "not found".
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys is what triggers that nested class's static
    // initializer and fills the map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check keeps an absent key from being unboxed, which would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name stored for a numeric variable id. Id 1 yields "onClickListener". Any
   * id outside 0 to 3 gets null from SparseArray.get, and callers must allow for that.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Reading InnerBrLookup.sKeys initializes that nested class on first use, so its table is
    // built only when a name is first requested.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a fresh list with new mapper instances on every call. The initial capacity of 2 matches
   * the two entries added, so no resize happens.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The data binding library's own base-adapters mapper goes first, ahead of the project's base
    // module.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Covers the layouts and variables of the com.pridalio.base module.
    result.add(new com.pridalio.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Separate nested class so its static table is built lazily. By the Java class-initialization
   * rules its static block runs only when sKeys is first read, not when DataBinderMapperImpl
   * loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 4 matches the four puts below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // Id 0 is "_all", the data binding name used for a change that covers every variable. The
      // other three ids name variables declared in this module's layouts.
      sKeys.put(0, "_all");
      sKeys.put(1, "onClickListener");
      sKeys.put(2, "textWatcher");
      sKeys.put(3, "watcher");
    }
  }

  /**
   * Holder for the tag-to-resource map, built lazily on the first getLayoutId call for the same
   * class-initialization reason as InnerBrLookup.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested 49 up to 64 buckets. At the default 0.75 load factor that gives
     * a threshold of 48, so the 49th put resizes the table once to 128 buckets. Lookups are
     * unaffected.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(49);

    static {
      // Each key here is the exact tag string compared in one getDataBinder case, paired with the
      // R.layout id that INTERNAL_LAYOUT_ID_LOOKUP maps to that case. If these drift apart,
      // getLayoutId can return an id whose binding is then refused for its tag.
      sKeys.put("layout/activity_category_0", com.pridalio.client.R.layout.activity_category);
      sKeys.put("layout/activity_check_0", com.pridalio.client.R.layout.activity_check);
      sKeys.put("layout/activity_chrome_0", com.pridalio.client.R.layout.activity_chrome);
      sKeys.put("layout/activity_detail_0", com.pridalio.client.R.layout.activity_detail);
      sKeys.put("layout/activity_downs_0", com.pridalio.client.R.layout.activity_downs);
      sKeys.put("layout/activity_folder_0", com.pridalio.client.R.layout.activity_folder);
      sKeys.put("layout/activity_invest_0", com.pridalio.client.R.layout.activity_invest);
      sKeys.put("layout/activity_login_0", com.pridalio.client.R.layout.activity_login);
      sKeys.put("layout/activity_logon_0", com.pridalio.client.R.layout.activity_logon);
      sKeys.put("layout/activity_order_0", com.pridalio.client.R.layout.activity_order);
      sKeys.put("layout/activity_report_0", com.pridalio.client.R.layout.activity_report);
      sKeys.put("layout/activity_search_book_0", com.pridalio.client.R.layout.activity_search_book);
      sKeys.put("layout/activity_search_factor_0", com.pridalio.client.R.layout.activity_search_factor);
      sKeys.put("layout/activity_search_result_0", com.pridalio.client.R.layout.activity_search_result);
      sKeys.put("layout/activity_second_list_0", com.pridalio.client.R.layout.activity_second_list);
      sKeys.put("layout/activity_secure_0", com.pridalio.client.R.layout.activity_secure);
      sKeys.put("layout/activity_setup_0", com.pridalio.client.R.layout.activity_setup);
      sKeys.put("layout/activity_sort_0", com.pridalio.client.R.layout.activity_sort);
      // Entries follow the same order as the static block above, which makes it easier to check
      // each pair against its counterpart there; the HashMap itself does not depend on insertion
      // order.
      sKeys.put("layout/activity_splash_0", com.pridalio.client.R.layout.activity_splash);
      sKeys.put("layout/activity_store_0", com.pridalio.client.R.layout.activity_store);
      sKeys.put("layout/activity_third_list_0", com.pridalio.client.R.layout.activity_third_list);
      sKeys.put("layout/activity_track_0", com.pridalio.client.R.layout.activity_track);
      sKeys.put("layout/cube_link_0", com.pridalio.client.R.layout.cube_link);
      sKeys.put("layout/cube_order_0", com.pridalio.client.R.layout.cube_order);
      sKeys.put("layout/cube_privacy_0", com.pridalio.client.R.layout.cube_privacy);
      sKeys.put("layout/cube_update_0", com.pridalio.client.R.layout.cube_update);
      sKeys.put("layout/drawer_share_0", com.pridalio.client.R.layout.drawer_share);
      sKeys.put("layout/fragment_data_0", com.pridalio.client.R.layout.fragment_data);
      sKeys.put("layout/fragment_hunt_book_0", com.pridalio.client.R.layout.fragment_hunt_book);
      sKeys.put("layout/fragment_hunt_data_0", com.pridalio.client.R.layout.fragment_hunt_data);
      sKeys.put("layout/fragment_hunt_link_0", com.pridalio.client.R.layout.fragment_hunt_link);
      sKeys.put("layout/fragment_hunt_past_0", com.pridalio.client.R.layout.fragment_hunt_past);
      sKeys.put("layout/fragment_hunt_term_0", com.pridalio.client.R.layout.fragment_hunt_term);
      sKeys.put("layout/fragment_navigation_book_0", com.pridalio.client.R.layout.fragment_navigation_book);
      sKeys.put("layout/fragment_navigation_home_0", com.pridalio.client.R.layout.fragment_navigation_home);
      sKeys.put("layout/fragment_navigation_hunt_0", com.pridalio.client.R.layout.fragment_navigation_hunt);
      sKeys.put("layout/fragment_navigation_mine_0", com.pridalio.client.R.layout.fragment_navigation_mine);
      sKeys.put("layout/fragment_navigation_view_0", com.pridalio.client.R.layout.fragment_navigation_view);
      sKeys.put("layout/fragment_sort_data_0", com.pridalio.client.R.layout.fragment_sort_data);
      sKeys.put("layout/frame_cancel_0", com.pridalio.client.R.layout.frame_cancel);
      sKeys.put("layout/frame_delete_0", com.pridalio.client.R.layout.frame_delete);
      sKeys.put("layout/frame_floder_action_0", com.pridalio.client.R.layout.frame_floder_action);
      sKeys.put("layout/frame_folder_0", com.pridalio.client.R.layout.frame_folder);
      sKeys.put("layout/frame_folder_remove_0", com.pridalio.client.R.layout.frame_folder_remove);
      sKeys.put("layout/frame_folder_rename_0", com.pridalio.client.R.layout.frame_folder_rename);
      sKeys.put("layout/frame_group_0", com.pridalio.client.R.layout.frame_group);
      sKeys.put("layout/frame_groups_0", com.pridalio.client.R.layout.frame_groups);
      sKeys.put("layout/frame_import_0", com.pridalio.client.R.layout.frame_import);
      // The last of 49 keys, matching the 49 constants and the 49 switch cases.
      sKeys.put("layout/frame_nature_0", com.pridalio.client.R.layout.frame_nature);
    }
  }
}
