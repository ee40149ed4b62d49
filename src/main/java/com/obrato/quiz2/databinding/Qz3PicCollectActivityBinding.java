/*
 * Binds an activity layout, R.layout.丨LiLii丨丨, whose ConstraintLayout root holds a back image, a
 * join image, a StatusBarHolder, a title, a top LinearLayout and a ViewPager. inflate produces the
 * root, and bind resolves the six children by id in declaration order. bind returns an immutable
 * holder or throws with the resource name of the first id not found. The back, holder, join and
 * title lookups use the same ids as Qz3JoinActivityBinding, so both layouts must declare those
 * four ids.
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
import androidx.viewpager.widget.ViewPager;

import com.obrato.quiz2.R;
import com.obrato.widget.StatusBarHolder;

import app.crypto.StringCodec;

public final class Qz3PicCollectActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final StatusBarHolder holder;

  @NonNull
  public final ImageView joinIv;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout topLl;

  /**
   * The pager is exposed as found; adapter and pages are not configured here and must be set by
   * the caller.
   */
  @NonNull
  public final ViewPager viewpage;

  private Qz3PicCollectActivityBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backIv,
      @NonNull StatusBarHolder holder, @NonNull ImageView joinIv, @NonNull TextView title,
      @NonNull LinearLayout topLl, @NonNull ViewPager viewpage) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.holder = holder;
    this.joinIv = joinIv;
    this.title = title;
    this.topLl = topLl;
    this.viewpage = viewpage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Qz3PicCollectActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is returned without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Qz3PicCollectActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind always sees this layout's root instead of the parent.
    View root = inflater.inflate(R.layout.丨LiLii丨丨, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Qz3PicCollectActivityBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of this block to the exception below.
    int id;
    // Because id is reassigned before every lookup, a break leaves it equal to the first missing
    // child's id, for example R.id.Ill丨LI when only the ViewPager is absent.
    missingId: {
      id = R.id.I1;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.l1il;
      StatusBarHolder holder = ViewBindings.findChildViewById(rootView, id);
      if (holder == null) {
        break missingId;
      }

      id = R.id.iLii;
      ImageView joinIv = ViewBindings.findChildViewById(rootView, id);
      if (joinIv == null) {
        break missingId;
      }

      id = R.id.l1L;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.iI丨1liiIi;
      LinearLayout topLl = ViewBindings.findChildViewById(rootView, id);
      if (topLl == null) {
        break missingId;
      }

      id = R.id.Ill丨LI;
      ViewPager viewpage = ViewBindings.findChildViewById(rootView, id);
      if (viewpage == null) {
        break missingId;
      }

      // Arguments must follow the constructor's order. The root must be a ConstraintLayout, or the
      // cast throws ClassCastException.
      return new Qz3PicCollectActivityBinding((ConstraintLayout) rootView, backIv, holder, joinIv,
          title, topLl, viewpage);
    }
    // Converts the failing id to its resource name for the end of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
