/*
 * Wraps the qz2_dialog_hunred_reward_welcome layout, whose root must be a ConstraintLayout
 * containing views with ids iv_close and iv_welcome. inflate builds the layout and calls bind,
 * which fetches both views and throws, naming the missing id, if either is absent.
 */
package com.obrato.quiz2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrato.quiz2.R;

import app.crypto.StringCodec;

public final class Qz2DialogHunredRewardWelcomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivWelcome;

  private Qz2DialogHunredRewardWelcomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivWelcome) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivWelcome = ivWelcome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Qz2DialogHunredRewardWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Qz2DialogHunredRewardWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout root as the return value; attaching, when requested, happens
    // on the next line and requires a non-null parent.
    View root = inflater.inflate(R.layout.qz2_dialog_hunred_reward_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Qz2DialogHunredRewardWelcomeBinding bind(@NonNull View rootView) {
    int id;
    // iv_close is checked first, so if neither view exists the exception names iv_close.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_welcome;
      ImageView ivWelcome = ViewBindings.findChildViewById(rootView, id);
      if (ivWelcome == null) {
        break missingId;
      }

      return new Qz2DialogHunredRewardWelcomeBinding((ConstraintLayout) rootView, ivClose,
          ivWelcome);
    }
    // The id left set by the failed step is resolved to its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
