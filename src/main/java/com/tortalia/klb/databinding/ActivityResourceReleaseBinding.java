/*
 * Gives typed access to three views of the resource release layout: an edit box, a frame and a
 * text view. It also provides static helpers to inflate or bind that layout. There are no bindable
 * variables, so the fields are set once in the constructor and are then only read.
 */
package com.tortalia.klb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tortalia.klb.R;

/**
 * Binding for activity_resource_release: the content box and the permission notice the screen
 * shows and hides.
 */
public abstract class ActivityResourceReleaseBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText editContent;

  @NonNull
  public final FrameLayout flPermissions;

  @NonNull
  public final TextView tvPermiss;

  /**
   * Stores views the subclass already found; _localFieldCount goes unchanged to ViewDataBinding.
   */
  protected ActivityResourceReleaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText editContent, FrameLayout flPermissions, TextView tvPermiss) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editContent = editContent;
    this.flPermissions = flPermissions;
    this.tvPermiss = tvPermiss;
  }

  @NonNull
  public static ActivityResourceReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityResourceReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root. Either way,
    // R.layout.activity_resource_release is what gets inflated.
    return ViewDataBinding.<ActivityResourceReleaseBinding>inflateInternal(inflater, R.layout.activity_resource_release, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityResourceReleaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityResourceReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout is inflated detached.
    return ViewDataBinding.<ActivityResourceReleaseBinding>inflateInternal(inflater, R.layout.activity_resource_release, null, false, component);
  }

  public static ActivityResourceReleaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityResourceReleaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from activity_resource_release.
    return (ActivityResourceReleaseBinding)bind(component, view, R.layout.activity_resource_release);
  }
}
