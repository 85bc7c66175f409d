/*
 * Factory interface that creates a RatingChip from a string, a drawable, logging params and a
 * Runnable.
 */
package com.google.android.apps.gmm.personalscore.ratings;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.drawable.DrawableValue;

public interface RatingChipFactory {
    RatingChip createChip(String str, DrawableValue drawableValue, Ue3LoggingParams ue3LoggingParams, Runnable runnable);
}
