/*
 * Extends BaseCallback with two notices: the selected answer index together with its ad result,
 * and a change of position.
 */
package com.obrato.quiz2.ui.pk;

import app.config.AdLoader;

import inspire.BaseCallback;

import org.jetbrains.annotations.NotNull;

public interface PkQuestionCallback extends BaseCallback {
    void onAnswerSelected(int selectIndex, @NotNull AdLoader.Result2 adData);

    void onPositionChanged(int position);
}
