/*
 * Feeds an LCE list screen with task items from the task WelfareRepository, leaving scheduling and
 * state to LceViewModel.
 */
package com.obrato.quiz2.ui.task;

import app.welfare.task.WelfareRepository;

import com.solroto.base.lce.LceViewModel;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.ads.model.AdLayoutSettings;

public final class Qz2TaskVM extends LceViewModel {

    @Override
    @Nullable
    public Object loadData(@NotNull AdLayoutSettings adLayoutSettings, @NotNull Continuation<? super java.util.List<?>> $completion) {
        // The layout settings are ignored; only the continuation is handed on, so the result or
        // suspension goes straight back to the caller.
        return WelfareRepository.INSTANCE.fetchTaskItems($completion);
    }
}
