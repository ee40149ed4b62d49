/*
 * Wraps one inflated layout whose root is a ConstraintLayout and resolves nine ids once, keeping
 * the results in public final fields so callers never search the view tree again. Both inflate
 * overloads end in bind, and bind can also be called on a view inflated elsewhere. bind checks the
 * ids in a fixed order and throws at the first one it cannot find, so a binding object exists only
 * when every field is non-null. One id points at an included sub-layout, which is stored as its
 * own Qz2LayoutHbBinding rather than as a bare view.
 */
package com.obrato.quiz2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrato.quiz2.R;
import com.obrato.quiz2.ui.widget.Qz2HongBaoAnimaViewV2;
import com.obrato.quiz2.ui.widget.Qz2WithdrawViewV2;
import com.obrato.widget.CommentContainer;
import com.obrato.widget.StatusBarHolder;

import app.crypto.StringCodec;

public final class Qz2FragmentVideoBinding implements ViewBinding {
   /**
    * Kept private and returned only through getRoot, whose declared return type lets callers use
    * it as a ConstraintLayout without casting.
    */
   @NonNull
   private final ConstraintLayout rootView;

   @NonNull
   public final CommentContainer commentContainer;

   /**
    * Holds a binding object, not a view: the view found under this id was handed to
    * Qz2LayoutHbBinding.bind before being stored.
    */
   @NonNull
   public final Qz2LayoutHbBinding hb1;

   @NonNull
   public final ConstraintLayout hb2;

   @NonNull
   public final Qz2HongBaoAnimaViewV2 hbAnimaView;

   @NonNull
   public final ImageView ivHbFrom;

   @NonNull
   public final StatusBarHolder statusBarHolder;

   @NonNull
   public final ImageView switchComment;

   @NonNull
   public final FrameLayout videoContainer;

   @NonNull
   public final Qz2WithdrawViewV2 withdrawView;

   private Qz2FragmentVideoBinding(@NonNull ConstraintLayout rootView,
           @NonNull CommentContainer commentContainer, @NonNull Qz2LayoutHbBinding hb1,
           @NonNull ConstraintLayout hb2, @NonNull Qz2HongBaoAnimaViewV2 hbAnimaView,
           @NonNull ImageView ivHbFrom, @NonNull StatusBarHolder statusBarHolder,
           @NonNull ImageView switchComment, @NonNull FrameLayout videoContainer,
           @NonNull Qz2WithdrawViewV2 withdrawView) {
     this.rootView = rootView;
     this.commentContainer = commentContainer;
     this.hb1 = hb1;
     this.hb2 = hb2;
     this.hbAnimaView = hbAnimaView;
     this.ivHbFrom = ivHbFrom;
     this.statusBarHolder = statusBarHolder;
     this.switchComment = switchComment;
     this.videoContainer = videoContainer;
     this.withdrawView = withdrawView;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
     return rootView;
   }

   @NonNull
   public static Qz2FragmentVideoBinding inflate(@NonNull LayoutInflater inflater) {
     // Inflates with no parent, so the root gets no parent-derived layout params and is attached
     // nowhere.
     return inflate(inflater, null, false);
   }

   @NonNull
   public static Qz2FragmentVideoBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // The parent is passed only so the root's layout attributes resolve against it. Attachment is
     // always false here and done by hand below, because with true inflate would return the parent
     // instead of the layout root that bind needs.
     View root = inflater.inflate(R.layout.IIi, parent, false);
     // A caller passing true must also pass a non-null parent, since addView is called on it
     // directly.
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static Qz2FragmentVideoBinding bind(@NonNull View rootView) {
     int id;
     // Each step assigns id before the lookup, so after a break id still holds the view that was
     // not found. When several ids are absent, the first one in this order is the one reported.
     missingId: {
       id = R.id.LlillI;
       CommentContainer commentContainer = ViewBindings.findChildViewById(rootView, id);
       if (commentContainer == null) {
         break missingId;
       }

       id = R.id.iI;
       View hb1;
       hb1 = ViewBindings.findChildViewById(rootView, id);
       if (hb1 == null) {
         break missingId;
       }
       // The included view is wrapped at once, before any of the remaining lookups run.
       Qz2LayoutHbBinding binding_hb1 = Qz2LayoutHbBinding.bind(hb1);

       id = R.id.lilL11Ll1;
       ConstraintLayout hb2 = ViewBindings.findChildViewById(rootView, id);
       if (hb2 == null) {
         break missingId;
       }

       id = R.id.I丨l;
       Qz2HongBaoAnimaViewV2 hbAnimaView = ViewBindings.findChildViewById(rootView, id);
       if (hbAnimaView == null) {
         break missingId;
       }

       id = R.id.i1;
       ImageView ivHbFrom = ViewBindings.findChildViewById(rootView, id);
       if (ivHbFrom == null) {
         break missingId;
       }

       id = R.id.li1Ii1LLl;
       StatusBarHolder statusBarHolder = ViewBindings.findChildViewById(rootView, id);
       if (statusBarHolder == null) {
         break missingId;
       }

       id = R.id.lIli;
       ImageView switchComment = ViewBindings.findChildViewById(rootView, id);
       if (switchComment == null) {
         break missingId;
       }

       id = R.id.Illlii1l;
       FrameLayout videoContainer = ViewBindings.findChildViewById(rootView, id);
       if (videoContainer == null) {
         break missingId;
       }

       id = R.id.llll;
       Qz2WithdrawViewV2 withdrawView = ViewBindings.findChildViewById(rootView, id);
       if (withdrawView == null) {
         break missingId;
       }

       // The cast requires rootView to be a ConstraintLayout; any other root type throws
       // ClassCastException here even though every child was found.
       return new Qz2FragmentVideoBinding((ConstraintLayout) rootView, commentContainer,
           binding_hb1, hb2, hbAnimaView, ivHbFrom, statusBarHolder, switchComment, videoContainer,
           withdrawView);
     }
     // Reached only through a break. The numeric id is turned into its resource name and appended
     // to the decoded prefix, so the exception names the view that was missing.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException(StringCodec.decode(new byte[]{},
         new byte[]{}).concat(missingId));
   }
}
