/*
 * Wraps one inflated layout with a ConstraintLayout root and resolves eighteen descendant views by
 * id into public final fields: three ConstraintLayouts, six ImageViews, two RecyclerViews, a
 * StatusBarHolder and six TextViews. Both inflate overloads funnel into bind, which can also be
 * called on a view inflated elsewhere. bind walks the ids in the same order as the fields and
 * aborts at the first one it cannot find, so a returned binding never holds a null field. The
 * class only locates views; it sets no text, adapters or listeners and keeps no state beyond the
 * references found at bind time.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrato.quiz2.R;
import com.obrato.widget.StatusBarHolder;

import app.crypto.StringCodec;

public final class Qz2FragmentWithdrawBinding implements ViewBinding {
   /**
    * Private so the root is reached only through getRoot; every other field is a descendant of it.
    */
   @NonNull
   private final ConstraintLayout rootView;

   /**
    * This field and the next two are ConstraintLayouts nested inside the root layout, found by
    * their own ids like any other child.
    */
   @NonNull
   public final ConstraintLayout groupBalance;

   @NonNull
   public final ConstraintLayout groupNormal;

   @NonNull
   public final ConstraintLayout groupQuick;

   @NonNull
   public final ImageView ivAvatar;

   @NonNull
   public final ImageView ivBgNormal;

   @NonNull
   public final ImageView ivBgQuick;

   @NonNull
   public final ImageView ivNormalWithdrawNow;

   @NonNull
   public final ImageView ivTitleNormal;

   @NonNull
   public final ImageView ivTitleQuick;

   /**
    * Only the reference is stored; this class sets no adapter or layout manager on this list or on
    * rvQuick.
    */
   @NonNull
   public final RecyclerView rvNormal;

   @NonNull
   public final RecyclerView rvQuick;

   @NonNull
   public final StatusBarHolder statusBarHolder;

   @NonNull
   public final TextView tvBalance;

   @NonNull
   public final TextView tvLevel;

   @NonNull
   public final TextView tvName;

   @NonNull
   public final TextView tvTips;

   @NonNull
   public final TextView tvTitleQuick;

   @NonNull
   public final TextView tvWithdrawRecord;

   private Qz2FragmentWithdrawBinding(@NonNull ConstraintLayout rootView,
           @NonNull ConstraintLayout groupBalance, @NonNull ConstraintLayout groupNormal,
           @NonNull ConstraintLayout groupQuick, @NonNull ImageView ivAvatar,
           @NonNull ImageView ivBgNormal, @NonNull ImageView ivBgQuick,
           @NonNull ImageView ivNormalWithdrawNow, @NonNull ImageView ivTitleNormal,
           @NonNull ImageView ivTitleQuick, @NonNull RecyclerView rvNormal,
           @NonNull RecyclerView rvQuick, @NonNull StatusBarHolder statusBarHolder,
           @NonNull TextView tvBalance, @NonNull TextView tvLevel, @NonNull TextView tvName,
           @NonNull TextView tvTips, @NonNull TextView tvTitleQuick,
           @NonNull TextView tvWithdrawRecord) {
     this.rootView = rootView;
     this.groupBalance = groupBalance;
     this.groupNormal = groupNormal;
     this.groupQuick = groupQuick;
     this.ivAvatar = ivAvatar;
     this.ivBgNormal = ivBgNormal;
     this.ivBgQuick = ivBgQuick;
     this.ivNormalWithdrawNow = ivNormalWithdrawNow;
     this.ivTitleNormal = ivTitleNormal;
     this.ivTitleQuick = ivTitleQuick;
     this.rvNormal = rvNormal;
     this.rvQuick = rvQuick;
     this.statusBarHolder = statusBarHolder;
     this.tvBalance = tvBalance;
     this.tvLevel = tvLevel;
     this.tvName = tvName;
     this.tvTips = tvTips;
     this.tvTitleQuick = tvTitleQuick;
     this.tvWithdrawRecord = tvWithdrawRecord;
   }

   /**
    * Returns the same instance on every call, namely the view passed to bind.
    */
   @Override
   @NonNull
   public ConstraintLayout getRoot() {
     return rootView;
   }

   @NonNull
   public static Qz2FragmentWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
     // Inflates with no parent, so the root gets no parent-derived layout params and is attached
     // nowhere.
     return inflate(inflater, null, false);
   }

   @NonNull
   public static Qz2FragmentWithdrawBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // The parent is passed only so the root's layout attributes resolve against it. Attachment
     // stays false here and is done by hand below, because with true inflate would return the
     // parent rather than the layout root that bind needs.
     View root = inflater.inflate(R.layout.ilLil, parent, false);
     // A caller passing true must also pass a non-null parent, since addView is called on it
     // directly.
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static Qz2FragmentWithdrawBinding bind(@NonNull View rootView) {
     int id;
     // Each step sets id before its lookup, so after a break id still holds the view that was not
     // found. With several ids absent, the earliest in this order is reported; for example, a
     // layout lacking both rvNormal and tvTips reports rvNormal.
     missingId: {
       id = R.id.I1lLiI丨丨丨;
       ConstraintLayout groupBalance = ViewBindings.findChildViewById(rootView, id);
       if (groupBalance == null) {
         break missingId;
       }

       id = R.id.lIl丨l丨il;
       ConstraintLayout groupNormal = ViewBindings.findChildViewById(rootView, id);
       if (groupNormal == null) {
         break missingId;
       }

       id = R.id.l丨丨丨LilI丨;
       ConstraintLayout groupQuick = ViewBindings.findChildViewById(rootView, id);
       if (groupQuick == null) {
         break missingId;
       }

       id = R.id.IIlLL;
       ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
       if (ivAvatar == null) {
         break missingId;
       }

       id = R.id.Il;
       ImageView ivBgNormal = ViewBindings.findChildViewById(rootView, id);
       if (ivBgNormal == null) {
         break missingId;
       }

       id = R.id.IIIII;
       ImageView ivBgQuick = ViewBindings.findChildViewById(rootView, id);
       if (ivBgQuick == null) {
         break missingId;
       }

       id = R.id.ILilLiLi;
       ImageView ivNormalWithdrawNow = ViewBindings.findChildViewById(rootView, id);
       if (ivNormalWithdrawNow == null) {
         break missingId;
       }

       id = R.id.i1lI;
       ImageView ivTitleNormal = ViewBindings.findChildViewById(rootView, id);
       if (ivTitleNormal == null) {
         break missingId;
       }

       id = R.id.liLL丨lI1;
       ImageView ivTitleQuick = ViewBindings.findChildViewById(rootView, id);
       if (ivTitleQuick == null) {
         break missingId;
       }

       id = R.id.IIlI1I1I丨;
       RecyclerView rvNormal = ViewBindings.findChildViewById(rootView, id);
       if (rvNormal == null) {
         break missingId;
       }

       id = R.id.lL丨1丨iIl;
       RecyclerView rvQuick = ViewBindings.findChildViewById(rootView, id);
       if (rvQuick == null) {
         break missingId;
       }

       // The same id is used for the status bar view in the video layout. findChildViewById
       // searches only beneath rootView, so each layout finds its own view.
       id = R.id.li1Ii1LLl;
       StatusBarHolder statusBarHolder = ViewBindings.findChildViewById(rootView, id);
       if (statusBarHolder == null) {
         break missingId;
       }

       id = R.id.l丨LLI;
       TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
       if (tvBalance == null) {
         break missingId;
       }

       id = R.id.丨I丨;
       TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
       if (tvLevel == null) {
         break missingId;
       }

       id = R.id.Ii1L丨;
       TextView tvName = ViewBindings.findChildViewById(rootView, id);
       if (tvName == null) {
         break missingId;
       }

       id = R.id.L1;
       TextView tvTips = ViewBindings.findChildViewById(rootView, id);
       if (tvTips == null) {
         break missingId;
       }

       id = R.id.LIiLI丨;
       TextView tvTitleQuick = ViewBindings.findChildViewById(rootView, id);
       if (tvTitleQuick == null) {
         break missingId;
       }

       id = R.id.i1i1IL1丨i;
       TextView tvWithdrawRecord = ViewBindings.findChildViewById(rootView, id);
       if (tvWithdrawRecord == null) {
         break missingId;
       }

       // The cast requires rootView to be a ConstraintLayout; any other root type throws
       // ClassCastException here after all eighteen lookups have succeeded.
       return new Qz2FragmentWithdrawBinding((ConstraintLayout) rootView, groupBalance,
           groupNormal, groupQuick, ivAvatar, ivBgNormal, ivBgQuick, ivNormalWithdrawNow,
           ivTitleNormal, ivTitleQuick, rvNormal, rvQuick, statusBarHolder, tvBalance, tvLevel,
           tvName, tvTips, tvTitleQuick, tvWithdrawRecord);
     }
     // Reached only through a break. The resource name of the last id tried is appended to the
     // decoded prefix, so the exception message names the missing view.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException(StringCodec.decode(new byte[]{},
         new byte[]{}).concat(missingId));
   }
}
