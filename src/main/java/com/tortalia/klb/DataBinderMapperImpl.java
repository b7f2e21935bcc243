/*
 * Resolves data binding objects for this module's layouts. A resource layout id is first mapped by
 * INTERNAL_LAYOUT_ID_LOOKUP to a local number from 1 to 37. getDataBinder then switches on that
 * number, checks the root view's tag against the one expected string and constructs the matching
 * binding implementation. getLayoutId runs the reverse path, from a tag string through
 * InnerLayoutIdLookup back to the resource id, and convertBrIdToString turns a numeric property id
 * into its name through InnerBrLookup. All three tables are static, filled once in static
 * initializers and only read afterwards, and collectDependencies supplies the mappers of two other
 * modules.
 */
package com.tortalia.klb;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tortalia.klb.databinding.ActivityFeedbackBindingImpl;
import com.tortalia.klb.databinding.ActivityInputCodeBindingImpl;
import com.tortalia.klb.databinding.ActivityLoginBindingImpl;
import com.tortalia.klb.databinding.ActivityMarketChangeBindingImpl;
import com.tortalia.klb.databinding.ActivityModifyPasswordBindingImpl;
import com.tortalia.klb.databinding.ActivityPayBindingImpl;
import com.tortalia.klb.databinding.ActivityPromotionBindingImpl;
import com.tortalia.klb.databinding.ActivityQrCodeUploadBindingImpl;
import com.tortalia.klb.databinding.ActivityRegisterBindingImpl;
import com.tortalia.klb.databinding.ActivityResetPwdBindingImpl;
import com.tortalia.klb.databinding.ActivityResourceReleaseBindingImpl;
import com.tortalia.klb.databinding.ActivitySearchActivityBindingImpl;
import com.tortalia.klb.databinding.ActivitySearchCommontBindingImpl;
import com.tortalia.klb.databinding.ActivitySearchHistoryBindingImpl;
import com.tortalia.klb.databinding.ActivitySearchResultBindingImpl;
import com.tortalia.klb.databinding.ActivitySettingBindingImpl;
import com.tortalia.klb.databinding.ActivityUserProfileBindingImpl;
import com.tortalia.klb.databinding.ActivityVisitorSourceBindingImpl;
import com.tortalia.klb.databinding.ActivityWantJoinBindingImpl;
import com.tortalia.klb.databinding.FragmentHomeBindingImpl;
import com.tortalia.klb.databinding.FragmentMineBindingImpl;
import com.tortalia.klb.databinding.FragmentNearbyBindingImpl;
import com.tortalia.klb.databinding.FragmentResouceBindingImpl;
import com.tortalia.klb.databinding.FragmentSameCityBindingImpl;
import com.tortalia.klb.databinding.ItemBannerBindingImpl;
import com.tortalia.klb.databinding.ItemCategoryBindingImpl;
import com.tortalia.klb.databinding.ItemMarketChangeBindingImpl;
import com.tortalia.klb.databinding.ItemMobileStringBindingImpl;
import com.tortalia.klb.databinding.ItemNearbyBindingImpl;
import com.tortalia.klb.databinding.ItemPayOptionBindingImpl;
import com.tortalia.klb.databinding.ItemPayPriceBindingImpl;
import com.tortalia.klb.databinding.ItemResourceBindingImpl;
import com.tortalia.klb.databinding.ItemSearchSuggestLayoutBindingImpl;
import com.tortalia.klb.databinding.ItemSearchUserBindingImpl;
import com.tortalia.klb.databinding.ItemVipPrivilegeBindingImpl;
import com.tortalia.klb.databinding.LayoutPageStateBindingImpl;
import com.tortalia.klb.databinding.NewFragmentHomeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every layout served here needs four matching entries: a LAYOUT_ constant, a put into
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in the single-view getDataBinder and a tag entry in
 * InnerLayoutIdLookup. Leaving out a lookup put or a switch case makes getDataBinder return null
 * for that layout, and leaving out the tag entry makes getLayoutId return 0 for it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers start at 1 rather than 0 because SparseIntArray.get returns 0 for a key it does
   * not hold, and getDataBinder treats 0 as "not a layout of this module". The values must also
   * stay distinct so that each switch case can be reached.
   */
  private static final int LAYOUT_ACTIVITYFEEDBACK = 1;

  private static final int LAYOUT_ACTIVITYINPUTCODE = 2;

  private static final int LAYOUT_ACTIVITYLOGIN = 3;

  private static final int LAYOUT_ACTIVITYMARKETCHANGE = 4;

  private static final int LAYOUT_ACTIVITYMODIFYPASSWORD = 5;

  private static final int LAYOUT_ACTIVITYPAY = 6;

  private static final int LAYOUT_ACTIVITYPROMOTION = 7;

  private static final int LAYOUT_ACTIVITYQRCODEUPLOAD = 8;

  private static final int LAYOUT_ACTIVITYREGISTER = 9;

  private static final int LAYOUT_ACTIVITYRESETPWD = 10;

  private static final int LAYOUT_ACTIVITYRESOURCERELEASE = 11;

  private static final int LAYOUT_ACTIVITYSEARCHACTIVITY = 12;

  private static final int LAYOUT_ACTIVITYSEARCHCOMMONT = 13;

  private static final int LAYOUT_ACTIVITYSEARCHHISTORY = 14;

  private static final int LAYOUT_ACTIVITYSEARCHRESULT = 15;

  private static final int LAYOUT_ACTIVITYSETTING = 16;

  private static final int LAYOUT_ACTIVITYUSERPROFILE = 17;

  private static final int LAYOUT_ACTIVITYVISITORSOURCE = 18;

  private static final int LAYOUT_ACTIVITYWANTJOIN = 19;

  private static final int LAYOUT_FRAGMENTHOME = 20;

  private static final int LAYOUT_FRAGMENTMINE = 21;

  private static final int LAYOUT_FRAGMENTNEARBY = 22;

  private static final int LAYOUT_FRAGMENTRESOUCE = 23;

  private static final int LAYOUT_FRAGMENTSAMECITY = 24;

  private static final int LAYOUT_ITEMBANNER = 25;

  private static final int LAYOUT_ITEMCATEGORY = 26;

  private static final int LAYOUT_ITEMMARKETCHANGE = 27;

  private static final int LAYOUT_ITEMMOBILESTRING = 28;

  private static final int LAYOUT_ITEMNEARBY = 29;

  private static final int LAYOUT_ITEMPAYOPTION = 30;

  private static final int LAYOUT_ITEMPAYPRICE = 31;

  private static final int LAYOUT_ITEMRESOURCE = 32;

  private static final int LAYOUT_ITEMSEARCHSUGGESTLAYOUT = 33;

  private static final int LAYOUT_ITEMSEARCHUSER = 34;

  private static final int LAYOUT_ITEMVIPPRIVILEGE = 35;

  private static final int LAYOUT_LAYOUTPAGESTATE = 36;

  /**
   * The highest local number, 37, equals the number of layouts and the capacity given to both
   * layout tables below.
   */
  private static final int LAYOUT_NEWFRAGMENTHOME = 37;

  /**
   * Maps a resource layout id to its local number. It is filled when the class is initialized and
   * only read afterwards, and a capacity of 37 holds every entry without growing.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(37);

  static {
    // Each put pairs a resource id with its constant; for example, R.layout.activity_login goes to
    // 3 in the third entry. A repeated resource id would replace the earlier value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tortalia.klb.R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tortalia.klb.R.layout.activity_input_code, LAYOUT_ACTIVITYINPUTCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tortalia.klb.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tortalia.klb.R.layout.activity_market_change, LAYOUT_ACTIVITYMARKETCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tortalia.klb.R.layout.activity_modify_password, LAYOUT_ACTIVITYMODIFYPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tortalia.klb.R.layout.activity_pay, LAYOUT_ACTIVITYPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tortalia.klb.R.layout.activity_promotion, LAYOUT_ACTIVITYPROMOTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tortalia.klb.R.layout.activity_qr_code_upload, LAYOUT_ACTIVITYQRCODEUPLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tortalia.klb.R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tortalia.klb.R.layout.activity_reset_pwd, LAYOUT_ACTIVITYRESETPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tortalia.klb.R.layout.activity_resource_release, LAYOUT_ACTIVITYRESOURCERELEASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tortalia.klb.R.layout.activity_search_activity, LAYOUT_ACTIVITYSEARCHACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tortalia.klb.R.layout.activity_search_commont, LAYOUT_ACTIVITYSEARCHCOMMONT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tortalia.klb.R.layout.activity_search_history, LAYOUT_ACTIVITYSEARCHHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tortalia.klb.R.layout.activity_search_result, LAYOUT_ACTIVITYSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tortalia.klb.R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tortalia.klb.R.layout.activity_user_profile, LAYOUT_ACTIVITYUSERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tortalia.klb.R.layout.activity_visitor_source, LAYOUT_ACTIVITYVISITORSOURCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tortalia.klb.R.layout.activity_want_join, LAYOUT_ACTIVITYWANTJOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tortalia.klb.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tortalia.klb.R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tortalia.klb.R.layout.fragment_nearby, LAYOUT_FRAGMENTNEARBY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tortalia.klb.R.layout.fragment_resouce, LAYOUT_FRAGMENTRESOUCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tortalia.klb.R.layout.fragment_same_city, LAYOUT_FRAGMENTSAMECITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tortalia.klb.R.layout.item_banner, LAYOUT_ITEMBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tortalia.klb.R.layout.item_category, LAYOUT_ITEMCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tortalia.klb.R.layout.item_market_change, LAYOUT_ITEMMARKETCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tortalia.klb.R.layout.item_mobile_string, LAYOUT_ITEMMOBILESTRING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tortalia.klb.R.layout.item_nearby, LAYOUT_ITEMNEARBY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tortalia.klb.R.layout.item_pay_option, LAYOUT_ITEMPAYOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tortalia.klb.R.layout.item_pay_price, LAYOUT_ITEMPAYPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tortalia.klb.R.layout.item_resource, LAYOUT_ITEMRESOURCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tortalia.klb.R.layout.item_search_suggest_layout, LAYOUT_ITEMSEARCHSUGGESTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tortalia.klb.R.layout.item_search_user, LAYOUT_ITEMSEARCHUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tortalia.klb.R.layout.item_vip_privilege, LAYOUT_ITEMVIPPRIVILEGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tortalia.klb.R.layout.layout_page_state, LAYOUT_LAYOUTPAGESTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.tortalia.klb.R.layout.new_fragment_home, LAYOUT_NEWFRAGMENTHOME);
  }

  /**
   * Builds the binding for a single root view. The resource id is translated to a local number,
   * the root's tag is checked, and the case for that number constructs the binding. For example, a
   * layoutId of R.layout.activity_login gives 3, the tag must be exactly
   * "layout/activity_login_0", and an ActivityLoginBindingImpl is returned.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id that is not in the table gives 0, which the next test uses to decline the layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For any id outside this module's layouts the method returns null without reading the view at
    // all.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, so views of other layouts
      // are never inspected.
      final Object tag = view.getTag();
      // A missing tag on one of this module's layouts throws rather than yielding null, so a view
      // without its tag cannot pass unnoticed as unbound.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No default branch is needed, because a positive localizedLayoutId can only be one of the
      // 37 values put above, and each of them has a case.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYFEEDBACK: {
          // The comparison calls equals on the string literal, so a tag that is not a String, or a
          // String with another name or suffix, goes to the throw below.
          if ("layout/activity_feedback_0".equals(tag)) {
            // The component argument is passed on unchanged to every binding constructor.
            return new ActivityFeedbackBindingImpl(component, view);
          }
          // Every case ends in a return or a throw, so control never falls into the next case. The
          // message carries the received tag so the mismatch can be seen.
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINPUTCODE: {
          if ("layout/activity_input_code_0".equals(tag)) {
            return new ActivityInputCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_input_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMARKETCHANGE: {
          if ("layout/activity_market_change_0".equals(tag)) {
            return new ActivityMarketChangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_market_change is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMODIFYPASSWORD: {
          if ("layout/activity_modify_password_0".equals(tag)) {
            return new ActivityModifyPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_modify_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAY: {
          if ("layout/activity_pay_0".equals(tag)) {
            return new ActivityPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROMOTION: {
          if ("layout/activity_promotion_0".equals(tag)) {
            return new ActivityPromotionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_promotion is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQRCODEUPLOAD: {
          if ("layout/activity_qr_code_upload_0".equals(tag)) {
            return new ActivityQrCodeUploadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_qr_code_upload is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTER: {
          if ("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESETPWD: {
          if ("layout/activity_reset_pwd_0".equals(tag)) {
            return new ActivityResetPwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reset_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESOURCERELEASE: {
          if ("layout/activity_resource_release_0".equals(tag)) {
            return new ActivityResourceReleaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_resource_release is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHACTIVITY: {
          if ("layout/activity_search_activity_0".equals(tag)) {
            return new ActivitySearchActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHCOMMONT: {
          if ("layout/activity_search_commont_0".equals(tag)) {
            return new ActivitySearchCommontBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_commont is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHHISTORY: {
          if ("layout/activity_search_history_0".equals(tag)) {
            return new ActivitySearchHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHRESULT: {
          if ("layout/activity_search_result_0".equals(tag)) {
            return new ActivitySearchResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERPROFILE: {
          if ("layout/activity_user_profile_0".equals(tag)) {
            return new ActivityUserProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVISITORSOURCE: {
          if ("layout/activity_visitor_source_0".equals(tag)) {
            return new ActivityVisitorSourceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_visitor_source is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWANTJOIN: {
          if ("layout/activity_want_join_0".equals(tag)) {
            return new ActivityWantJoinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_want_join is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEARBY: {
          if ("layout/fragment_nearby_0".equals(tag)) {
            return new FragmentNearbyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_nearby is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRESOUCE: {
          if ("layout/fragment_resouce_0".equals(tag)) {
            return new FragmentResouceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_resouce is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSAMECITY: {
          if ("layout/fragment_same_city_0".equals(tag)) {
            return new FragmentSameCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_same_city is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBANNER: {
          if ("layout/item_banner_0".equals(tag)) {
            return new ItemBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCATEGORY: {
          if ("layout/item_category_0".equals(tag)) {
            return new ItemCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMARKETCHANGE: {
          if ("layout/item_market_change_0".equals(tag)) {
            return new ItemMarketChangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_market_change is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMOBILESTRING: {
          if ("layout/item_mobile_string_0".equals(tag)) {
            return new ItemMobileStringBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mobile_string is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEARBY: {
          if ("layout/item_nearby_0".equals(tag)) {
            return new ItemNearbyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_nearby is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAYOPTION: {
          if ("layout/item_pay_option_0".equals(tag)) {
            return new ItemPayOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pay_option is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAYPRICE: {
          if ("layout/item_pay_price_0".equals(tag)) {
            return new ItemPayPriceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pay_price is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRESOURCE: {
          if ("layout/item_resource_0".equals(tag)) {
            return new ItemResourceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_resource is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHSUGGESTLAYOUT: {
          if ("layout/item_search_suggest_layout_0".equals(tag)) {
            return new ItemSearchSuggestLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_suggest_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHUSER: {
          if ("layout/item_search_user_0".equals(tag)) {
            return new ItemSearchUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIPPRIVILEGE: {
          if ("layout/item_vip_privilege_0".equals(tag)) {
            return new ItemVipPrivilegeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vip_privilege is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPAGESTATE: {
          if ("layout/layout_page_state_0".equals(tag)) {
            return new LayoutPageStateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_page_state is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWFRAGMENTHOME: {
          if ("layout/new_fragment_home_0".equals(tag)) {
            return new NewFragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for new_fragment_home is invalid. Received: " + tag);
        }
      }
    }
    // This line is reached only when localizedLayoutId is 0, since every case either returns or
    // throws.
    return null;
  }

  /**
   * Variant for a layout whose root is given as several views, where only the tag of the first
   * view is checked. For a layout of this module it throws on a missing tag and otherwise returns
   * null, because no binding is built here. A null or empty array or an unknown layout gives null
   * at once.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This guard runs first so that views[0] below cannot fail on a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view variant; 0 means the layout is not one of this
    // module's.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, so this variant returns null whenever it does not
    // throw.
    return null;
  }

  /**
   * Reverse lookup from a root tag to the resource layout id; for example, "layout/item_banner_0"
   * gives R.layout.item_banner. A null or unknown tag gives 0, the same no-layout value that
   * INTERNAL_LAYOUT_ID_LOOKUP yields.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before InnerLayoutIdLookup is touched, so the tag table is not loaded
    // for it.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup here runs its static block, so the 37 tag entries
    // are built only when a tag is first resolved.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only when it is present. A tag missing from the map yields null,
    // which becomes 0 instead of a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a property id into its name; for example, 13 gives "pageState" and 0 gives "_all". Ids
   * outside 0 to 17 give null, because SparseArray.get returns null for an absent key, and that
   * null is returned as is.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call, holding fresh instances of the base adapters mapper and the
   * com.tortalia.fw mapper. This lets the data binding library resolve layouts and property ids
   * from those modules alongside this one.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.tortalia.fw.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the property names indexed by id. Because it is a nested holder class, its static block
   * runs on the first call to convertBrIdToString rather than when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 18 matches the ids 0 to 17 put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(18);

    static {
      // Id 0 carries "_all", and names 1 to 17 follow in alphabetical order with consecutive ids,
      // so the table has no gaps.
      sKeys.put(0, "_all");
      sKeys.put(1, "cacheSize");
      sKeys.put(2, "isHuawei");
      sKeys.put(3, "item");
      sKeys.put(4, "itemChildClickListener");
      sKeys.put(5, "itemClickListener");
      sKeys.put(6, "items");
      sKeys.put(7, "itemsAll");
      sKeys.put(8, "layoutId");
      sKeys.put(9, "onConvertCallback");
      sKeys.put(10, "onItemChildClickListener");
      sKeys.put(11, "onItemClickListener");
      sKeys.put(12, "onItemLongClickListener");
      sKeys.put(13, "pageState");
      sKeys.put(14, "pageStateLayoutId");
      sKeys.put(15, "provinces");
      sKeys.put(16, "text");
      sKeys.put(17, "user");
    }
  }

  /**
   * Maps each root tag string to its resource layout id. The strings must be exactly those tested
   * in getDataBinder; otherwise getLayoutId returns 0 for a tag that getDataBinder accepts. Like
   * InnerBrLookup, it is loaded on first access.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds a requested capacity of 37 up to 64, which holds the 37 entries below its
     * default load factor of 0.75 without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(37);

    static {
      // Each key is "layout/" plus the layout name plus "_0", the same form that the switch in
      // getDataBinder checks.
      sKeys.put("layout/activity_feedback_0", com.tortalia.klb.R.layout.activity_feedback);
      sKeys.put("layout/activity_input_code_0", com.tortalia.klb.R.layout.activity_input_code);
      sKeys.put("layout/activity_login_0", com.tortalia.klb.R.layout.activity_login);
      sKeys.put("layout/activity_market_change_0", com.tortalia.klb.R.layout.activity_market_change);
      sKeys.put("layout/activity_modify_password_0", com.tortalia.klb.R.layout.activity_modify_password);
      sKeys.put("layout/activity_pay_0", com.tortalia.klb.R.layout.activity_pay);
      sKeys.put("layout/activity_promotion_0", com.tortalia.klb.R.layout.activity_promotion);
      sKeys.put("layout/activity_qr_code_upload_0", com.tortalia.klb.R.layout.activity_qr_code_upload);
      sKeys.put("layout/activity_register_0", com.tortalia.klb.R.layout.activity_register);
      sKeys.put("layout/activity_reset_pwd_0", com.tortalia.klb.R.layout.activity_reset_pwd);
      sKeys.put("layout/activity_resource_release_0", com.tortalia.klb.R.layout.activity_resource_release);
      sKeys.put("layout/activity_search_activity_0", com.tortalia.klb.R.layout.activity_search_activity);
      sKeys.put("layout/activity_search_commont_0", com.tortalia.klb.R.layout.activity_search_commont);
      sKeys.put("layout/activity_search_history_0", com.tortalia.klb.R.layout.activity_search_history);
      sKeys.put("layout/activity_search_result_0", com.tortalia.klb.R.layout.activity_search_result);
      sKeys.put("layout/activity_setting_0", com.tortalia.klb.R.layout.activity_setting);
      sKeys.put("layout/activity_user_profile_0", com.tortalia.klb.R.layout.activity_user_profile);
      sKeys.put("layout/activity_visitor_source_0", com.tortalia.klb.R.layout.activity_visitor_source);
      sKeys.put("layout/activity_want_join_0", com.tortalia.klb.R.layout.activity_want_join);
      sKeys.put("layout/fragment_home_0", com.tortalia.klb.R.layout.fragment_home);
      sKeys.put("layout/fragment_mine_0", com.tortalia.klb.R.layout.fragment_mine);
      sKeys.put("layout/fragment_nearby_0", com.tortalia.klb.R.layout.fragment_nearby);
      sKeys.put("layout/fragment_resouce_0", com.tortalia.klb.R.layout.fragment_resouce);
      sKeys.put("layout/fragment_same_city_0", com.tortalia.klb.R.layout.fragment_same_city);
      sKeys.put("layout/item_banner_0", com.tortalia.klb.R.layout.item_banner);
      sKeys.put("layout/item_category_0", com.tortalia.klb.R.layout.item_category);
      sKeys.put("layout/item_market_change_0", com.tortalia.klb.R.layout.item_market_change);
      sKeys.put("layout/item_mobile_string_0", com.tortalia.klb.R.layout.item_mobile_string);
      sKeys.put("layout/item_nearby_0", com.tortalia.klb.R.layout.item_nearby);
      sKeys.put("layout/item_pay_option_0", com.tortalia.klb.R.layout.item_pay_option);
      sKeys.put("layout/item_pay_price_0", com.tortalia.klb.R.layout.item_pay_price);
      sKeys.put("layout/item_resource_0", com.tortalia.klb.R.layout.item_resource);
      sKeys.put("layout/item_search_suggest_layout_0", com.tortalia.klb.R.layout.item_search_suggest_layout);
      sKeys.put("layout/item_search_user_0", com.tortalia.klb.R.layout.item_search_user);
      sKeys.put("layout/item_vip_privilege_0", com.tortalia.klb.R.layout.item_vip_privilege);
      sKeys.put("layout/layout_page_state_0", com.tortalia.klb.R.layout.layout_page_state);
      sKeys.put("layout/new_fragment_home_0", com.tortalia.klb.R.layout.new_fragment_home);
    }
  }
}
