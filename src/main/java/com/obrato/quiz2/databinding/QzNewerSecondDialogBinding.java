/*
 * Binds the views of an inflated dialog layout to typed fields, so callers reach each child
 * without repeated lookups. Either inflate overload inflates the layout and passes its root to
 * bind. bind looks up the sixteen children by id in a fixed order and stops at the first one that
 * is missing. The loading child is wrapped in its own VmActionLoadingBinding. If every lookup
 * succeeds, the private constructor stores the references; otherwise bind throws a
 * NullPointerException naming the missing resource.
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

public final class QzNewerSecondDialogBinding implements ViewBinding {
  /**
   * This is the layout's top-level view, returned by getRoot. bind casts it to ConstraintLayout,
   * so a layout with any other root type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final TextView autoTv;

  @NonNull
  public final ImageView bottomIv;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ImageView lingquTipIv;

  /**
   * Holds a nested binding rather than a view. It is built by VmActionLoadingBinding.bind from the
   * child found by id, so that included layout's views are resolved during the same bind call.
   */
  @NonNull
  public final VmActionLoadingBinding loading;

  @NonNull
  public final TextView moneyTv;

  @NonNull
  public final ImageView receiveTv;

  @NonNull
  public final TextView tipsTv;

  @NonNull
  public final ConstraintLayout tipsView;

  @NonNull
  public final ImageView titleIv;

  @NonNull
  public final ImageView topIv;

  @NonNull
  public final ImageView topTipIv;

  @NonNull
  public final LinearLayout topll;

  @NonNull
  public final ImageView tvTitle;

  /**
   * Private so that instances come only from bind, which has already checked every view argument
   * for null before calling here.
   */
  private QzNewerSecondDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull TextView autoTv, @NonNull ImageView bottomIv,
      @NonNull ImageView closeIv, @NonNull ConstraintLayout content,
      @NonNull ImageView lingquTipIv, @NonNull VmActionLoadingBinding loading,
      @NonNull TextView moneyTv, @NonNull ImageView receiveTv, @NonNull TextView tipsTv,
      @NonNull ConstraintLayout tipsView, @NonNull ImageView titleIv, @NonNull ImageView topIv,
      @NonNull ImageView topTipIv, @NonNull LinearLayout topll, @NonNull ImageView tvTitle) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.autoTv = autoTv;
    this.bottomIv = bottomIv;
    this.closeIv = closeIv;
    this.content = content;
    this.lingquTipIv = lingquTipIv;
    this.loading = loading;
    this.moneyTv = moneyTv;
    this.receiveTv = receiveTv;
    this.tipsTv = tipsTv;
    this.tipsView = tipsView;
    this.titleIv = titleIv;
    this.topIv = topIv;
    this.topTipIv = topTipIv;
    this.topll = topll;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's own layout attributes are not
   * resolved against any container.
   */
  @NonNull
  public static QzNewerSecondDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QzNewerSecondDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false even when attaching, so inflate returns the layout root
    // itself rather than the parent. A non-null parent still supplies matching layout params.
    View root = inflater.inflate(R.layout.iil丨L1, parent, false);
    // Attaching with a null parent makes addView throw a NullPointerException, so callers must
    // pass a parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QzNewerSecondDialogBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed, which the error message reports.
    int id;
    // Every failed lookup breaks out of this block, and falling out of it means a child is
    // missing. Only the path where all lookups succeed returns from inside.
    missingId: {
      id = R.id.l丨;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.丨丨il1I1I;
      TextView autoTv = ViewBindings.findChildViewById(rootView, id);
      if (autoTv == null) {
        break missingId;
      }

      id = R.id.I丨1丨;
      ImageView bottomIv = ViewBindings.findChildViewById(rootView, id);
      if (bottomIv == null) {
        break missingId;
      }

      id = R.id.L1i;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.ii丨;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.il1ILIl1丨;
      ImageView lingquTipIv = ViewBindings.findChildViewById(rootView, id);
      if (lingquTipIv == null) {
        break missingId;
      }

      id = R.id.LilILlLiL;
      // Fetched as a plain View because this child is the root of an included layout, which is
      // handed to VmActionLoadingBinding.bind instead of being stored directly.
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      VmActionLoadingBinding loadingBinding = VmActionLoadingBinding.bind(loading);

      id = R.id.ILI丨丨;
      TextView moneyTv = ViewBindings.findChildViewById(rootView, id);
      if (moneyTv == null) {
        break missingId;
      }

      id = R.id.Lllili丨I;
      ImageView receiveTv = ViewBindings.findChildViewById(rootView, id);
      if (receiveTv == null) {
        break missingId;
      }

      id = R.id.il丨LL;
      TextView tipsTv = ViewBindings.findChildViewById(rootView, id);
      if (tipsTv == null) {
        break missingId;
      }

      id = R.id.丨丨丨L丨丨;
      ConstraintLayout tipsView = ViewBindings.findChildViewById(rootView, id);
      if (tipsView == null) {
        break missingId;
      }

      id = R.id.i丨1l;
      ImageView titleIv = ViewBindings.findChildViewById(rootView, id);
      if (titleIv == null) {
        break missingId;
      }

      id = R.id.l丨ili;
      ImageView topIv = ViewBindings.findChildViewById(rootView, id);
      if (topIv == null) {
        break missingId;
      }

      id = R.id.IilL1丨liL;
      ImageView topTipIv = ViewBindings.findChildViewById(rootView, id);
      if (topTipIv == null) {
        break missingId;
      }

      id = R.id.i丨iL;
      LinearLayout topll = ViewBindings.findChildViewById(rootView, id);
      if (topll == null) {
        break missingId;
      }

      id = R.id.丨liLlilIL;
      ImageView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new QzNewerSecondDialogBinding((ConstraintLayout) rootView, adContainer, autoTv,
          bottomIv, closeIv, content, lingquTipIv, loadingBinding, moneyTv, receiveTv, tipsTv,
          tipsView, titleIv, topIv, topTipIv, topll, tvTitle);
    }
    // Turns the numeric id of the failed lookup into its readable package:type/entry name, so the
    // exception says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is a decoded prefix followed by the resource name. Throwing here means a caller
    // can never receive a binding with a null field.
    throw new NullPointerException(StringCodec.decode(new byte[]{},new byte[]{}).concat(missingId));
  }
}
