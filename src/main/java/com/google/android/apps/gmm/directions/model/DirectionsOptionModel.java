package com.google.android.apps.gmm.directions.model;

import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;
import com.google.maps.proto.entity.travel.TravelMode;

/** An option with an action and a {@link TravelMode}. */
public interface DirectionsOptionModel extends ViewModel {

    /**
     * Boxed. A null result throws NullPointerException when unboxed.
     */
    Boolean isCheckable();

    DefaultInstanceHolder getAction();

    /** Returns the associated {@link TravelMode}. */
    TravelMode getTravelOption();
}
