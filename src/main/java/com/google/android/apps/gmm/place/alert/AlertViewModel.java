package com.google.android.apps.gmm.place.alert;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.ViewModel;
import com.google.maps.entity.PlanStatus;

/**
 * A ViewModel for the generic layout for public alerts.
 *
 */
public interface AlertViewModel extends ViewModel {
    /**
     * Gets the title of the public alert.
     */
    String getTitle();

    /**
     * Gets the subtitle of the public alert.
     */
    String getSubtitle();

    /**
     * Gets the event category of the public alert.
     */
    PlanStatus getEventCategory();

    /**
     * Click handler that opens the link of the public alert.
     */
    dk onClick();

    /**
     * Gets the UE3 parameters for logging this public alert.
     */
    Ue3LoggingParams getUe3Params();
}
