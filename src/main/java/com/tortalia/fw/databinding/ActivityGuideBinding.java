/*
 * Gives typed access to the guide screen's pager, dot container and button, and supplies the
 * inflate and bind entry points for R.layout.activity_guide. Every inflate overload reaches
 * inflateInternal with that layout id. The bind overloads look up the binding attached to an
 * inflated root. ActivityGuideBindingImpl finds the three views and passes them to the protected
 * constructor.
 */
package com.tortalia.fw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.tortalia.fw.R;

/**
 * Binding for R.layout.activity_guide. It holds the guide pager, the row of page dots and the button
 * shown on the last page, and declares no bindable variables.
 */
public abstract class ActivityGuideBinding extends ViewDataBinding {
  /**
   * Comes from slot 3 of the Impl's mapped views, found by R.id.btn.
   */
  @NonNull
  public final Button btn;

  /**
   * Comes from slot 2, found by R.id.ll_indicator_container.
   */
  @NonNull
  public final LinearLayout llIndicatorContainer;

  /**
   * Comes from slot 1, found by R.id.view_pager.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * The view parameters come in the order btn, container, pager, and the Impl's casts follow that
   * order.
   */
  protected ActivityGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btn, LinearLayout llIndicatorContainer, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.llIndicatorContainer = llIndicatorContainer;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater.inflate.
    return ViewDataBinding.<ActivityGuideBinding>inflateInternal(inflater, R.layout.activity_guide, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Default component, no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with a null parent and no attaching.
    return ViewDataBinding.<ActivityGuideBinding>inflateInternal(inflater, R.layout.activity_guide, null, false, component);
  }

  public static ActivityGuideBinding bind(@NonNull View view) {
    // Looks up the binding with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a activity_guide inflation for this cast to hold.
    return (ActivityGuideBinding)bind(component, view, R.layout.activity_guide);
  }
}
