package com.google.android.apps.gmm.startpage.viewmodel;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;

/**
 * A model interface for a detail.
 */
public interface DetailModel extends di {

    /**
     * The heading of the detail.
     */
    com.google.android.libraries.curvular.j.ag getHeading();

    /**
     * The subheading of the detail.
     */
    com.google.android.libraries.curvular.j.v getSubheading();

    /**
     * A text string describing the detail.
     */
    String getDescription();

    /**
     * A string label displayed for the action.
     */
    @f.a.a_2
    String getActionLabel();

    /**
     * A description of the action executed when the detail is clicked.
     */
    dk getAction();

    Ue3LoggingParams getLoggingData();
}
