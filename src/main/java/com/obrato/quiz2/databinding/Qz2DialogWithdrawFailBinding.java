/*
 * Binds a ConstraintLayout-rooted dialog layout to nine typed children: two LinearLayout
 * containers, an icon image and six text views. inflate creates the tree and passes its root to
 * bind. bind confirms each child in field order and then builds the instance, so no public field
 * is ever null. A missing child stops construction with a NullPointerException that names the
 * first absent id.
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

import com.obrato.quiz2.R;

import app.crypto.StringCodec;

public final class Qz2DialogWithdrawFailBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout detailLl;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final LinearLayout topLl;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvMoney;

    @NonNull
    public final TextView tvNickName;

    @NonNull
    public final TextView tvRefuseDetail;

    @NonNull
    public final TextView tvRefuseReason;

    @NonNull
    public final TextView tvTitle;

    /**
     * Called only from bind once all nine lookups have succeeded. Seven of the parameters are
     * TextView or LinearLayout, so the argument order in bind must match this signature exactly;
     * the compiler would not catch a swap.
     */
    private Qz2DialogWithdrawFailBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout detailLl,
                                        @NonNull ImageView ivIcon, @NonNull LinearLayout topLl,
                                        @NonNull TextView tvConfirm, @NonNull TextView tvMoney,
                                        @NonNull TextView tvNickName, @NonNull TextView tvRefuseDetail,
                                        @NonNull TextView tvRefuseReason, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.detailLl = detailLl;
        this.ivIcon = ivIcon;
        this.topLl = topLl;
        this.tvConfirm = tvConfirm;
        this.tvMoney = tvMoney;
        this.tvNickName = tvNickName;
        this.tvRefuseDetail = tvRefuseDetail;
        this.tvRefuseReason = tvRefuseReason;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static Qz2DialogWithdrawFailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static Qz2DialogWithdrawFailBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params without attaching, so the inflated root itself is
        // returned for binding. A null parent is allowed only when attachToParent is false.
        View root = inflater.inflate(R.layout.ii丨, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static Qz2DialogWithdrawFailBinding bind(@NonNull View rootView) {
        // Looks up each child view; the first missing id is reported by its resource name.
        int id;
        missingId: {
            // Lookups stop at the first absent child. For example, if both detailLl and tvMoney
            // are missing, the block exits here with id equal to R.id.I1111Il, and only that name
            // is reported.
            id = R.id.I1111Il;
            LinearLayout detailLl = ViewBindings.findChildViewById(rootView, id);
            if (detailLl == null) {
                break missingId;
            }

            id = R.id.丨I;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.iI丨1liiIi;
            LinearLayout topLl = ViewBindings.findChildViewById(rootView, id);
            if (topLl == null) {
                break missingId;
            }

            id = R.id.IL1l丨;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.i丨I1;
            TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvMoney == null) {
                break missingId;
            }

            id = R.id.丨iiL;
            TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
            if (tvNickName == null) {
                break missingId;
            }

            id = R.id.L1i丨I1;
            TextView tvRefuseDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvRefuseDetail == null) {
                break missingId;
            }

            id = R.id.l1丨liL;
            TextView tvRefuseReason = ViewBindings.findChildViewById(rootView, id);
            if (tvRefuseReason == null) {
                break missingId;
            }

            // Qz2DialogVideoNewerRewardDoneBinding uses this same id for its title. Each lookup
            // searches only the root passed in, so layouts that share an id do not interfere with
            // each other.
            id = R.id.丨liLlilIL;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout; any other root type
            // throws ClassCastException here.
            return new Qz2DialogWithdrawFailBinding((ConstraintLayout) rootView, detailLl, ivIcon, topLl,
                    tvConfirm, tvMoney, tvNickName, tvRefuseDetail, tvRefuseReason, tvTitle);
        }
        // This is reached only by a break. getResourceName converts the last assigned id into its
        // resource name, which forms the tail of the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringCodec.decode(new byte[]{},
                new byte[]{}).concat(missingId));
    }
}
