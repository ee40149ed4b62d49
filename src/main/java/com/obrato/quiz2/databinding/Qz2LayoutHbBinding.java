/*
 * Binds a ConstraintLayout holding a CircleProgress, an image and a text view. inflate creates the
 * tree and passes the root to bind, which looks up the three views in order and throws a
 * NullPointerException naming the first missing id. The private constructor only runs after every
 * lookup succeeds, so no field is ever null.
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
import com.obrato.widget.CircleProgress;

import app.crypto.StringCodec;

public final class Qz2LayoutHbBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A CircleProgress from com.obrato.widget, found by the same generic lookup as the platform
   * views.
   */
  @NonNull
  public final CircleProgress ivCircle;

  @NonNull
  public final ImageView ivHB;

  @NonNull
  public final TextView tvHB;

  private Qz2LayoutHbBinding(@NonNull ConstraintLayout rootView, @NonNull CircleProgress ivCircle,
      @NonNull ImageView ivHB, @NonNull TextView tvHB) {
    this.rootView = rootView;
    this.ivCircle = ivCircle;
    this.ivHB = ivHB;
    this.tvHB = tvHB;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Qz2LayoutHbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Qz2LayoutHbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root. It is added to the parent below only
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.I1丨II, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Qz2LayoutHbBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup breaks out of this block, and id then holds the id that failed.
    missingId: {
      id = R.id.i丨lI;
      CircleProgress ivCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivCircle == null) {
        break missingId;
      }

      id = R.id.lLIlIlLI;
      ImageView ivHB = ViewBindings.findChildViewById(rootView, id);
      if (ivHB == null) {
        break missingId;
      }

      id = R.id.liILiI;
      TextView tvHB = ViewBindings.findChildViewById(rootView, id);
      if (tvHB == null) {
        break missingId;
      }

      // Reached only when all three views were found. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new Qz2LayoutHbBinding((ConstraintLayout) rootView, ivCircle, ivHB, tvHB);
    }
    // The resource name of the failing id is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.decode(new byte[]{},
            new byte[]{}).concat(missingId));
  }
}
