/*
 * Binds the qz2_dialog_newer_reward layout to typed fields. inflate builds the view tree and hands
 * its root to bind, which finds each required TextView by id and only then builds the holder. A
 * view that cannot be found stops binding with an exception that names it.
 */
package com.obrato.quiz2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrato.quiz2.R;

import app.crypto.StringCodec;

public final class Qz2DialogNewerRewardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final TextView vAccept;

  private Qz2DialogNewerRewardBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvReward,
      @NonNull TextView vAccept) {
    this.rootView = rootView;
    this.tvReward = tvReward;
    this.vAccept = vAccept;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Qz2DialogNewerRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Qz2DialogNewerRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater returns the layout root rather than the parent.
    // The root is added by hand instead, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.qz2_dialog_newer_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Qz2DialogNewerRewardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_reward;
      TextView tvReward = ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      id = R.id.v_accept;
      TextView vAccept = ViewBindings.findChildViewById(rootView, id);
      if (vAccept == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type fails with a
      // ClassCastException.
      return new Qz2DialogNewerRewardBinding((ConstraintLayout) rootView, tvReward, vAccept);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
