/*
 * Binds the qz_day_sign_dialog layout to typed fields: two image views, a linear layout, a text
 * view, and an included loading layout wrapped in its own VmActionLoadingBinding. Both inflate
 * methods finish in bind, which can also be called on an already inflated root. bind resolves each
 * child in a fixed order and throws on the first missing id. A returned binding has every field
 * set.
 */
package com.obrato.quiz2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrato.quiz2.R;
import com.obrato.vm_action.databinding.VmActionLoadingBinding;

import app.crypto.StringCodec;

public final class QzDaySignDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeIv;

  /**
   * The included layout's binding, built by passing the include's root view to
   * VmActionLoadingBinding.bind. Its inner views are reached through this field.
   */
  @NonNull
  public final VmActionLoadingBinding loading;

  @NonNull
  public final ImageView signBtn;

  @NonNull
  public final LinearLayout topLl;

  @NonNull
  public final TextView tvTimeDown;

  private QzDaySignDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeIv,
      @NonNull VmActionLoadingBinding loading, @NonNull ImageView signBtn,
      @NonNull LinearLayout topLl, @NonNull TextView tvTimeDown) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.loading = loading;
    this.signBtn = signBtn;
    this.topLl = topLl;
    this.tvTimeDown = tvTimeDown;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QzDaySignDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves attaching to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QzDaySignDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params. It is always told not to
    // attach, and attaching is handled explicitly below.
    View root = inflater.inflate(R.layout.qz_day_sign_dialog, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QzDaySignDialogBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error reporting below.
    int id;
    missingId: {
      // id is stored before each lookup, so after a break it names the first child that was not
      // found.
      id = R.id.closeIv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // The nested bind runs before signBtn, topLl and tvTimeDown are looked up. A failure inside
      // it therefore surfaces before any later missing id could be reported.
      VmActionLoadingBinding binding_loading = VmActionLoadingBinding.bind(loading);

      id = R.id.signBtn;
      ImageView signBtn = ViewBindings.findChildViewById(rootView, id);
      if (signBtn == null) {
        break missingId;
      }

      id = R.id.topLl;
      LinearLayout topLl = ViewBindings.findChildViewById(rootView, id);
      if (topLl == null) {
        break missingId;
      }

      id = R.id.tvTimeDown;
      TextView tvTimeDown = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeDown == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout, or a ClassCastException is
      // thrown here.
      return new QzDaySignDialogBinding((ConstraintLayout) rootView, closeIv, binding_loading,
          signBtn, topLl, tvTimeDown);
    }
    // The exception message ends with the full resource name of the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.decode(new byte[] { }, new byte[] { }).concat(missingId));
  }
}
