/*
 * Binds the children of one inflated dialog layout to typed final fields so callers reach them
 * without repeated lookups. Both inflate overloads create the view tree and pass its root to bind.
 * bind looks up each required child by id and wraps the included loading view in its own binding
 * class. Only when all twelve children are found does it call the private constructor. If a child
 * is missing, bind stops at the first one and throws a NullPointerException that names that
 * child's resource.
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
import com.obrato.quiz2.ui.widget.StrokeTextView;
import com.obrato.vm_action.databinding.VmActionLoadingBinding;

import app.crypto.StringCodec;

public final class QzDialogRandomBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed root to ConstraintLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View backView;

  @NonNull
  public final TextView cancelTV;

  @NonNull
  public final ImageView daojuIV;

  @NonNull
  public final View frontView;

  @NonNull
  public final ImageView getIV;

  @NonNull
  public final ImageView ivClose;

  /**
   * Stores the binding of the included loading layout rather than the raw view, so that layout's
   * own children are reached through this field.
   */
  @NonNull
  public final VmActionLoadingBinding loading;

  @NonNull
  public final ImageView starIV;

  @NonNull
  public final StrokeTextView tips1Tv;

  @NonNull
  public final TextView tips2Tv;

  @NonNull
  public final StrokeTextView titleTv;

  @NonNull
  public final ConstraintLayout topLl;

  private QzDialogRandomBinding(@NonNull ConstraintLayout rootView, @NonNull View backView,
      @NonNull TextView cancelTV, @NonNull ImageView daojuIV, @NonNull View frontView,
      @NonNull ImageView getIV, @NonNull ImageView ivClose, @NonNull VmActionLoadingBinding loading,
      @NonNull ImageView starIV, @NonNull StrokeTextView tips1Tv, @NonNull TextView tips2Tv,
      @NonNull StrokeTextView titleTv, @NonNull ConstraintLayout topLl) {
    this.rootView = rootView;
    this.backView = backView;
    this.cancelTV = cancelTV;
    this.daojuIV = daojuIV;
    this.frontView = frontView;
    this.getIV = getIV;
    this.ivClose = ivClose;
    this.loading = loading;
    this.starIV = starIV;
    this.tips1Tv = tips1Tv;
    this.tips2Tv = tips2Tv;
    this.titleTv = titleTv;
    this.topLl = topLl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QzDialogRandomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root gets no layout params from a parent and is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QzDialogRandomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build matching layout params for the root.
    // Attaching happens below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.iI, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QzDialogRandomBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup and breaks out of this block if the view is
    // absent. After a break, id therefore holds the first missing id in this order. For example,
    // if backView is present but cancelTV is not, the message names cancelTV's resource and the
    // later ids are never checked.
    missingId: {
      id = R.id.I丨;
      View backView = ViewBindings.findChildViewById(rootView, id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.I1LIiLi;
      TextView cancelTV = ViewBindings.findChildViewById(rootView, id);
      if (cancelTV == null) {
        break missingId;
      }

      id = R.id.I1L;
      ImageView daojuIV = ViewBindings.findChildViewById(rootView, id);
      if (daojuIV == null) {
        break missingId;
      }

      id = R.id.I丨1;
      View frontView = ViewBindings.findChildViewById(rootView, id);
      if (frontView == null) {
        break missingId;
      }

      id = R.id.Ii;
      ImageView getIV = ViewBindings.findChildViewById(rootView, id);
      if (getIV == null) {
        break missingId;
      }

      id = R.id.l丨丨L11LLi;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.LilILlLiL;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind always gets the found view.
      VmActionLoadingBinding binding_loading = VmActionLoadingBinding.bind(loading);

      id = R.id.i1lllL丨;
      ImageView starIV = ViewBindings.findChildViewById(rootView, id);
      if (starIV == null) {
        break missingId;
      }

      id = R.id.Il丨lLll;
      StrokeTextView tips1Tv = ViewBindings.findChildViewById(rootView, id);
      if (tips1Tv == null) {
        break missingId;
      }

      id = R.id.llll丨IIii;
      TextView tips2Tv = ViewBindings.findChildViewById(rootView, id);
      if (tips2Tv == null) {
        break missingId;
      }

      id = R.id.LiI丨;
      StrokeTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.iI丨1liiIi;
      ConstraintLayout topLl = ViewBindings.findChildViewById(rootView, id);
      if (topLl == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new QzDialogRandomBinding((ConstraintLayout) rootView, backView, cancelTV, daojuIV,
          frontView, getIV, ivClose, binding_loading, starIV, tips1Tv, tips2Tv, titleTv, topLl);
    }
    // Turns the saved int id into its full resource name for the message. It throws
    // Resources.NotFoundException if no resource has that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.decode(new byte[] {}, new byte[] {}).concat(missingId));
  }
}
