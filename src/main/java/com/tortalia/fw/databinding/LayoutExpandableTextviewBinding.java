/*
 * Gives callers a typed handle on the expandable-text layout. The inflate overloads build the view
 * tree from R.layout.layout_expandable_textview, and the bind overloads wrap a view already built
 * from it; the component-free ones pass DataBindingUtil.getDefaultComponent(). The concrete
 * subclass passes the two TextViews it found to the constructor, which keeps them in textContent
 * and textExpand. There are no setters, so callers write to these views themselves.
 */
package com.tortalia.fw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tortalia.fw.R;

/**
 * Binding for R.layout.layout_expandable_textview. It holds the text and the expand toggle of
 * ExpandableTextView and declares no bindable variables.
 */
public abstract class LayoutExpandableTextviewBinding extends ViewDataBinding {
  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView textExpand;

  /**
   * The two TextViews must be passed in this order; the subclass supplies slot 1 as textContent
   * and slot 2 as textExpand.
   */
  protected LayoutExpandableTextviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textContent, TextView textExpand) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textContent = textContent;
    this.textExpand = textExpand;
  }

  @NonNull
  public static LayoutExpandableTextviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutExpandableTextviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false leaves the view unattached, using root only for layout parameters.
    return ViewDataBinding.<LayoutExpandableTextviewBinding>inflateInternal(inflater, R.layout.layout_expandable_textview, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutExpandableTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutExpandableTextviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the root gets no parent layout parameters.
    return ViewDataBinding.<LayoutExpandableTextviewBinding>inflateInternal(inflater, R.layout.layout_expandable_textview, null, false, component);
  }

  public static LayoutExpandableTextviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutExpandableTextviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a layout_expandable_textview inflation for this cast to hold.
    return (LayoutExpandableTextviewBinding)bind(component, view, R.layout.layout_expandable_textview);
  }
}
