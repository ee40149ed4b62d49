/*
 * Binds the two TextViews of the qz2_dialog_hundred_reward_get_success layout to final fields. The
 * inflate overloads inflate the layout and hand its root to bind. bind looks up tv_reward and then
 * tv_title, and builds the instance only when both exist; otherwise it throws with the missing
 * id's name.
 */
package com.obrato.quiz2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrato.quiz2.R;

import app.crypto.StringCodec;

public final class Qz2DialogHundredRewardGetSuccessBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvReward;

    @NonNull
    public final TextView tvTitle;

    private Qz2DialogHundredRewardGetSuccessBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tvReward, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tvReward = tvReward;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static Qz2DialogHundredRewardGetSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and false return the root unattached and without container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static Qz2DialogHundredRewardGetSuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the return value as the layout's root, and attaching is done below.
        // A null parent with attachToParent true throws at addView.
        View root = inflater.inflate(R.layout.qz2_dialog_hundred_reward_get_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static Qz2DialogHundredRewardGetSuccessBinding bind(@NonNull View rootView) {
        // A missing required view breaks out to the error below with its id.
        int id;
        missingId: {
            id = R.id.tv_reward;
            // tv_reward is checked before tv_title, so if both are absent the error names
            // tv_reward.
            TextView tvReward = ViewBindings.findChildViewById(rootView, id);
            if (tvReward == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout for this cast; any other type throws
            // ClassCastException.
            return new Qz2DialogHundredRewardGetSuccessBinding((ConstraintLayout) rootView,
                    tvReward, tvTitle);
        }
        // id holds whichever lookup failed; its full resource name is appended to the decoded
        // prefix as the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringCodec.decode(new byte[]{},
                new byte[]{}).concat(missingId));
    }
}
