/*
 * Binds the activityMain layout for this package: a ConstraintLayout root holding a FrameLayout
 * container and a TabBar. The inflate overloads produce the view tree and pass it to bind. bind
 * either returns a binding with both children resolved or throws a NullPointerException carrying
 * the name of the first missing id.
 */
package com.obrato.common_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrato.common_app.R;
import com.obrato.tabbar.TabBar;

import app.crypto.StringCodec;

public final class ActivityMainBinding implements ViewBinding {
    @NonNull private final ConstraintLayout rootView;

    @NonNull public final FrameLayout container;
    @NonNull public final TabBar tabBar;

    private ActivityMainBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout container, @NonNull TabBar tabBar) {
        this.rootView = rootView;
        this.container = container;
        this.tabBar = tabBar;
    }

    @Override
    @NonNull public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull public static ActivityMainBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached and added to parent afterwards, so the result is the
        // layout root rather than parent. An attachToParent of true requires a non-null parent.
        View root = inflater.inflate(R.layout.activityMain, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull public static ActivityMainBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id first, so a break leaves id at the view that failed. With
        // container checked before tabBar, a layout lacking both reports container.
        missingId: {
            id = R.id.container;
            FrameLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.tabBar;
            TabBar tabBar = ViewBindings.findChildViewById(rootView, id);
            if (tabBar == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new ActivityMainBinding((ConstraintLayout) rootView, container, tabBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringCodec.decode(new byte[] {},
                new byte[] {}).concat(missingId));
    }
}
