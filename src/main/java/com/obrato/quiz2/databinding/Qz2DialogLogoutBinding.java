/*
 * Binds a dialog layout made of a content container, several ImageViews, a title TextView and an
 * included sub-layout that gets its own VmActionLoadingBinding. inflate delegates to bind, which
 * resolves each child by id in order. bind wraps the included view in the nested binding as soon
 * as it is found and builds the holder only when all seven children are present.
 */
package com.obrato.quiz2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrato.quiz2.R;
import com.obrato.vm_action.databinding.VmActionLoadingBinding;

import app.crypto.StringCodec;

public final class Qz2DialogLogoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ImageView ivClose;

  /**
   * A nested binding for the included sub-layout rather than a raw View, so callers reach that
   * sub-layout's children through this field.
   */
  @NonNull
  public final VmActionLoadingBinding loading;

  @NonNull
  public final ImageView topTv;

  /**
   * Declared as an ImageView, like topTv and tvOk. The views at these ids must be ImageViews, or
   * the assignments in bind throw ClassCastException instead of reporting a missing id.
   */
  @NonNull
  public final ImageView tvCancel;

  @NonNull
  public final ImageView tvOk;

  @NonNull
  public final TextView tvTitle;

  private Qz2DialogLogoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout content, @NonNull ImageView ivClose,
      @NonNull VmActionLoadingBinding loading, @NonNull ImageView topTv,
      @NonNull ImageView tvCancel, @NonNull ImageView tvOk, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.content = content;
    this.ivClose = ivClose;
    this.loading = loading;
    this.topTv = topTv;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Qz2DialogLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Qz2DialogLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent only supplies layout params; attachToRoot false keeps the returned view
    // as the layout's root.
    View root = inflater.inflate(R.layout.iLI1IIl, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Qz2DialogLogoutBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out and is reported by its resource name.
    int id;
    // A break lands after this block with id holding the lookup that failed; reaching the return
    // inside means every child was found.
    missingId: {
      id = R.id.ii丨;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.l丨丨L11LLi;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.LilILlLiL;
      // Looked up as a plain View, because its children are resolved by the nested binding on the
      // next step, not here.
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // The nested bind runs before the later lookups. If it throws, that exception surfaces in
      // place of any report about views checked after this point.
      VmActionLoadingBinding binding_loading = VmActionLoadingBinding.bind(loading);

      id = R.id.I1i1L1i丨;
      ImageView topTv = ViewBindings.findChildViewById(rootView, id);
      if (topTv == null) {
        break missingId;
      }

      id = R.id.丨l1lL丨;
      ImageView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.iiILl1丨;
      ImageView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.丨liLlilIL;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type throws ClassCastException here.
      return new Qz2DialogLogoutBinding((ConstraintLayout) rootView, content, ivClose,
          binding_loading, topTv, tvCancel, tvOk, tvTitle);
    }
    // Names the failed id by its full resource name so the message points at the exact missing
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.decode(new byte[]{},
                new byte[]{}).concat(missingId));
  }
}
