package com.obrato.quiz2.ui.sign;

import quiz.QuizState;
import quiz.WelfareRepository;

import com.solroto.base.stateful.StatefulViewModel;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.ads.model.AdModel;

public final class Qz2SignVM extends StatefulViewModel<QuizState> {

    @Override
    @Nullable
    public Object loadData(@NotNull AdModel adModel, @NotNull Continuation<? super QuizState> $completion) {
        return WelfareRepository.INSTANCE.loadWelfareInfo($completion);
    }
}
