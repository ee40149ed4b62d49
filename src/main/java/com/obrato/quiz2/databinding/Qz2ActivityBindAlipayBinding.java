/*
 * Binds the qz2_activity_bind_alipay layout, whose root is a LinearLayout, to two EditTexts and
 * four TextViews. The inflate overloads and bind follow the same path as the other bindings here:
 * inflate, find each view by id in order, then build the binding or throw naming the missing id.
 */
package com.obrato.quiz2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrato.quiz2.R;

import app.crypto.StringCodec;

public final class Qz2ActivityBindAlipayBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etName;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvSee;

  private Qz2ActivityBindAlipayBinding(@NonNull LinearLayout rootView, @NonNull EditText etAccount,
      @NonNull EditText etName, @NonNull TextView tvAppName, @NonNull TextView tvLogin,
      @NonNull TextView tvRule, @NonNull TextView tvSee) {
    this.rootView = rootView;
    this.etAccount = etAccount;
    this.etName = etName;
    this.tvAppName = tvAppName;
    this.tvLogin = tvLogin;
    this.tvRule = tvRule;
    this.tvSee = tvSee;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Qz2ActivityBindAlipayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Qz2ActivityBindAlipayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only shapes the root's layout params here; the root is added to the parent
    // afterwards, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.qz2_activity_bind_alipay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The two EditTexts are looked up first, so if both et_account and tv_see are missing, the error
   * names et_account. Each lookup is typed by its variable, so the view found under an id must be
   * of that type.
   */
  @NonNull
  public static Qz2ActivityBindAlipayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.et_account;
      EditText etAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tv_see;
      TextView tvSee = ViewBindings.findChildViewById(rootView, id);
      if (tvSee == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout; any other root type throws
      // ClassCastException even when all six children exist.
      return new Qz2ActivityBindAlipayBinding((LinearLayout) rootView, etAccount, etName, tvAppName,
          tvLogin, tvRule, tvSee);
    }
    // Runs only after a break, when id holds the first missing view's id; its resource name ends
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringCodec.decode(new byte[]{},
            new byte[]{}).concat(missingId));
  }
}
