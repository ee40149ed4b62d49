/*
 * Loads WelfareInfo from WelfareRepository for a stateful screen; StatefulViewModel decides when
 * loadData runs.
 */
package com.obrato.quiz2.ui.sign;

import app.quiz.WelfareInfo;
import app.quiz.WelfareRepository;

import com.solroto.base.stateful.StatefulViewModel;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.ads.model.AdModel;

public final class Qz2SignVM extends StatefulViewModel<WelfareInfo> {

    @Override
    @Nullable
    public Object loadData(@NotNull AdModel adModel, @NotNull Continuation<? super WelfareInfo> $completion) {
        // The AdModel is unused; the continuation is passed through so the repository call
        // suspends in its place.
        return WelfareRepository.INSTANCE.loadWelfareInfo($completion);
    }
}
