package com.google.android.apps.gmm.directions.model;

import com.google.android.apps.gmm.base.views.header.IconConfig;
import com.google.android.apps.gmm.directions.views.DirectionsView;
import com.google.android.libraries.curvular.ViewModel;

/** Model for the summary of a directions response. */
public interface DirectionsInfoModel extends ViewModel {
    /**
     * Returns the view of the summary.
     */
    DirectionsView getSummaryView();

    @f.a.a_2
    IconConfig getLeadingBadge();

    @f.a.a_2
    IconConfig getTrailingBadge();

    @f.a.a_2
    String getTag();

    @f.a.a_2
    IconConfig getCenterBadge();

    @f.a.a_2
    String getOverlayText();

    @f.a.a_2
    DirectionsView getOverlayView();

    @f.a.a_2
    IconConfig getStartBadge();

    @f.a.a_2
    IconConfig getEndBadge();

    /**
     * Boxed and annotated, so callers can tell a missing count from zero.
     */
    @f.a.a_2
    Integer getCount();

    /* Creates an empty implementation when the interface is initialized. */
    boolean initialized = initialize();

    /**
     * initialized is not a compile-time constant, so this runs when the interface itself
     * initializes, for example on first read of that field.
     */
    static boolean initialize() {
        // The instance is discarded. Only the construction side effect remains.
        new EmptyDirectionsInfoModel();
        return true;
    }
}
