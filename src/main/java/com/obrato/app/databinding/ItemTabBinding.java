/*
 * Wraps the itemTab layout, exposing its ConstraintLayout root and the tabLabel TextView. inflate
 * builds the view tree and hands it to bind, which throws a NullPointerException naming the
 * resource when tabLabel is absent.
 */
package com.obrato.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrato.app.R;

import app.crypto.StringCodec;

public final class ItemTabBinding implements ViewBinding {
    @NonNull private final ConstraintLayout rootView;

    @NonNull public final TextView tabLabel;

    private ItemTabBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tabLabel) {
        this.rootView = rootView;
        this.tabLabel = tabLabel;
    }

    @Override
    @NonNull public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull public static ItemTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull public static ItemTabBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view itself. When attachToParent is true, the root is
        // added to parent here, so parent must be non-null in that case.
        View root = inflater.inflate(R.layout.itemTab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Only tabLabel is looked up. The root is checked only by the cast, which throws
     * ClassCastException for any view that is not a ConstraintLayout.
     */
    @NonNull public static ItemTabBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tabLabel;
            TextView tabLabel = ViewBindings.findChildViewById(rootView, id);
            if (tabLabel == null) {
                break missingId;
            }

            return new ItemTabBinding((ConstraintLayout) rootView, tabLabel);
        }
        // The message is the decoded prefix followed by the full resource name of the missing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringCodec.decode(new byte[] {},
                new byte[] {}).concat(missingId));
    }
}
