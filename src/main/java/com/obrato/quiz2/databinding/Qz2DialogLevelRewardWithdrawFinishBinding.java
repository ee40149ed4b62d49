/*
 * Gives typed access to the eight views of the qz2_dialog_level_reward_withdraw_finish layout. It
 * has the same field set and lookup order as Qz2DialogHundredRewardWithdrawFinishBinding but is
 * tied to its own layout resource. inflate creates the view tree and forwards its root to bind.
 * bind either returns a binding with all eight views resolved or throws with the resource name of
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

public final class Qz2DialogLevelRewardWithdrawFinishBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout groupContent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final TextView tvSuccess;

  /**
   * Private; bind calls it only once every view is known to exist.
   */
  private Qz2DialogLevelRewardWithdrawFinishBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout groupContent, @NonNull ImageView ivClose, @NonNull View line,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tvAccount,
      @NonNull TextView tvReward, @NonNull TextView tvSuccess) {
    this.rootView = rootView;
    this.groupContent = groupContent;
    this.ivClose = ivClose;
    this.line = line;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvAccount = tvAccount;
    this.tvReward = tvReward;
    this.tvSuccess = tvSuccess;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Qz2DialogLevelRewardWithdrawFinishBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is inflated without parent layout params and left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Qz2DialogLevelRewardWithdrawFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the result is the layout's root, and parent, when
    // non-null, is used only for layout params.
    View root = inflater.inflate(R.layout.qz2_dialog_level_reward_withdraw_finish, parent, false);
    // Callers that pass true must also pass a parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Qz2DialogLevelRewardWithdrawFinishBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so leaving the block by break keeps the failing id for the
    // message below; lookups run from group_content to tv_success.
    missingId: {
      id = R.id.group_content;
      ConstraintLayout groupContent = ViewBindings.findChildViewById(rootView, id);
      if (groupContent == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_reward;
      TextView tvReward = ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      id = R.id.tv_success;
      TextView tvSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccess == null) {
        break missingId;
      }

      // All eight views were found; the root is cast, which requires the layout's top element to
      // be a ConstraintLayout.
      return new Qz2DialogLevelRewardWithdrawFinishBinding((ConstraintLayout) rootView, groupContent,
          ivClose, line, tv1, tv2, tvAccount, tvReward, tvSuccess);
    }
    // Resolves the failing id, such as the one for tv_reward, to a name of the form
    // package:id/tv_reward and appends it to the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
