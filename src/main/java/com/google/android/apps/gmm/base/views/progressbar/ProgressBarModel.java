/*
 * Read-only contract for a progress bar's look: colors for the bar, track, progress, ticks and
 * labels as DimensionValue, plus bar padding, the tick values and whether the balloon shows.
 */
package com.google.android.apps.gmm.base.views.progressbar;

import com.google.android.libraries.curvular.drawable.Decorable;
import com.google.android.libraries.curvular.drawable.DimensionValue;

import java.util.List;

public interface ProgressBarModel extends Decorable {
    DimensionValue getBarColor();

    int getBarPadding();

    DimensionValue getLabelColor();

    DimensionValue getProgressColor();

    DimensionValue getTickColor();

    List<Integer> getTickValues();

    DimensionValue getTrackColor();

    boolean isBalloonVisible();
}
