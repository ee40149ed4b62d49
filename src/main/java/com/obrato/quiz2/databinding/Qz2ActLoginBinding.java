/*
 * Binds the R.layout.ii丨Iill layout, whose ConstraintLayout root must hold five children: a
 * LinearLayout, two ImageViews and two TextViews. The inflate overloads create the tree and pass
 * it to bind. bind looks up the children in field order and either builds the binding or throws,
 * naming the first id it could not find. Callers reach the views through the public final fields
 * and the root through getRoot.
 */
package com.obrato.quiz2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrato.quiz2.R;

import app.crypto.StringCodec;

public final class Qz2ActLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  
  @NonNull
  public final LinearLayout bottomLL;
  
  @NonNull
  public final ImageView ivChecked;
  
  @NonNull
  public final TextView tvAppName;
  
  /**
   * Typed as ImageView, so the view with id R.id.I丨I must be an ImageView; otherwise the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView tvLogin;
  
  @NonNull
  public final TextView tvPrivacy;
  
  /**
   * Arguments are positional. Swapping the two ImageViews, or the two TextViews, would still
   * compile but would store each view under the other's name.
   */
  private Qz2ActLoginBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout bottomLL,
      @NonNull ImageView ivChecked, @NonNull TextView tvAppName, @NonNull ImageView tvLogin,
      @NonNull TextView tvPrivacy) {
    this.rootView = rootView;
    this.bottomLL = bottomLL;
    this.ivChecked = ivChecked;
    this.tvAppName = tvAppName;
    this.tvLogin = tvLogin;
    this.tvPrivacy = tvPrivacy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Qz2ActLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Qz2ActLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the result is the layout root; parent only supplies layout
    // parameters, and must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.ii丨Iill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Qz2ActLoginBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in field order. If both R.id.lI and R.id.I丨I were missing, the exception would
    // name only R.id.lI, the first one checked.
    missingId: {
      id = R.id.lI;
      LinearLayout bottomLL = ViewBindings.findChildViewById(rootView, id);
      if (bottomLL == null) {
        break missingId;
      }

      id = R.id.iil1i1L;
      ImageView ivChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivChecked == null) {
        break missingId;
      }

      id = R.id.iL丨丨L;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.I丨I;
      ImageView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      // Qz2ActSettingsBinding looks up its tvPrivacy by the same id. Each binding searches only
      // its own view tree, so the two do not clash.
      id = R.id.lIiII1Li;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new Qz2ActLoginBinding((ConstraintLayout) rootView, bottomLL, ivChecked, tvAppName,
          tvLogin, tvPrivacy);
    }
    // id holds the first id that was not found; its resource name is appended to the decoded
    // string in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
