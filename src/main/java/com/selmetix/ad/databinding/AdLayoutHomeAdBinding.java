/*
 * Gives typed access to the ad_layout_home_ad layout, whose root is a FrameLayout and which binds
 * no child views. Both inflate forms end in bind, which wraps the root; the one-argument form
 * inflates with no parent and does not attach.
 */
package com.selmetix.ad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selmetix.ad.R;

public final class AdLayoutHomeAdBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private AdLayoutHomeAdBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdLayoutHomeAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdLayoutHomeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Inflating with attachToRoot false lets the parent supply only layout params; attaching is
    // done by addView below, so a true attachToRoot needs a non-null parent.
    View root = inflater.inflate(R.layout.ad_layout_home_ad, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdLayoutHomeAdBinding bind(@NonNull View rootView) {
    return new AdLayoutHomeAdBinding((FrameLayout) rootView);
  }
}
