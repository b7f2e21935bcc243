/*
 * Declares the typed binding for the QR code upload layout, exposing five views as fields: a
 * CommonShapeView, two EditTexts, an ImageView and a LinearLayout. The fields are final and set
 * once by the constructor from views a subclass maps out of the inflated tree. Every inflate and
 * bind overload resolves to R.layout.activity_qr_code_upload, and those without a component
 * argument pass DataBindingUtil.getDefaultComponent().
 */
package com.tortalia.klb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tortalia.fw.widgets.CommonShapeView;
import com.tortalia.klb.R;

public abstract class ActivityQrCodeUploadBinding extends ViewDataBinding {
  @NonNull
  public final CommonShapeView btnUpload;

  @NonNull
  public final EditText editGroup;

  @NonNull
  public final EditText editNickname;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final LinearLayout llQrCode;

  /**
   * A subclass must pass the views in exactly this parameter order, because each one is assigned
   * to the field in the same position.
   */
  protected ActivityQrCodeUploadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonShapeView btnUpload, EditText editGroup, EditText editNickname, ImageView ivQrCode,
      LinearLayout llQrCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUpload = btnUpload;
    this.editGroup = editGroup;
    this.editNickname = editNickname;
    this.ivQrCode = ivQrCode;
    this.llQrCode = llQrCode;
  }

  /**
   * Inflates under root, attaching only when attachToRoot is true, with the default component.
   */
  @NonNull
  public static ActivityQrCodeUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityQrCodeUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityQrCodeUploadBinding>inflateInternal(inflater, R.layout.activity_qr_code_upload, root, attachToRoot, component);
  }

  /**
   * Parentless overload: it ends in inflateInternal with a null root and attachToRoot false.
   */
  @NonNull
  public static ActivityQrCodeUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityQrCodeUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityQrCodeUploadBinding>inflateInternal(inflater, R.layout.activity_qr_code_upload, null, false, component);
  }

  /**
   * Binds a view already inflated from activity_qr_code_upload and casts the result to this type.
   */
  public static ActivityQrCodeUploadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQrCodeUploadBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityQrCodeUploadBinding)bind(component, view, R.layout.activity_qr_code_upload);
  }
}
