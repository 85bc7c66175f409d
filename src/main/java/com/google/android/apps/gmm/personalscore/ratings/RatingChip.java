/*
 * View model for one rating chip: a title, an optional icon, a style, logging params, an enabled
 * flag and a tap callback.
 */
package com.google.android.apps.gmm.personalscore.ratings;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.drawable.DrawableValue;

public interface RatingChip extends ViewModel {
    String getTitle();

    /**
     * RatingChipBinder throws NullPointerException if this returns null.
     */
    @f.a.a_2
    DrawableValue getIcon();

    DefaultInstanceHolder getStyle();

    Ue3LoggingParams getUe3Params();

    Boolean isEnabled();

    void onTap();
}
