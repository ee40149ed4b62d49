/*
 * Binds a dialog layout whose ConstraintLayout root holds a content container, three star
 * ImageViews, six TextViews and an included loading layout. inflate produces the view tree and
 * passes it to bind, which resolves the eleven children in a fixed order, wraps the loading child
 * in its own VmActionLoadingBinding, and only then calls the private constructor. If any child
 * cannot be found, the sequence stops and a NullPointerException naming that id is thrown, so a
 * layout edit that drops or renames a view fails at bind time rather than on first use of the
 * field.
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
import com.obrato.vm_action.databinding.VmActionLoadingBinding;

import app.crypto.StringCodec;

public final class Qz2DialogWithdrawUnlockRateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Also a ConstraintLayout, but it is found among rootView's children, so it is a different
   * object from the one getRoot returns.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ImageView ivStar1;

  @NonNull
  public final ImageView ivStar2;

  @NonNull
  public final ImageView ivStar3;

  /**
   * Holds a nested binding rather than a View; that binding's own root is the included view found
   * in bind.
   */
  @NonNull
  public final VmActionLoadingBinding loading;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvConsume;

  @NonNull
  public final TextView tvGiveUp;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvUnlock;

  private Qz2DialogWithdrawUnlockRateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout content, @NonNull ImageView ivStar1, @NonNull ImageView ivStar2,
      @NonNull ImageView ivStar3, @NonNull VmActionLoadingBinding loading, @NonNull TextView tv1,
      @NonNull TextView tvConsume, @NonNull TextView tvGiveUp, @NonNull TextView tvTitle1,
      @NonNull TextView tvTitle2, @NonNull TextView tvUnlock) {
    this.rootView = rootView;
    this.content = content;
    this.ivStar1 = ivStar1;
    this.ivStar2 = ivStar2;
    this.ivStar3 = ivStar3;
    this.loading = loading;
    this.tv1 = tv1;
    this.tvConsume = tvConsume;
    this.tvGiveUp = tvGiveUp;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvUnlock = tvUnlock;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Qz2DialogWithdrawUnlockRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Qz2DialogWithdrawUnlockRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; attaching happens only through the explicit addView when
    // attachToParent is set, which needs a non-null parent.
    View root = inflater.inflate(R.layout.ll丨1丨丨LLi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Qz2DialogWithdrawUnlockRateBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id left in "id" for the error message.
    int id;
    missingId: {
      id = R.id.ii丨;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.l丨iilI丨L;
      ImageView ivStar1 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar1 == null) {
        break missingId;
      }

      id = R.id.丨l丨ILL;
      ImageView ivStar2 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar2 == null) {
        break missingId;
      }

      id = R.id.IiLILlIL;
      ImageView ivStar3 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar3 == null) {
        break missingId;
      }

      id = R.id.LilILlLiL;
      // Looked up as a plain View because only the nested binding below needs its typed children.
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // The nested bind runs before tv1 and the later ids are checked, so whatever it throws
      // surfaces before any of those lookups.
      VmActionLoadingBinding binding_loading = VmActionLoadingBinding.bind(loading);

      id = R.id.l1lL1LLl;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.l1I1;
      TextView tvConsume = ViewBindings.findChildViewById(rootView, id);
      if (tvConsume == null) {
        break missingId;
      }

      id = R.id.I丨i;
      TextView tvGiveUp = ViewBindings.findChildViewById(rootView, id);
      if (tvGiveUp == null) {
        break missingId;
      }

      id = R.id.lll;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.丨lI1;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.ill1L;
      TextView tvUnlock = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlock == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the root cast throws ClassCastException if
      // the inflated root is another view type.
      return new Qz2DialogWithdrawUnlockRateBinding((ConstraintLayout) rootView, content, ivStar1,
          ivStar2, ivStar3, binding_loading, tv1, tvConsume, tvGiveUp, tvTitle1, tvTitle2, tvUnlock
          );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.decode(new byte[]{},
            new byte[]{}).concat(missingId));
  }
}
