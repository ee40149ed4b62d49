/*
 * Holds typed references to the views of one inflated layout whose root is a NestedScrollView, so
 * callers can reach the avatar, the name, the balance groups and the list items without looking
 * each one up. Either inflate overload turns the layout resource into views and hands the root to
 * bind. bind resolves each child id in a fixed order and builds the instance through the private
 * constructor. The fields are set once there and never reassigned, so a binding stays tied to the
 * single view tree it was built from.
 */
package com.obrato.quiz2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrato.quiz2.R;
import com.obrato.quiz2.ui.widget.Qz2MyItem;
import com.obrato.widget.StatusBarHolder;

import de.hdodenhof.circleimageview.CircleImageView;

import app.crypto.StringCodec;

public final class Qz2FragmentMyBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; typed as NestedScrollView because bind casts
   * the root to that class.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout groupBalance;

  @NonNull
  public final LinearLayout groupCoin;

  @NonNull
  public final LinearLayout groupHB;

  @NonNull
  public final LinearLayout groupLevel;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final StatusBarHolder statusBarHolder;

  @NonNull
  public final Qz2MyItem tvAbout;

  @NonNull
  public final TextView tvCoinBalance;

  @NonNull
  public final Qz2MyItem tvFeedback;

  @NonNull
  public final TextView tvHongBaoBalance;

  @NonNull
  public final TextView tvID;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final Qz2MyItem tvLevelDetail;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View v1;

  @NonNull
  public final View vLine;

  /**
   * Only bind calls this, and only after every lookup returned a view, so none of these fields can
   * hold null.
   */
  private Qz2FragmentMyBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout groupBalance, @NonNull LinearLayout groupCoin,
      @NonNull LinearLayout groupHB, @NonNull LinearLayout groupLevel,
      @NonNull CircleImageView ivAvatar, @NonNull StatusBarHolder statusBarHolder,
      @NonNull Qz2MyItem tvAbout, @NonNull TextView tvCoinBalance, @NonNull Qz2MyItem tvFeedback,
      @NonNull TextView tvHongBaoBalance, @NonNull TextView tvID, @NonNull TextView tvLevel,
      @NonNull Qz2MyItem tvLevelDetail, @NonNull TextView tvName, @NonNull View v1,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.groupBalance = groupBalance;
    this.groupCoin = groupCoin;
    this.groupHB = groupHB;
    this.groupLevel = groupLevel;
    this.ivAvatar = ivAvatar;
    this.statusBarHolder = statusBarHolder;
    this.tvAbout = tvAbout;
    this.tvCoinBalance = tvCoinBalance;
    this.tvFeedback = tvFeedback;
    this.tvHongBaoBalance = tvHongBaoBalance;
    this.tvID = tvID;
    this.tvLevel = tvLevel;
    this.tvLevelDetail = tvLevelDetail;
    this.tvName = tvName;
    this.v1 = v1;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static Qz2FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Qz2FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the literal false, so it only uses parent to build layout params for the
    // root; attaching is done by hand below, which keeps the inflated root, not the parent, as the
    // view handed to bind.
    View root = inflater.inflate(R.layout.ilII1I, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Qz2FragmentMyBinding bind(@NonNull View rootView) {
    // Look up each child view; the first missing one aborts with its resource name.
    int id;
    // A failed lookup breaks out of this labeled block while id still holds the id that was not
    // found, so the code after the block knows which view is absent; reaching the return inside
    // means all sixteen children exist.
    missingId: {
      id = R.id.I1lLiI丨丨丨;
      // findChildViewById returns a generic type that is assigned straight to the declared class,
      // so a view of another class under this id fails with a ClassCastException rather than
      // taking the missing-view path.
      LinearLayout groupBalance = ViewBindings.findChildViewById(rootView, id);
      if (groupBalance == null) {
        break missingId;
      }

      id = R.id.I丨L;
      LinearLayout groupCoin = ViewBindings.findChildViewById(rootView, id);
      if (groupCoin == null) {
        break missingId;
      }

      id = R.id.i1丨;
      LinearLayout groupHB = ViewBindings.findChildViewById(rootView, id);
      if (groupHB == null) {
        break missingId;
      }

      id = R.id.I1liL丨11;
      LinearLayout groupLevel = ViewBindings.findChildViewById(rootView, id);
      if (groupLevel == null) {
        break missingId;
      }

      id = R.id.IIlLL;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.li1Ii1LLl;
      StatusBarHolder statusBarHolder = ViewBindings.findChildViewById(rootView, id);
      if (statusBarHolder == null) {
        break missingId;
      }

      id = R.id.L丨l1IILI;
      Qz2MyItem tvAbout = ViewBindings.findChildViewById(rootView, id);
      if (tvAbout == null) {
        break missingId;
      }

      id = R.id.L1L11;
      TextView tvCoinBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinBalance == null) {
        break missingId;
      }

      id = R.id.丨I1丨I;
      Qz2MyItem tvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.丨II1丨Ii;
      TextView tvHongBaoBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvHongBaoBalance == null) {
        break missingId;
      }

      id = R.id.llL1l1;
      TextView tvID = ViewBindings.findChildViewById(rootView, id);
      if (tvID == null) {
        break missingId;
      }

      id = R.id.丨I丨;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.Il111Il;
      Qz2MyItem tvLevelDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelDetail == null) {
        break missingId;
      }

      id = R.id.Ii1L丨;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.iiII丨丨L;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.il1;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The cast requires the layout root to be a NestedScrollView; any other root class throws
      // ClassCastException here even when every child was found.
      return new Qz2FragmentMyBinding((NestedScrollView) rootView, groupBalance, groupCoin, groupHB,
          groupLevel, ivAvatar, statusBarHolder, tvAbout, tvCoinBalance, tvFeedback,
          tvHongBaoBalance, tvID, tvLevel, tvLevelDetail, tvName, v1, vLine);
    }
    // getResourceName gives the full package, type and entry name of the id, which can be matched
    // against the layout file to find the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing at bind time makes a layout that lacks a required view fail at once, instead of
    // later when a null field would be used; the message ends with the resource name.
    throw new NullPointerException(StringCodec.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
