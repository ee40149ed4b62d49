/*
 * Binds an image and two TextViews of the qz2_dialog_hundred_reward_limit layout to final fields.
 * The inflate overloads inflate the layout and pass its root to bind. bind looks up iv_hong_bao,
 * tv_desc and tv_ok in that order, and builds the instance only if all three exist; otherwise it
 * throws, naming the first id not found.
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

public final class Qz2DialogHundredRewardLimitBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivHongBao;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvOk;

    private Qz2DialogHundredRewardLimitBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivHongBao, @NonNull TextView tvDesc, @NonNull TextView tvOk) {
        this.rootView = rootView;
        this.ivHongBao = ivHongBao;
        this.tvDesc = tvDesc;
        this.tvOk = tvOk;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static Qz2DialogHundredRewardLimitBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and false give an unattached root with no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static Qz2DialogHundredRewardLimitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes the call return the layout's root, not the parent, while the parent
        // still shapes its layout params.
        View root = inflater.inflate(R.layout.qz2_dialog_hundred_reward_limit, parent, false);
        if (attachToParent) {
            // Attaching by hand here means a true flag with a null parent throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static Qz2DialogHundredRewardLimitBinding bind(@NonNull View rootView) {
        // A missing required view breaks out to the error below with its id.
        int id;
        missingId: {
            id = R.id.iv_hong_bao;
            // Checked first, so with several views missing the error names iv_hong_bao.
            ImageView ivHongBao = ViewBindings.findChildViewById(rootView, id);
            if (ivHongBao == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_ok;
            TextView tvOk = ViewBindings.findChildViewById(rootView, id);
            if (tvOk == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a ConstraintLayout, or it throws
            // ClassCastException.
            return new Qz2DialogHundredRewardLimitBinding((ConstraintLayout) rootView, ivHongBao,
                    tvDesc, tvOk);
        }
        // id is the failed lookup, for example com.obrato.quiz2:id/tv_desc when tv_desc is
        // missing.
        String missingId = rootView.getResources().getResourceName(id);
        // The decoded prefix and the resource name together form the exception message.
        throw new NullPointerException(StringCodec.decode(new byte[]{},
                new byte[]{}).concat(missingId));
    }
}
