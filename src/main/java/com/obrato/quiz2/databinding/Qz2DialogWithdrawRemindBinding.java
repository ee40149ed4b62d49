/*
 * Wraps a ConstraintLayout-rooted dialog layout and exposes five children: an inner
 * ConstraintLayout group, two image views and two text views. inflate builds the tree and
 * delegates to bind. bind verifies the children in field order before calling the private
 * constructor, so a constructed instance never holds a null field. The first absent child is named
 * in a thrown NullPointerException.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrato.quiz2.R;

import app.crypto.StringCodec;

public final class Qz2DialogWithdrawRemindBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout groupAll;

    @NonNull
    public final ImageView ivCenter;

    @NonNull
    public final ImageView ivPayment;

    @NonNull
    public final TextView tvMsg;

    @NonNull
    public final TextView tvOk;

    /**
     * Only bind calls this, after all five lookups have succeeded. Both the image pair and the
     * text pair share a type, so the argument order must match this signature, or views would land
     * in the wrong fields without any compile error.
     */
    private Qz2DialogWithdrawRemindBinding(@NonNull ConstraintLayout rootView,
                                          @NonNull ConstraintLayout groupAll,
                                          @NonNull ImageView ivCenter, @NonNull ImageView ivPayment,
                                          @NonNull TextView tvMsg, @NonNull TextView tvOk) {
        this.rootView = rootView;
        this.groupAll = groupAll;
        this.ivCenter = ivCenter;
        this.ivPayment = ivPayment;
        this.tvMsg = tvMsg;
        this.tvOk = tvOk;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static Qz2DialogWithdrawRemindBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static Qz2DialogWithdrawRemindBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params, and attaching is done separately. Passing true
        // for attachToParent with a null parent makes addView fail.
        View root = inflater.inflate(R.layout.ll丨lLl1l, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static Qz2DialogWithdrawRemindBinding bind(@NonNull View rootView) {
        // Looks up each child view; the first missing id is reported by its resource name.
        int id;
        missingId: {
            // id is updated before each lookup. For example, if groupAll and ivCenter exist but
            // ivPayment does not, the block exits with id equal to R.id.丨丨illil.
            id = R.id.丨i丨1I;
            ConstraintLayout groupAll = ViewBindings.findChildViewById(rootView, id);
            if (groupAll == null) {
                break missingId;
            }

            id = R.id.LI1L;
            ImageView ivCenter = ViewBindings.findChildViewById(rootView, id);
            if (ivCenter == null) {
                break missingId;
            }

            id = R.id.丨丨illil;
            ImageView ivPayment = ViewBindings.findChildViewById(rootView, id);
            if (ivPayment == null) {
                break missingId;
            }

            id = R.id.II11丨llii;
            TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvMsg == null) {
                break missingId;
            }

            // Qz2DialogVideoNewerRewardDoneBinding uses the same id for its tvOk. The search is
            // limited to the root passed in, so each layout resolves it independently.
            id = R.id.iiILl1丨;
            TextView tvOk = ViewBindings.findChildViewById(rootView, id);
            if (tvOk == null) {
                break missingId;
            }

            // A non-ConstraintLayout root throws ClassCastException here, even when all five
            // children were found.
            return new Qz2DialogWithdrawRemindBinding((ConstraintLayout) rootView, groupAll, ivCenter,
                    ivPayment, tvMsg, tvOk);
        }
        // Reached only through a break, with id holding the failed lookup; its resource name ends
        // the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringCodec.decode(new byte[]{},
                new byte[]{}).concat(missingId));
    }
}
