/*
 * Binds the qz2_activity_hundred_reward_start layout: a root ConstraintLayout, an ImageView, two
 * views held only as View, and four TextViews. The inflate methods feed bind. bind resolves the
 * seven ids in order and returns a binding whose fields are all set, or throws with the name of
 * the first id it could not find.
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

import app.crypto.StringCodec;

public final class Qz2ActivityHundredRewardStartBinding implements ViewBinding {
  /**
   * Holds the root passed to bind, cast to ConstraintLayout and returned from getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  /**
   * Typed as View, so bind accepts any view class under iv_bg; only View methods are available on
   * it without a cast.
   */
  @NonNull
  public final View ivBg;

  @NonNull
  public final View ivBg2;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final TextView tvReward2;

  @NonNull
  public final TextView tvWithdraw;

  /**
   * Reached only from bind after all seven lookups succeed, so every field is non-null for the
   * life of the binding.
   */
  private Qz2ActivityHundredRewardStartBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAvatar, @NonNull View ivBg, @NonNull View ivBg2,
      @NonNull TextView tvName, @NonNull TextView tvReward, @NonNull TextView tvReward2,
      @NonNull TextView tvWithdraw) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivBg = ivBg;
    this.ivBg2 = ivBg2;
    this.tvName = tvName;
    this.tvReward = tvReward;
    this.tvReward2 = tvReward2;
    this.tvWithdraw = tvWithdraw;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Qz2ActivityHundredRewardStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so a given parent only sets layout params; the root is
   * attached afterwards only if attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static Qz2ActivityHundredRewardStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.qz2_activity_hundred_reward_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of lookups decides which id the error names. If tv_reward and tv_withdraw are both
   * missing, id is R.id.tv_reward when the block exits, because tv_reward is checked first and the
   * break skips the rest.
   */
  @NonNull
  public static Qz2ActivityHundredRewardStartBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      View ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_bg2;
      View ivBg2 = ViewBindings.findChildViewById(rootView, id);
      if (ivBg2 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_reward;
      TextView tvReward = ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      id = R.id.tv_reward2;
      TextView tvReward2 = ViewBindings.findChildViewById(rootView, id);
      if (tvReward2 == null) {
        break missingId;
      }

      id = R.id.tv_withdraw;
      TextView tvWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdraw == null) {
        break missingId;
      }

      // Reaching this point means all seven views exist; the root still has to be a
      // ConstraintLayout, or the cast throws ClassCastException.
      return new Qz2ActivityHundredRewardStartBinding((ConstraintLayout) rootView, ivAvatar, ivBg,
          ivBg2, tvName, tvReward, tvReward2, tvWithdraw);
    }
    // Only runs after a break; the id left by the failing lookup is turned into its
    // package:type/entry name and appended to the decoded message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.decode(new byte[]{},
            new byte[]{}).concat(missingId));
  }
}
