/*
 * Turns a layout resource id and an inflated root view into the matching generated binding class,
 * and turns a view tag back into a layout id. getDataBinder maps the resource id through
 * INTERNAL_LAYOUT_ID_LOOKUP to a local constant, then checks the view's tag against the one
 * expected string before it builds the binding. getLayoutId does the reverse through
 * InnerLayoutIdLookup, and convertBrIdToString reads InnerBrLookup. collectDependencies gives the
 * data binding runtime one more mapper to consult. All three tables are static and are filled only
 * in static initializers.
 */
package com.tortalia.fw;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tortalia.fw.databinding.ActivityAgreementBindingImpl;
import com.tortalia.fw.databinding.ActivityCommonBottomNavigationbarBindingImpl;
import com.tortalia.fw.databinding.ActivityGuideBindingImpl;
import com.tortalia.fw.databinding.ActivitySplashBindingImpl;
import com.tortalia.fw.databinding.ActivityWebviewBindingImpl;
import com.tortalia.fw.databinding.ItemBindingImpl;
import com.tortalia.fw.databinding.ItemGridlayoutPopupBindingImpl;
import com.tortalia.fw.databinding.ItemMarketBindingImpl;
import com.tortalia.fw.databinding.LayoutCustomEditTextBindingImpl;
import com.tortalia.fw.databinding.LayoutExpandableTextviewBindingImpl;
import com.tortalia.fw.databinding.PopupAgreementBindingImpl;
import com.tortalia.fw.databinding.PopupGridLayoutBindingImpl;
import com.tortalia.fw.databinding.PopupShareBindingImpl;
import com.tortalia.fw.databinding.PopupSingleButtonBindingImpl;
import com.tortalia.fw.databinding.RefreshLayoutBindingImpl;
import com.tortalia.fw.databinding.ToolbarTransparentBindingImpl;
import com.tortalia.fw.databinding.ToolbarWhiteBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state, since the shown code writes its tables only in static initializers, so
 * one instance can serve every lookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local ids run without gaps from 1 to 17, one per layout. 0 is left unused because
     * SparseIntArray.get returns 0 for a missing key, and getDataBinder reads that as a layout
     * this mapper does not handle.
     */
    private static final int LAYOUT_ACTIVITYAGREEMENT = 1;

    private static final int LAYOUT_ACTIVITYCOMMONBOTTOMNAVIGATIONBAR = 2;

    private static final int LAYOUT_ACTIVITYGUIDE = 3;

    private static final int LAYOUT_ACTIVITYSPLASH = 4;

    private static final int LAYOUT_ACTIVITYWEBVIEW = 5;

    private static final int LAYOUT_ITEM = 6;

    private static final int LAYOUT_ITEMGRIDLAYOUTPOPUP = 7;

    private static final int LAYOUT_ITEMMARKET = 8;

    private static final int LAYOUT_LAYOUTCUSTOMEDITTEXT = 9;

    private static final int LAYOUT_LAYOUTEXPANDABLETEXTVIEW = 10;

    private static final int LAYOUT_POPUPAGREEMENT = 11;

    private static final int LAYOUT_POPUPGRIDLAYOUT = 12;

    private static final int LAYOUT_POPUPSHARE = 13;

    private static final int LAYOUT_POPUPSINGLEBUTTON = 14;

    private static final int LAYOUT_REFRESHLAYOUT = 15;

    private static final int LAYOUT_TOOLBARTRANSPARENT = 16;

    private static final int LAYOUT_TOOLBARWHITE = 17;

    /**
     * Keyed by R.layout resource id, with the LAYOUT_* constants as values; the capacity of 17
     * matches the entries put below. A layout added here also needs a switch case in
     * getDataBinder, a tag string in InnerLayoutIdLookup and its binding import.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(17);

    static {
        // Runs once, when the class is initialized, so the table is complete before any
        // getDataBinder call can read it.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_agreement, LAYOUT_ACTIVITYAGREEMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_common_bottom_navigationbar, LAYOUT_ACTIVITYCOMMONBOTTOMNAVIGATIONBAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guide, LAYOUT_ACTIVITYGUIDE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item, LAYOUT_ITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gridlayout_popup, LAYOUT_ITEMGRIDLAYOUTPOPUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_market, LAYOUT_ITEMMARKET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_custom_edit_text, LAYOUT_LAYOUTCUSTOMEDITTEXT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_expandable_textview, LAYOUT_LAYOUTEXPANDABLETEXTVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_agreement, LAYOUT_POPUPAGREEMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_grid_layout, LAYOUT_POPUPGRIDLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_share, LAYOUT_POPUPSHARE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_single_button, LAYOUT_POPUPSINGLEBUTTON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.refresh_layout, LAYOUT_REFRESHLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_transparent, LAYOUT_TOOLBARTRANSPARENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_white, LAYOUT_TOOLBARWHITE);
    }

    /**
     * Builds the binding for a layout with one root view. For example, layoutId = R.layout.item
     * looks up 6 (LAYOUT_ITEM), and the view's tag must then be exactly "layout/item_0" for an
     * ItemBindingImpl to be returned. An id that is not in the table gives 0, and the method
     * returns null without reading the view.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Only registered ids pass this test. For them a tag is required, because comparing it is
        // how this method confirms the view came from the expected layout.
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case either returns a new binding over component and view or throws
            // IllegalArgumentException naming the received tag. No case falls through to the next,
            // so a wrong tag never produces a binding for another layout.
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYAGREEMENT: {
                    if ("layout/activity_agreement_0".equals(tag)) {
                        return new ActivityAgreementBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_agreement is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYCOMMONBOTTOMNAVIGATIONBAR: {
                    if ("layout/activity_common_bottom_navigationbar_0".equals(tag)) {
                        return new ActivityCommonBottomNavigationbarBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_common_bottom_navigationbar is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYGUIDE: {
                    if ("layout/activity_guide_0".equals(tag)) {
                        return new ActivityGuideBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSPLASH: {
                    if ("layout/activity_splash_0".equals(tag)) {
                        return new ActivitySplashBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYWEBVIEW: {
                    if ("layout/activity_webview_0".equals(tag)) {
                        return new ActivityWebviewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEM: {
                    if ("layout/item_0".equals(tag)) {
                        return new ItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMGRIDLAYOUTPOPUP: {
                    if ("layout/item_gridlayout_popup_0".equals(tag)) {
                        return new ItemGridlayoutPopupBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_gridlayout_popup is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMMARKET: {
                    if ("layout/item_market_0".equals(tag)) {
                        return new ItemMarketBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_market is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTCUSTOMEDITTEXT: {
                    if ("layout/layout_custom_edit_text_0".equals(tag)) {
                        return new LayoutCustomEditTextBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_custom_edit_text is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTEXPANDABLETEXTVIEW: {
                    if ("layout/layout_expandable_textview_0".equals(tag)) {
                        return new LayoutExpandableTextviewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_expandable_textview is invalid. Received: " + tag);
                }
                case  LAYOUT_POPUPAGREEMENT: {
                    if ("layout/popup_agreement_0".equals(tag)) {
                        return new PopupAgreementBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for popup_agreement is invalid. Received: " + tag);
                }
                case  LAYOUT_POPUPGRIDLAYOUT: {
                    if ("layout/popup_grid_layout_0".equals(tag)) {
                        return new PopupGridLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for popup_grid_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_POPUPSHARE: {
                    if ("layout/popup_share_0".equals(tag)) {
                        return new PopupShareBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for popup_share is invalid. Received: " + tag);
                }
                case  LAYOUT_POPUPSINGLEBUTTON: {
                    if ("layout/popup_single_button_0".equals(tag)) {
                        return new PopupSingleButtonBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for popup_single_button is invalid. Received: " + tag);
                }
                case  LAYOUT_REFRESHLAYOUT: {
                    if ("layout/refresh_layout_0".equals(tag)) {
                        return new RefreshLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for refresh_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_TOOLBARTRANSPARENT: {
                    if ("layout/toolbar_transparent_0".equals(tag)) {
                        return new ToolbarTransparentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for toolbar_transparent is invalid. Received: " + tag);
                }
                case  LAYOUT_TOOLBARWHITE: {
                    if ("layout/toolbar_white_0".equals(tag)) {
                        return new ToolbarWhiteBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for toolbar_white is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for ids missing from INTERNAL_LAYOUT_ID_LOOKUP, because the switch has a
        // case for all 17 local ids and each case returns or throws.
        return null;
    }

    /**
     * Version for several root views. A null or empty array returns null at once, and for a
     * registered layout the first view must carry a tag or a RuntimeException is thrown. A tagged
     * input still ends in null, whether or not the layout is registered.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only views[0] is inspected here; the method never reads the other roots.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Reverses the tag check in getDataBinder: a tag such as "layout/popup_share_0" maps to
     * R.layout.popup_share. A null tag and an unknown tag both give 0, which the caller reads as
     * no layout.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // This is the first use of InnerLayoutIdLookup, so it loads that class and runs its static
        // block. The table is built on the first call, not when the mapper itself is loaded.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // The null check guards the unboxing; assigning a missing key's null straight to an int
        // would throw NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Reads the property name for an id from InnerBrLookup. SparseArray.get returns null for an
     * absent key, so with keys 0 to 10, id 10 gives "text" and id 11 gives null.
     */
    @Override
    public String convertBrIdToString(int localId) {
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Returns a new list holding one newly created mapper from the base adapters library, so the
     * data binding runtime can also consult that library's mappings. Nothing is cached, and each
     * call allocates both the list and the mapper.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Stores property names by id. Like InnerLayoutIdLookup, it is initialized on first access,
     * which happens from convertBrIdToString.
     */
    private static class InnerBrLookup {
        /**
         * The capacity of 11 matches the eleven puts below, keys 0 through 10 with no gaps.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(11);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "item");
            sKeys.put(2, "items");
            sKeys.put(3, "layoutId");
            sKeys.put(4, "onConvertCallback");
            sKeys.put(5, "onItemChildClickListener");
            sKeys.put(6, "onItemClickListener");
            sKeys.put(7, "onItemLongClickListener");
            sKeys.put(8, "pageState");
            sKeys.put(9, "pageStateLayoutId");
            sKeys.put(10, "text");
        }
    }

    /**
     * Maps each expected root tag to its layout resource id. Its 17 keys are the same strings that
     * getDataBinder compares against, so the two directions agree only while both lists are edited
     * together.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(17);

        static {
            // Each key has the form "layout/<name>_0", which is the same form the switch in
            // getDataBinder requires.
            sKeys.put("layout/activity_agreement_0", com.tortalia.fw.R.layout.activity_agreement);
            sKeys.put("layout/activity_common_bottom_navigationbar_0", com.tortalia.fw.R.layout.activity_common_bottom_navigationbar);
            sKeys.put("layout/activity_guide_0", com.tortalia.fw.R.layout.activity_guide);
            sKeys.put("layout/activity_splash_0", com.tortalia.fw.R.layout.activity_splash);
            sKeys.put("layout/activity_webview_0", com.tortalia.fw.R.layout.activity_webview);
            sKeys.put("layout/item_0", com.tortalia.fw.R.layout.item);
            sKeys.put("layout/item_gridlayout_popup_0", com.tortalia.fw.R.layout.item_gridlayout_popup);
            sKeys.put("layout/item_market_0", com.tortalia.fw.R.layout.item_market);
            sKeys.put("layout/layout_custom_edit_text_0", com.tortalia.fw.R.layout.layout_custom_edit_text);
            sKeys.put("layout/layout_expandable_textview_0", com.tortalia.fw.R.layout.layout_expandable_textview);
            sKeys.put("layout/popup_agreement_0", com.tortalia.fw.R.layout.popup_agreement);
            sKeys.put("layout/popup_grid_layout_0", com.tortalia.fw.R.layout.popup_grid_layout);
            sKeys.put("layout/popup_share_0", com.tortalia.fw.R.layout.popup_share);
            sKeys.put("layout/popup_single_button_0", com.tortalia.fw.R.layout.popup_single_button);
            sKeys.put("layout/refresh_layout_0", com.tortalia.fw.R.layout.refresh_layout);
            sKeys.put("layout/toolbar_transparent_0", com.tortalia.fw.R.layout.toolbar_transparent);
            sKeys.put("layout/toolbar_white_0", com.tortalia.fw.R.layout.toolbar_white);
        }
    }
}
