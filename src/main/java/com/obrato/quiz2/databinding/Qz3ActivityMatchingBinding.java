/*
 * Inflates a fixed layout resource and wraps its tree in an object whose final fields hold the
 * ConstraintLayout root, two TextViews, a RecyclerView and two LinearLayouts. Both inflate
 * overloads end in bind, which finds each child by id and builds the object only when all five
 * exist. Otherwise it throws a NullPointerException that names the first missing id.
 */
package com.obrato.quiz2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrato.quiz2.R;

import app.crypto.StringCodec;

public final class Qz3ActivityMatchingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView daojuTV;

  @NonNull
  public final TextView numTv;

  @NonNull
  public final RecyclerView rvApp;

  @NonNull
  public final LinearLayout targetView;

  @NonNull
  public final LinearLayout topLl;

  private Qz3ActivityMatchingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView daojuTV, @NonNull TextView numTv, @NonNull RecyclerView rvApp,
      @NonNull LinearLayout targetView, @NonNull LinearLayout topLl) {
    this.rootView = rootView;
    this.daojuTV = daojuTV;
    this.numTv = numTv;
    this.rvApp = rvApp;
    this.targetView = targetView;
    this.topLl = topLl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Qz3ActivityMatchingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Qz3ActivityMatchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout parameters without attaching the root. The next step
    // attaches it only when asked, and in that case parent must be non-null or addView fails with
    // a NullPointerException.
    View root = inflater.inflate(R.layout.iiILIlLI, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Qz3ActivityMatchingBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so a break out of this labeled block
    // leaves id holding the first child not found. Checks run in field order: if daojuTV and rvApp
    // are both absent, daojuTV's id is reported. A view of the wrong class fails with a
    // ClassCastException at its assignment instead.
    missingId: {
      id = R.id.ll丨1丨丨LLi;
      TextView daojuTV = ViewBindings.findChildViewById(rootView, id);
      if (daojuTV == null) {
        break missingId;
      }

      id = R.id.IIililL;
      TextView numTv = ViewBindings.findChildViewById(rootView, id);
      if (numTv == null) {
        break missingId;
      }

      id = R.id.LII丨1;
      RecyclerView rvApp = ViewBindings.findChildViewById(rootView, id);
      if (rvApp == null) {
        break missingId;
      }

      id = R.id.Ill丨;
      LinearLayout targetView = ViewBindings.findChildViewById(rootView, id);
      if (targetView == null) {
        break missingId;
      }

      id = R.id.iI丨1liiIi;
      LinearLayout topLl = ViewBindings.findChildViewById(rootView, id);
      if (topLl == null) {
        break missingId;
      }

      return new Qz3ActivityMatchingBinding((ConstraintLayout) rootView, daojuTV, numTv, rvApp,
          targetView, topLl);
    }
    // getResourceName turns the failing numeric id into its resource name, which is appended to
    // the decoded message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.decode(new byte[] {  }, new byte[] {  }).concat(missingId));
  }
}
