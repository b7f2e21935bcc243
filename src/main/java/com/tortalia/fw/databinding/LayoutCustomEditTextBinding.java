/*
 * Gives callers a typed handle on the custom edit-text layout. The inflate overloads build the
 * view tree from R.layout.layout_custom_edit_text, and the bind overloads wrap a view already
 * built from it. The component-free overloads pass DataBindingUtil.getDefaultComponent() to the
 * others. The concrete subclass finds the EditText and passes it to the constructor, which stores
 * it in editQuery for callers to use directly.
 */
package com.tortalia.fw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tortalia.fw.R;

/**
 * Binding for R.layout.layout_custom_edit_text. It holds the edit box of CustomEditText and declares
 * no bindable variables.
 */
public abstract class LayoutCustomEditTextBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and never reassigned, so it is the same view for the binding's
   * whole life.
   */
  @NonNull
  public final EditText editQuery;

  protected LayoutCustomEditTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editQuery) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editQuery = editQuery;
  }

  @NonNull
  public static LayoutCustomEditTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCustomEditTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view stays unattached.
    return ViewDataBinding.<LayoutCustomEditTextBinding>inflateInternal(inflater, R.layout.layout_custom_edit_text, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCustomEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCustomEditTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent, so no parent layout parameters are applied.
    return ViewDataBinding.<LayoutCustomEditTextBinding>inflateInternal(inflater, R.layout.layout_custom_edit_text, null, false, component);
  }

  public static LayoutCustomEditTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCustomEditTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a layout_custom_edit_text inflation for this cast to hold.
    return (LayoutCustomEditTextBinding)bind(component, view, R.layout.layout_custom_edit_text);
  }
}
