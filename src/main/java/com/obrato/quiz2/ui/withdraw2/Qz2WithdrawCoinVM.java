/*
 * Loads the withdraw RuleSet for a stateful screen and keeps the user's selected index alongside
 * it.
 */
package com.obrato.quiz2.ui.withdraw2;

import app.withdraw.WithdrawRepository;
import app.withdraw.RuleSet;

import com.solroto.base.stateful.StatefulViewModel;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.ads.model.AdModel;

public final class Qz2WithdrawCoinVM extends StatefulViewModel<RuleSet> {

    /**
     * Stays -1 until setMCheckedIndex is called; it lives apart from the loaded RuleSet, so a
     * reload does not reset it.
     */
    private int mCheckedIndex = -1;

    public final int getMCheckedIndex() {
        return mCheckedIndex;
    }

    @Override
    @Nullable
    public Object loadData(@NotNull AdModel adModel, @NotNull Continuation<? super RuleSet> $completion) {
        return WithdrawRepository.INSTANCE.loadWithdrawInfo($completion);
    }

    public final void setMCheckedIndex(int i) {
        mCheckedIndex = i;
    }
}
