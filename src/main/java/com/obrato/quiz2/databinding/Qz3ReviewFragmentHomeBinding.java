/*
 * Binds the home fragment layout, a ConstraintLayout root whose children are exposed through
 * twenty-four public final fields. These are text and image views, nested Linear and Constraint
 * layouts, a Guideline, two StatusBarHolder views and one included layout wrapped in its own
 * VmActionLoadingBinding. inflate builds the tree and forwards it to bind. bind resolves each
 * child by id in the order written, which is alphabetical by id name, and stops at the first
 * absent one with a NullPointerException naming it. Otherwise it passes every result to the
 * private constructor. Callers read the views directly but cannot replace them.
 */
package com.obrato.quiz2.databinding;

import app.crypto.StringCodec;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrato.quiz2.R;
import com.obrato.vm_action.databinding.VmActionLoadingBinding;
import com.obrato.widget.StatusBarHolder;

public final class Qz3ReviewFragmentHomeBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind casts the view it receives to ConstraintLayout, so only a tree
   * with that root type can be bound.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addWithdraw;

  @NonNull
  public final ImageView audioIv;

  @NonNull
  public final ConstraintLayout bottomLl;

  @NonNull
  public final ConstraintLayout canWithdrawLl;

  /**
   * Exposed like the other children and found by the same id lookup, although a Guideline only
   * serves as a constraint anchor and draws nothing.
   */
  @NonNull
  public final Guideline guideLineV2;

  /**
   * One of two StatusBarHolder children. This one uses id holder and statusBarHolder uses
   * status_bar_holder; bind requires both.
   */
  @NonNull
  public final StatusBarHolder holder;

  @NonNull
  public final ImageView ivHand;

  @NonNull
  public final ImageView ivHandWithdraw;

  @NonNull
  public final ImageView ivWithdraw;

  /**
   * Holds the binding of an included layout rather than a view. Its inner views are reached
   * through this object, and its root is the view found under R.id.loading.
   */
  @NonNull
  public final VmActionLoadingBinding loading;

  @NonNull
  public final ImageView middleIv;

  @NonNull
  public final LinearLayout mineLl;

  @NonNull
  public final ConstraintLayout newerLl;

  @NonNull
  public final LinearLayout picLl;

  @NonNull
  public final ImageView shadowIv;

  @NonNull
  public final ImageView starIv;

  @NonNull
  public final ImageView startQuestionIv;

  @NonNull
  public final StatusBarHolder statusBarHolder;

  @NonNull
  public final ImageView tigerIv;

  @NonNull
  public final LinearLayout tixianLl;

  @NonNull
  public final ImageView topTitle;

  @NonNull
  public final TextView tvHongBaoBalanceWithdraw;

  @NonNull
  public final ImageView tvWithdrawHongBao;

  @NonNull
  public final LinearLayout welfareLl;

  /**
   * Private, so instances come only from bind after every argument has been null-checked. Many
   * parameters share a type, so a swapped argument would compile and silently expose the wrong
   * view; the order must match the call at the end of bind.
   */
  private Qz3ReviewFragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addWithdraw, @NonNull ImageView audioIv,
      @NonNull ConstraintLayout bottomLl, @NonNull ConstraintLayout canWithdrawLl,
      @NonNull Guideline guideLineV2, @NonNull StatusBarHolder holder, @NonNull ImageView ivHand,
      @NonNull ImageView ivHandWithdraw, @NonNull ImageView ivWithdraw,
      @NonNull VmActionLoadingBinding loading, @NonNull ImageView middleIv,
      @NonNull LinearLayout mineLl, @NonNull ConstraintLayout newerLl, @NonNull LinearLayout picLl,
      @NonNull ImageView shadowIv, @NonNull ImageView starIv, @NonNull ImageView startQuestionIv,
      @NonNull StatusBarHolder statusBarHolder, @NonNull ImageView tigerIv,
      @NonNull LinearLayout tixianLl, @NonNull ImageView topTitle,
      @NonNull TextView tvHongBaoBalanceWithdraw, @NonNull ImageView tvWithdrawHongBao,
      @NonNull LinearLayout welfareLl) {
    this.rootView = rootView;
    this.addWithdraw = addWithdraw;
    this.audioIv = audioIv;
    this.bottomLl = bottomLl;
    this.canWithdrawLl = canWithdrawLl;
    this.guideLineV2 = guideLineV2;
    this.holder = holder;
    this.ivHand = ivHand;
    this.ivHandWithdraw = ivHandWithdraw;
    this.ivWithdraw = ivWithdraw;
    this.loading = loading;
    this.middleIv = middleIv;
    this.mineLl = mineLl;
    this.newerLl = newerLl;
    this.picLl = picLl;
    this.shadowIv = shadowIv;
    this.starIv = starIv;
    this.startQuestionIv = startQuestionIv;
    this.statusBarHolder = statusBarHolder;
    this.tigerIv = tigerIv;
    this.tixianLl = tixianLl;
    this.topTitle = topTitle;
    this.tvHongBaoBalanceWithdraw = tvHongBaoBalanceWithdraw;
    this.tvWithdrawHongBao = tvWithdrawHongBao;
    this.welfareLl = welfareLl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Qz3ReviewFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Qz3ReviewFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout params from it without
    // attaching. Attachment happens only through addView when requested, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.qz3_review_fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Qz3ReviewFragmentHomeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported in the exception.
    int id;
    // If the first nine views exist but loading does not, id equals R.id.loading at the break and
    // the message ends with that id's resource name. No view after it is looked up.
    missingId: {
      id = R.id.add_withdraw;
      TextView addWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (addWithdraw == null) {
        break missingId;
      }

      id = R.id.audio_iv;
      ImageView audioIv = ViewBindings.findChildViewById(rootView, id);
      if (audioIv == null) {
        break missingId;
      }

      id = R.id.bottom_ll;
      ConstraintLayout bottomLl = ViewBindings.findChildViewById(rootView, id);
      if (bottomLl == null) {
        break missingId;
      }

      id = R.id.can_withdraw_ll;
      ConstraintLayout canWithdrawLl = ViewBindings.findChildViewById(rootView, id);
      if (canWithdrawLl == null) {
        break missingId;
      }

      id = R.id.guide_line_v2;
      Guideline guideLineV2 = ViewBindings.findChildViewById(rootView, id);
      if (guideLineV2 == null) {
        break missingId;
      }

      id = R.id.holder;
      StatusBarHolder holder = ViewBindings.findChildViewById(rootView, id);
      if (holder == null) {
        break missingId;
      }

      id = R.id.iv_hand;
      ImageView ivHand = ViewBindings.findChildViewById(rootView, id);
      if (ivHand == null) {
        break missingId;
      }

      id = R.id.iv_hand_withdraw;
      ImageView ivHandWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (ivHandWithdraw == null) {
        break missingId;
      }

      id = R.id.iv_withdraw;
      ImageView ivWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (ivWithdraw == null) {
        break missingId;
      }

      id = R.id.loading;
      // Found as a plain View, because only the nested binding below needs to read the included
      // layout's contents.
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // Runs only after the null check. Any exception it throws leaves this method directly rather
      // than reaching the missing-id handler, since only the break statements jump there.
      VmActionLoadingBinding binding_loading = VmActionLoadingBinding.bind(loading);

      id = R.id.middle_iv;
      ImageView middleIv = ViewBindings.findChildViewById(rootView, id);
      if (middleIv == null) {
        break missingId;
      }

      id = R.id.mine_ll;
      LinearLayout mineLl = ViewBindings.findChildViewById(rootView, id);
      if (mineLl == null) {
        break missingId;
      }

      id = R.id.newer_ll;
      ConstraintLayout newerLl = ViewBindings.findChildViewById(rootView, id);
      if (newerLl == null) {
        break missingId;
      }

      id = R.id.pic_ll;
      LinearLayout picLl = ViewBindings.findChildViewById(rootView, id);
      if (picLl == null) {
        break missingId;
      }

      id = R.id.shadow_iv;
      ImageView shadowIv = ViewBindings.findChildViewById(rootView, id);
      if (shadowIv == null) {
        break missingId;
      }

      id = R.id.star_iv;
      ImageView starIv = ViewBindings.findChildViewById(rootView, id);
      if (starIv == null) {
        break missingId;
      }

      id = R.id.start_question_iv;
      ImageView startQuestionIv = ViewBindings.findChildViewById(rootView, id);
      if (startQuestionIv == null) {
        break missingId;
      }

      id = R.id.status_bar_holder;
      // Second StatusBarHolder lookup; a tree that has holder but lacks status_bar_holder still
      // fails here.
      StatusBarHolder statusBarHolder = ViewBindings.findChildViewById(rootView, id);
      if (statusBarHolder == null) {
        break missingId;
      }

      id = R.id.tiger_iv;
      ImageView tigerIv = ViewBindings.findChildViewById(rootView, id);
      if (tigerIv == null) {
        break missingId;
      }

      id = R.id.tixian_ll;
      LinearLayout tixianLl = ViewBindings.findChildViewById(rootView, id);
      if (tixianLl == null) {
        break missingId;
      }

      id = R.id.top_title;
      ImageView topTitle = ViewBindings.findChildViewById(rootView, id);
      if (topTitle == null) {
        break missingId;
      }

      id = R.id.tv_hong_bao_balance_withdraw;
      TextView tvHongBaoBalanceWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvHongBaoBalanceWithdraw == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_hong_bao;
      ImageView tvWithdrawHongBao = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawHongBao == null) {
        break missingId;
      }

      id = R.id.welfare_ll;
      LinearLayout welfareLl = ViewBindings.findChildViewById(rootView, id);
      if (welfareLl == null) {
        break missingId;
      }

      // The nested binding, not the raw loading view, is passed in the tenth position. The cast of
      // the root to ConstraintLayout throws ClassCastException if the tree's root is another type.
      return new Qz3ReviewFragmentHomeBinding((ConstraintLayout) rootView, addWithdraw, audioIv,
          bottomLl, canWithdrawLl, guideLineV2, holder, ivHand, ivHandWithdraw, ivWithdraw,
          binding_loading, middleIv, mineLl, newerLl, picLl, shadowIv, starIv, startQuestionIv,
          statusBarHolder, tigerIv, tixianLl, topTitle, tvHongBaoBalanceWithdraw, tvWithdrawHongBao,
          welfareLl);
    }
    // Reached only through a break, so id holds the id whose lookup returned null; getResourceName
    // turns it into a package:type/entry string.
    String missingId = rootView.getResources().getResourceName(id);
    // The decoded prefix is joined with the resource name, so every missing view produces the same
    // exception type and differs only in the name.
    throw new NullPointerException(StringCodec.decrypt(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
