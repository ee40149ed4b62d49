/*
 * Binds the upgrade dialog layout to typed fields, so callers reach its six text views and its gap
 * view without repeated lookups. Both inflate overloads end in bind, and bind can also be called
 * on a view the caller already holds. bind looks up each child by id in a fixed order and passes
 * all of them to the private constructor only when every one is found, so no public field is ever
 * null. A missing child stops the lookup and raises a NullPointerException that names that child's
 * resource.
 */
package com.obrato.upgrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrato.upgrade.R;

import app.crypto.StringCodec;

public final class UpgradeDialogUpgradeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvContentLabel;

    @NonNull
    public final TextView tvContentValue;

    @NonNull
    public final TextView tvInstall;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvVersion;

    @NonNull
    public final View vGap;

    private UpgradeDialogUpgradeBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tvCancel, @NonNull TextView tvContentLabel,
            @NonNull TextView tvContentValue, @NonNull TextView tvInstall,
            @NonNull TextView tvTitle, @NonNull TextView tvVersion, @NonNull View vGap) {
        this.rootView = rootView;
        this.tvCancel = tvCancel;
        this.tvContentLabel = tvContentLabel;
        this.tvContentValue = tvContentValue;
        this.tvInstall = tvInstall;
        this.tvTitle = tvTitle;
        this.tvVersion = tvVersion;
        this.vGap = vGap;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UpgradeDialogUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root gets no layout parameters from a
        // container.
        return inflate(inflater, (ViewGroup)null, false);
    }

    @NonNull
    public static UpgradeDialogUpgradeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with false lets the parent supply layout parameters for the root,
        // while attaching stays under the attachToParent flag as a separate step.
        View root = inflater.inflate(R.layout.upgradeDialogUpgrade, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UpgradeDialogUpgradeBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing child view and reports its resource name.
        int id;
        // id is assigned before each lookup, so after a break it still holds the id that failed;
        // for example, if tvCancel is found but tvContentLabel is not, the message names
        // tvContentLabel's resource.
        missingId: {
            id = R.id.tvCancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tvContentLabel;
            TextView tvContentLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvContentLabel == null) {
                break missingId;
            }

            id = R.id.tvContentValue;
            TextView tvContentValue = ViewBindings.findChildViewById(rootView, id);
            if (tvContentValue == null) {
                break missingId;
            }

            id = R.id.tvInstall;
            TextView tvInstall = ViewBindings.findChildViewById(rootView, id);
            if (tvInstall == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvVersion;
            TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
            if (tvVersion == null) {
                break missingId;
            }

            id = R.id.vGap;
            View vGap = ViewBindings.findChildViewById(rootView, id);
            if (vGap == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, since it is cast here; any other root type
            // fails with a ClassCastException.
            return new UpgradeDialogUpgradeBinding((ConstraintLayout) rootView, tvCancel,
                    tvContentLabel, tvContentValue, tvInstall, tvTitle, tvVersion, vGap);
        }
        // Resolves the failing integer id to its resource name, and the message is the text from
        // StringCodec.decode followed by that name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringCodec.decode(new byte[]{},
                new byte[]{}).concat(missingId));
    }
}
