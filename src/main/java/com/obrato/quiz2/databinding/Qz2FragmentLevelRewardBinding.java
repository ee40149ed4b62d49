/*
 * Gives typed access to the views of a layout whose root is a ConstraintLayout, among them a
 * RecyclerView, a LuckGame3x3 and a StatusBarHolder alongside groups, images and text views.
 * inflate builds the tree from R.layout.lL丨I丨lLI and hands its root to bind; bind can also be
 * called on a tree inflated elsewhere. bind searches for seventeen child views in a fixed order
 * and calls the private constructor only when all are found, so every public field is non-null for
 * the binding's whole life. A missing view ends the search at once with a NullPointerException
 * naming that view's resource.
 */
package com.obrato.quiz2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrato.quiz2.R;
import com.obrato.quiz2.ui.widget.LuckGame3x3;
import com.obrato.widget.StatusBarHolder;

import app.crypto.StringCodec;

public final class Qz2FragmentLevelRewardBinding implements ViewBinding {
  /**
   * Private and returned by getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout groupChouJiang;

  @NonNull
  public final ConstraintLayout groupLuck;

  @NonNull
  public final ConstraintLayout groupWithdraw;

  @NonNull
  public final ImageView ivChouJiang1;

  @NonNull
  public final ImageView ivChouJiang2;

  @NonNull
  public final ImageView ivPop;

  @NonNull
  public final ImageView ivPopHB;

  /**
   * Declared as a TextView even though its name begins with iv; bind looks it up with that type.
   */
  @NonNull
  public final TextView ivWithdrawAll;

  @NonNull
  public final LuckGame3x3 luckGame;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final StatusBarHolder statusBarHolder;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvChouJiangCount;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final TextView tvTitleLuck;

  /**
   * Called only from bind once every lookup has returned a view, so each stored reference is
   * non-null.
   */
  private Qz2FragmentLevelRewardBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout groupChouJiang, @NonNull ConstraintLayout groupLuck,
      @NonNull ConstraintLayout groupWithdraw, @NonNull ImageView ivChouJiang1,
      @NonNull ImageView ivChouJiang2, @NonNull ImageView ivPop, @NonNull ImageView ivPopHB,
      @NonNull TextView ivWithdrawAll, @NonNull LuckGame3x3 luckGame, @NonNull RecyclerView rv,
      @NonNull StatusBarHolder statusBarHolder, @NonNull TextView title, @NonNull TextView tv1,
      @NonNull TextView tvChouJiangCount, @NonNull TextView tvLevel, @NonNull TextView tvReward,
      @NonNull TextView tvTitleLuck) {
    this.rootView = rootView;
    this.groupChouJiang = groupChouJiang;
    this.groupLuck = groupLuck;
    this.groupWithdraw = groupWithdraw;
    this.ivChouJiang1 = ivChouJiang1;
    this.ivChouJiang2 = ivChouJiang2;
    this.ivPop = ivPop;
    this.ivPopHB = ivPopHB;
    this.ivWithdrawAll = ivWithdrawAll;
    this.luckGame = luckGame;
    this.rv = rv;
    this.statusBarHolder = statusBarHolder;
    this.title = title;
    this.tv1 = tv1;
    this.tvChouJiangCount = tvChouJiangCount;
    this.tvLevel = tvLevel;
    this.tvReward = tvReward;
    this.tvTitleLuck = tvTitleLuck;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Qz2FragmentLevelRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is neither attached nor given parent-built layout params; the caller
    // must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Qz2FragmentLevelRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root; attaching is always false at this call
    // and done separately below.
    View root = inflater.inflate(R.layout.lL丨I丨lLI, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups run on the inflated tree whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static Qz2FragmentLevelRewardBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // id is updated before every search, so a break leaves it naming the view that was not found;
    // if rv is missing, the first nine lookups succeed, id holds R.id.il丨LII, and statusBarHolder
    // through tvTitleLuck are never searched.
    missingId: {
      id = R.id.l丨Ll1i丨;
      FrameLayout groupChouJiang = ViewBindings.findChildViewById(rootView, id);
      if (groupChouJiang == null) {
        break missingId;
      }

      id = R.id.ii;
      ConstraintLayout groupLuck = ViewBindings.findChildViewById(rootView, id);
      if (groupLuck == null) {
        break missingId;
      }

      id = R.id.l1L1iIL;
      ConstraintLayout groupWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (groupWithdraw == null) {
        break missingId;
      }

      id = R.id.IIIil1l1;
      ImageView ivChouJiang1 = ViewBindings.findChildViewById(rootView, id);
      if (ivChouJiang1 == null) {
        break missingId;
      }

      id = R.id.LL丨;
      ImageView ivChouJiang2 = ViewBindings.findChildViewById(rootView, id);
      if (ivChouJiang2 == null) {
        break missingId;
      }

      id = R.id.L111ll1丨;
      ImageView ivPop = ViewBindings.findChildViewById(rootView, id);
      if (ivPop == null) {
        break missingId;
      }

      id = R.id.L1Il丨l;
      ImageView ivPopHB = ViewBindings.findChildViewById(rootView, id);
      if (ivPopHB == null) {
        break missingId;
      }

      id = R.id.丨l丨;
      TextView ivWithdrawAll = ViewBindings.findChildViewById(rootView, id);
      if (ivWithdrawAll == null) {
        break missingId;
      }

      id = R.id.丨1丨1;
      // The generic lookup result is cast to LuckGame3x3 on assignment, so a view of another class
      // under this id throws ClassCastException instead of taking the null branch.
      LuckGame3x3 luckGame = ViewBindings.findChildViewById(rootView, id);
      if (luckGame == null) {
        break missingId;
      }

      id = R.id.il丨LII;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.li1Ii1LLl;
      StatusBarHolder statusBarHolder = ViewBindings.findChildViewById(rootView, id);
      if (statusBarHolder == null) {
        break missingId;
      }

      id = R.id.l1L;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.l1lL1LLl;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.iIIli1i1L;
      TextView tvChouJiangCount = ViewBindings.findChildViewById(rootView, id);
      if (tvChouJiangCount == null) {
        break missingId;
      }

      id = R.id.丨I丨;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.IiiiLiLL1;
      TextView tvReward = ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      id = R.id.lI1l丨丨;
      TextView tvTitleLuck = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLuck == null) {
        break missingId;
      }

      // Reached only when all seventeen views were found; the cast requires rootView to be the
      // ConstraintLayout root of this layout.
      return new Qz2FragmentLevelRewardBinding((ConstraintLayout) rootView, groupChouJiang,
          groupLuck, groupWithdraw, ivChouJiang1, ivChouJiang2, ivPop, ivPopHB, ivWithdrawAll,
          luckGame, rv, statusBarHolder, title, tv1, tvChouJiangCount, tvLevel, tvReward,
          tvTitleLuck);
    }
    // Converts the failing numeric id into its resource name, which is appended to the message of
    // the thrown exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.decode(new byte[]{},
      new byte[]{}).concat(missingId));
  }
}
