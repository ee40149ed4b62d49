/*
 * Binds a small centered toast layout whose FrameLayout root holds one text view for the message.
 * inflate creates the layout and passes its root to bind. bind finds the message view by id and
 * either builds the binding or throws a NullPointerException naming the missing id.
 */
package com.obrato.quiz2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrato.quiz2.R;

import app.crypto.StringCodec;

public final class QzViewCenterToastBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView msg;

  private QzViewCenterToastBinding(@NonNull FrameLayout rootView, @NonNull AppCompatTextView msg) {
    this.rootView = rootView;
    this.msg = msg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QzViewCenterToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QzViewCenterToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the layout root is returned; the optional parent only supplies
    // layout params, and attachment happens through addView below.
    View root = inflater.inflate(R.layout.lI1lILIl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QzViewCenterToastBinding bind(@NonNull View rootView) {
    int id = R.id.Il丨;
    AppCompatTextView msg = ViewBindings.findChildViewById(rootView, id);
    if (msg == null) {
      // Resolves the id to its resource name, so the exception identifies the absent view rather
      // than a bare number.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException(StringCodec.decode(new byte[]{},new byte[]{}).concat(missingId));
    }

    // The cast assumes the layout root is a FrameLayout; any other root type fails here.
    return new QzViewCenterToastBinding((FrameLayout) rootView, msg);
  }
}
