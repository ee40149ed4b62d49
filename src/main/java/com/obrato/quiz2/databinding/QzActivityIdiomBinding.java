/*
 * Binds a screen layout that holds a TextView and a ViewPager under a ConstraintLayout root.
 * inflate creates the tree and forwards it to bind. bind finds page_tv and then view_pager, and
 * returns the binding only when both exist; otherwise it throws a NullPointerException that names
 * the first missing id.
 */
package com.obrato.quiz2.databinding;

import app.crypto.StringCodec;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.obrato.quiz2.R;

public final class QzActivityIdiomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView pageTv;

  @NonNull
  public final ViewPager viewPager;

  private QzActivityIdiomBinding(@NonNull ConstraintLayout rootView, @NonNull TextView pageTv,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.pageTv = pageTv;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QzActivityIdiomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QzActivityIdiomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with false so the parent only supplies layout params. addView attaches the tree
    // when requested, and attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.qz_activity_idiom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QzActivityIdiomBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported in the exception.
    int id;
    missingId: {
      // Lookup order decides the message: with both views absent, the exception names page_tv,
      // because the break happens before view_pager is searched.
      id = R.id.page_tv;
      TextView pageTv = ViewBindings.findChildViewById(rootView, id);
      if (pageTv == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only once both views are found and throws
      // ClassCastException for any other root type.
      return new QzActivityIdiomBinding((ConstraintLayout) rootView, pageTv, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.decrypt(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
