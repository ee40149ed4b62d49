/*
 * Holds the loaded withdraw configuration as a FontDescriptor and exposes two of its fields to the
 * screen: the italic flag as login state and ttcIndex as the selected option. Each reader falls
 * back to a default, false or -1, when no resource or no data has loaded yet.
 */
package com.obrato.quiz2.ui.withdraw;

import com.solroto.base.stateful.StatefulViewModel;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.ads.model.Resource;
import app.ads.model.AdModel;

import app.callback.FontDescriptor;

public final class Qz2WithdrawVM extends StatefulViewModel<FontDescriptor> {

    public final boolean isAlreadyLogin() {
        Resource<FontDescriptor> resource = getData().getValue();
        if (resource == null) {
            return false;
        }
        FontDescriptor descriptor = resource.data;
        if (descriptor == null) {
            return false;
        }
        return descriptor.italic;
    }

    public final int normalCheckedIndex() {
        Resource<FontDescriptor> resource = getData().getValue();
        if (resource == null) {
            return -1;
        }
        FontDescriptor descriptor = resource.data;
        if (descriptor == null) {
            return -1;
        }
        return descriptor.ttcIndex;
    }

    public final void updateNormalCheckedIndex(int index) {
        Resource<FontDescriptor> resource = getData().getValue();
        FontDescriptor descriptor = resource == null ? null : resource.data;
        if (descriptor != null) {
            // The descriptor is changed in place and no new value is set on the LiveData, so
            // observers are not told about the new index.
            descriptor.ttcIndex = index;
        }
    }

    @Override
    @Nullable
    public Object loadData(@NotNull AdModel adModel, @NotNull Continuation<? super FontDescriptor> $completion) {
        return WithdrawRepository.INSTANCE.loadWithdrawConfigs($completion);
    }
}
