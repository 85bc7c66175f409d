package com.google.android.apps.gmm.mapsactivity.locationhistory.childvisits;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;

/**
 * Model for ChildVisitRowLayout, which reads every getter while building the row.
 */
public interface ChildVisitRowModel extends ViewModel {
    /**
     * A human-readable title of the visit.
     */
    String getTitle();

    /**
     * Whether the image is shown; otherwise a progress bar is shown in its place.
     */
    Boolean isEnabled();

    /**
     * Passed straight to ListItemLayout2 along with getStartIcon.
     */
    DefaultInstanceHolder getEndIcon();

    DefaultInstanceHolder getStartIcon();

    /**
     * Logging parameters of the row.
     */
    Ue3LoggingParams getLoggingParams();

    /**
     * Logging parameters of the remove action.
     */
    Ue3LoggingParams getActionLoggingParams();

    /**
     * Shown in the image frame only while isEnabled is true.
     */
    ImageModel getLocation();
}
