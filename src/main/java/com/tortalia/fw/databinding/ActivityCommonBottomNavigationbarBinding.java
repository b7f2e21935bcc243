/*
 * Exposes the bottom-tab screen's ViewPager and BottomNavigationBar as typed fields and offers two
 * ways to get a binding. The inflate overloads all reach inflateInternal with
 * R.layout.activity_common_bottom_navigationbar. The bind overloads return the binding attached to
 * a view tree already inflated from that layout. Overloads lacking a component use
 * DataBindingUtil.getDefaultComponent(). ActivityCommonBottomNavigationbarBindingImpl finds both
 * views and passes them to the protected constructor.
 */
package com.tortalia.fw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.tortalia.fw.R;

/**
 * Binding for R.layout.activity_common_bottom_navigationbar. It holds the page pager above the
 * bottom tab bar and declares no bindable variables.
 */
public abstract class ActivityCommonBottomNavigationbarBinding extends ViewDataBinding {
  /**
   * Comes from slot 2 of the Impl's mapped views, found by R.id.bottom_navigation_bar.
   */
  @NonNull
  public final BottomNavigationBar bottomNavigationBar;

  /**
   * Comes from slot 1, found by R.id.view_pager.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * Both fields are final and set only here, so they always hold the views of the inflation that
   * this binding belongs to.
   */
  protected ActivityCommonBottomNavigationbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationBar bottomNavigationBar, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavigationBar = bottomNavigationBar;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityCommonBottomNavigationbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommonBottomNavigationbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<ActivityCommonBottomNavigationbarBinding>inflateInternal(inflater, R.layout.activity_common_bottom_navigationbar, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommonBottomNavigationbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommonBottomNavigationbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false: the tree is returned detached.
    return ViewDataBinding.<ActivityCommonBottomNavigationbarBinding>inflateInternal(inflater, R.layout.activity_common_bottom_navigationbar, null, false, component);
  }

  public static ActivityCommonBottomNavigationbarBinding bind(@NonNull View view) {
    // Returns the binding tied to view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommonBottomNavigationbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a activity_common_bottom_navigationbar inflation for this cast to hold.
    return (ActivityCommonBottomNavigationbarBinding)bind(component, view, R.layout.activity_common_bottom_navigationbar);
  }
}
