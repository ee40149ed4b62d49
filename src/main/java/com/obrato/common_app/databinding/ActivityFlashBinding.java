/*
 * Wraps the activityFlash layout, exposing an ad FrameLayout, a LinearLayout, a TextView, a
 * ProgressBar and the root under two names. inflate delegates to bind. bind resolves the four
 * child ids one at a time and either returns the binding or throws a NullPointerException naming
 * the first id not found.
 */
package com.obrato.common_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrato.common_app.R;

import app.crypto.StringCodec;

public final class ActivityFlashBinding implements ViewBinding {
    @NonNull private final ConstraintLayout rootView;

    @NonNull public final FrameLayout adContainer;
    @NonNull public final LinearLayout proLl;
    @NonNull public final TextView proTv;
    @NonNull public final ProgressBar progressBar;
    /**
     * This is the same object as rootView, because bind assigns the root to both fields.
     */
    @NonNull public final ConstraintLayout splashContainer;

    private ActivityFlashBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout adContainer, @NonNull LinearLayout proLl,
            @NonNull TextView proTv, @NonNull ProgressBar progressBar,
            @NonNull ConstraintLayout splashContainer) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.proLl = proLl;
        this.proTv = proTv;
        this.progressBar = progressBar;
        this.splashContainer = splashContainer;
    }

    @Override
    @NonNull public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull public static ActivityFlashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent lets the inflater build the root's layout params from it even when
     * attachToParent is false. Attaching is done by hand afterwards.
     */
    @NonNull public static ActivityFlashBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activityFlash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull public static ActivityFlashBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order adContainer, proLl, proTv, progressBar, and id tracks the
        // current one. A break therefore reports the earliest missing view, even if later ones are
        // missing too.
        missingId: {
            id = R.id.adContainer;
            FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
            if (adContainer == null) {
                break missingId;
            }

            id = R.id.proLl;
            LinearLayout proLl = ViewBindings.findChildViewById(rootView, id);
            if (proLl == null) {
                break missingId;
            }

            id = R.id.proTv;
            TextView proTv = ViewBindings.findChildViewById(rootView, id);
            if (proTv == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // splashContainer needs no lookup because it is the root view itself, so it cannot be
            // missing. The cast throws ClassCastException if the root is another type.
            ConstraintLayout splashContainer = (ConstraintLayout) rootView;

            return new ActivityFlashBinding((ConstraintLayout) rootView, adContainer, proLl, proTv,
                    progressBar, splashContainer);
        }
        // getResourceName turns the failing id into its qualified name, which is appended to the
        // decoded prefix to form the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringCodec.decode(new byte[] {},
                new byte[] {}).concat(missingId));
    }
}
