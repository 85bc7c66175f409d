/*
 * Supplies text, state and numeric values for a progress bar layout.
 */
package com.google.android.apps.gmm.ugc.common.viewmodel;

import com.google.android.libraries.curvular.ViewModel;

public interface ProgressBarViewModel extends ViewModel {
    Boolean isInRange(int start, int end);

    String getTitle();

    String getSubtitle();

    String getHint();

    Integer getMaxLength();

    Boolean isHighlighted();

    Boolean isDisabled();

    Float getAlpha();

    Float getScale();

    /**
     * ProgressBarLayout uses this as the bar's max and getPaddingEnd as its progress.
     */
    Integer getPaddingStart();

    Integer getPaddingEnd();
}
