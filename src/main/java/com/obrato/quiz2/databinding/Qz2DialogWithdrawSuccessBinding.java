/*
 * Binds a dialog layout of three ImageViews under a ConstraintLayout root. inflate creates the
 * views and defers to bind, which resolves circleIv, closeIv and tvOk by id in that order and
 * stops at the first one that is absent. The resulting public fields are the handles other code
 * uses to reach those views.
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

public final class Qz2DialogWithdrawSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView circleIv;

  @NonNull
  public final ImageView closeIv;

  /**
   * Typed ImageView despite its name, so text calls such as setText are not available on it.
   */
  @NonNull
  public final ImageView tvOk;

  private Qz2DialogWithdrawSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView circleIv, @NonNull ImageView closeIv, @NonNull ImageView tvOk) {
    this.rootView = rootView;
    this.circleIv = circleIv;
    this.closeIv = closeIv;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Qz2DialogWithdrawSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root gets no layout params from a parent, and the caller
    // must add the returned root to a window or view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Qz2DialogWithdrawSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.丨iiLIL1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Qz2DialogWithdrawSuccessBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id left in "id" for the error message.
    int id;
    missingId: {
      // Lookup order decides which id is reported: with circleIv present and closeIv absent, id
      // still holds closeIv's id when the block is left, and the tvOk lookup never runs.
      id = R.id.Ill1I;
      ImageView circleIv = ViewBindings.findChildViewById(rootView, id);
      if (circleIv == null) {
        break missingId;
      }

      id = R.id.L1i;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.iiILl1丨;
      ImageView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      return new Qz2DialogWithdrawSuccessBinding((ConstraintLayout) rootView, circleIv, closeIv,
          tvOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.decode(new byte[]{},
            new byte[]{}).concat(missingId));
  }
}
