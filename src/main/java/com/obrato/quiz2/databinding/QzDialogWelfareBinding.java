/*
 * Binds the eleven required children of another dialog layout to typed final fields. The flow is
 * inflate, then bind, then the private constructor. bind checks the children one by one in a fixed
 * order and reports only the first id it cannot find. The loading child is looked up by the same
 * id that the random-dialog binding uses. That view is then wrapped by
 * VmActionLoadingBinding.bind, so the loading field exposes that nested binding rather than a
 * plain view. A binding object exists only for a tree that holds every child.
 */
package com.obrato.quiz2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class QzDialogWelfareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final LinearLayout bottomLl;

  @NonNull
  public final ImageView closeIV;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final LinearLayout daojiLl;

  @NonNull
  public final LinearLayout groupInfo;

  @NonNull
  public final LinearLayout hongbaoLl;

  /**
   * A nested binding built from the included loading view; it is not the view itself, so reach its
   * children through this object.
   */
  @NonNull
  public final VmActionLoadingBinding loading;

  @NonNull
  public final TextView tipsTv;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout xianjinLL;

  private QzDialogWelfareBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull LinearLayout bottomLl, @NonNull ImageView closeIV,
      @NonNull ConstraintLayout content, @NonNull LinearLayout daojiLl,
      @NonNull LinearLayout groupInfo, @NonNull LinearLayout hongbaoLl,
      @NonNull VmActionLoadingBinding loading, @NonNull TextView tipsTv, @NonNull TextView tvTitle,
      @NonNull LinearLayout xianjinLL) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.bottomLl = bottomLl;
    this.closeIV = closeIV;
    this.content = content;
    this.daojiLl = daojiLl;
    this.groupInfo = groupInfo;
    this.hongbaoLl = hongbaoLl;
    this.loading = loading;
    this.tipsTv = tipsTv;
    this.tvTitle = tvTitle;
    this.xianjinLL = xianjinLL;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QzDialogWelfareBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form with no parent: the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QzDialogWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attaching is done by the flag
    // below, which requires a non-null parent when true.
    View root = inflater.inflate(R.layout.lilL11Ll1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QzDialogWelfareBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup the id is stored in id, and a missing view breaks out of this block. The
    // code after the block can therefore name exactly which child was absent. For instance, if
    // only daojiLl is missing, the five lookups before it succeed and the error names daojiLl's
    // resource.
    missingId: {
      id = R.id.l丨;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.i丨l;
      LinearLayout bottomLl = ViewBindings.findChildViewById(rootView, id);
      if (bottomLl == null) {
        break missingId;
      }

      id = R.id.LLLI;
      ImageView closeIV = ViewBindings.findChildViewById(rootView, id);
      if (closeIV == null) {
        break missingId;
      }

      id = R.id.ii丨;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.ll丨lLl1l;
      LinearLayout daojiLl = ViewBindings.findChildViewById(rootView, id);
      if (daojiLl == null) {
        break missingId;
      }

      id = R.id.ilII丨lil丨;
      LinearLayout groupInfo = ViewBindings.findChildViewById(rootView, id);
      if (groupInfo == null) {
        break missingId;
      }

      id = R.id.l丨li1l;
      LinearLayout hongbaoLl = ViewBindings.findChildViewById(rootView, id);
      if (hongbaoLl == null) {
        break missingId;
      }

      id = R.id.LilILlLiL;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // Reached only after the null check above, so the nested bind receives the found view.
      VmActionLoadingBinding binding_loading = VmActionLoadingBinding.bind(loading);

      id = R.id.il丨LL;
      TextView tipsTv = ViewBindings.findChildViewById(rootView, id);
      if (tipsTv == null) {
        break missingId;
      }

      id = R.id.丨liLlilIL;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.Il丨llIL1i;
      LinearLayout xianjinLL = ViewBindings.findChildViewById(rootView, id);
      if (xianjinLL == null) {
        break missingId;
      }

      // All children were found; the root must be a ConstraintLayout or this cast throws
      // ClassCastException.
      return new QzDialogWelfareBinding((ConstraintLayout) rootView, adContainer, bottomLl, closeIV,
          content, daojiLl, groupInfo, hongbaoLl, binding_loading, tipsTv, tvTitle, xianjinLL);
    }
    // Resolves the int id into its resource name so the error says which view the layout lacked;
    // an id with no resource throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.decode(new byte[] {}, new byte[] {}).concat(missingId));
  }
}
