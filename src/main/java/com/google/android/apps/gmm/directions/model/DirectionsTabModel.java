package com.google.android.apps.gmm.directions.model;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.views.header.IconConfig;
import com.google.android.libraries.curvular.ViewModel;
import com.google.common.logging.aq;

/**
 * The logging location is computed from the clickType argument on each call, not fixed per tab.
 */
public interface DirectionsTabModel extends ViewModel {

    /** The label for this tab. */
    CharSequence getTitle();

    /** The description of this tab. */
    CharSequence getDescription();

    /**
     * The subtitle is separate from getDescription. Both are returned as CharSequence.
     */
    CharSequence getSubtitle();

    /** Returns a badge for this tab. */
    @f.a.a_2
    IconConfig getBadge();

    /** Whether this tab is clickable. */
    Boolean isEnabled();

    /** The logging location for this tab. */
    Ue3LoggingParams getLoggingLocation(aq clickType);

    /** Returns the key of this tab. */
    String getKey();
}
