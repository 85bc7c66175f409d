package com.google.android.apps.gmm.directions.model;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;

/** Model holding the start and end locations of a route. */
public interface DirectionsRouteEndpointsModel extends ViewModel {

    Ue3LoggingParams getStartLocation();

    Ue3LoggingParams getEndLocation();

    /**
     * One action covers the whole endpoints view. Start and end supply only logging locations.
     */
    DefaultInstanceHolder getAction();
}
