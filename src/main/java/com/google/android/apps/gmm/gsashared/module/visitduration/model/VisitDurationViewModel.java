package com.google.android.apps.gmm.gsashared.module.visitduration.model;

import com.google.android.libraries.curvular.di;

/**
 * The view model bound by VisitDurationLayout, as named by its type resolver.
 */
public interface VisitDurationViewModel extends di {

    /**
     * Returns the duration of the visit.
     */
    CharSequence getDurationText();

    /**
     * Returns the label describing the visit duration.
     */
    String getDurationLabel();
}
