package com.google.android.apps.gmm.place.attribution.model;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;

/**
 * View model for the place attribution line. getAttributionText and hasAttribution agree: an empty
 * text means there is nothing to show.
 */
public interface AttributionModel extends ViewModel {

    /** @return true if there is attribution text to show. */
    Boolean hasAttribution();

    /**
     * Returns the logging params of this view.
     */
    Ue3LoggingParams getVeParams();

    /**
     * Returns the text to be displayed in the attribution view, or an empty string if there is
     * none. It may contain clickable spans.
     */
    CharSequence getAttributionText();

    /**
     * Executes the first attribution action, if there is one.
     */
    DefaultInstanceHolder onAttributionClick();

    /**
     * Returns true if accessibility and touch exploration are both enabled.
     */
    Boolean isAccessibilityEnabled();
}
