/*
 * Holds the root ConstraintLayout of the privacy web view layout and returns it from getRoot; it
 * keeps no child views. inflate(inflater) delegates with a null parent and no attaching. The
 * three-argument inflate builds the view tree, and bind wraps any existing root.
 */
package com.ixnovik.privacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixnovik.privacy.R;

import app.crypto.StringCodec;

public final class PrivacyActivityPrivacyWebViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private PrivacyActivityPrivacyWebViewBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivacyActivityPrivacyWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivacyActivityPrivacyWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Passing parent lets the inflater give the root the parent's layout params, while false
    // leaves attaching to the check below.
    View root = inflater.inflate(R.layout.privacy_activity_privacy_web_view, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivacyActivityPrivacyWebViewBinding bind(@NonNull View rootView) {
    // This guards callers that pass null despite the annotation; the exception message is built by
    // StringCodec.decode.
    if (rootView == null) {
      throw new NullPointerException(StringCodec.decode(new byte[]{},
            new byte[]{}));
    }

    return new PrivacyActivityPrivacyWebViewBinding((ConstraintLayout) rootView);
  }
}
