/*
 * Single-method listener whose onPkFinished carries no data to the implementer.
 */
package com.obrato.quiz2.ui.pk;

public interface PkFinishListener {
    void onPkFinished();
}
