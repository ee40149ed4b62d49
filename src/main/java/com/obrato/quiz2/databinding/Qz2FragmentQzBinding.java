/*
 * Binds the views of a layout rooted in a ConstraintLayout that holds a game container, a settings
 * icon, a status bar holder, a loading overlay and a withdraw view. inflate turns the layout into
 * views and passes the root to bind. bind looks up each child in order and wraps the loading child
 * in its own VmActionLoadingBinding before building the immutable instance.
 */
package com.obrato.quiz2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrato.quiz2.R;
import com.obrato.quiz2.ui.widget.Qz2WithdrawView;
import com.obrato.vm_action.databinding.VmActionLoadingBinding;
import com.obrato.widget.StatusBarHolder;

import app.crypto.StringCodec;

public final class Qz2FragmentQzBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout gameContainer;

  @NonNull
  public final ImageView ivSettings;

  @NonNull
  public final StatusBarHolder statusBarHolder;

  /**
   * A nested binding for an included layout rather than a plain view; its getRoot gives the
   * included root view.
   */
  @NonNull
  public final VmActionLoadingBinding videoLoading;

  @NonNull
  public final Qz2WithdrawView withdrawView;

  private Qz2FragmentQzBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout gameContainer, @NonNull ImageView ivSettings,
      @NonNull StatusBarHolder statusBarHolder, @NonNull VmActionLoadingBinding videoLoading,
      @NonNull Qz2WithdrawView withdrawView) {
    this.rootView = rootView;
    this.gameContainer = gameContainer;
    this.ivSettings = ivSettings;
    this.statusBarHolder = statusBarHolder;
    this.videoLoading = videoLoading;
    this.withdrawView = withdrawView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Qz2FragmentQzBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Qz2FragmentQzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params, while attaching happens
    // separately below, so bind receives the inflated root either way.
    View root = inflater.inflate(R.layout.Ll1丨, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Qz2FragmentQzBinding bind(@NonNull View rootView) {
    // Look up each child view; the first missing one aborts with its resource name.
    int id;
    // Each failed lookup leaves id set to the absent view's id when it breaks out of this block,
    // and the code after the block reports it.
    missingId: {
      id = R.id.L丨I丨LL;
      FrameLayout gameContainer = ViewBindings.findChildViewById(rootView, id);
      if (gameContainer == null) {
        break missingId;
      }

      id = R.id.丨1丨;
      ImageView ivSettings = ViewBindings.findChildViewById(rootView, id);
      if (ivSettings == null) {
        break missingId;
      }

      // The same id name serves the status bar holder in the other bindings of this package as
      // well.
      id = R.id.li1Ii1LLl;
      StatusBarHolder statusBarHolder = ViewBindings.findChildViewById(rootView, id);
      if (statusBarHolder == null) {
        break missingId;
      }

      id = R.id.LL丨lIL;
      View videoLoading = ViewBindings.findChildViewById(rootView, id);
      if (videoLoading == null) {
        break missingId;
      }
      // Bound right after the null check, so the nested binding is only built for a view that
      // exists; its inner views are then resolved at the same time as this layout's.
      VmActionLoadingBinding binding_videoLoading = VmActionLoadingBinding.bind(videoLoading);

      id = R.id.llll;
      Qz2WithdrawView withdrawView = ViewBindings.findChildViewById(rootView, id);
      if (withdrawView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root class throws
      // ClassCastException here.
      return new Qz2FragmentQzBinding((ConstraintLayout) rootView, gameContainer, ivSettings,
          statusBarHolder, binding_videoLoading, withdrawView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
