/*
 * Declares what a car view host supplies to the views it serves: whether it is enabled, its
 * handle, the component manager, the pin icon resolver, map resources and the map surface.
 * Personal places, the map view and the session context are returned through dagger.b_2 rather
 * than as direct values.
 */
package com.google.android.apps.gmm.car.overlay.host;

import com.google.android.apps.gmm.base.layouts.session.SessionContext;
import com.google.android.apps.gmm.car.overlay.card.CarComponentManager;
import com.google.android.apps.gmm.map.MapSurface;
import com.google.android.apps.gmm.map.MapView;
import com.google.android.apps.gmm.map.api.MapResources;
import com.google.android.apps.gmm.map.api.PinIconResolver;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlaces;

public interface CarViewHost {
    boolean isEnabled();

    Object getHandle();

    CarComponentManager getComponentManager();

    dagger.b_2<PersonalPlaces> getPersonalPlaces();

    dagger.b_2<MapView> getMapView();

    MapSurface getMapSurface();

    dagger.b_2<SessionContext> getSessionContext();

    PinIconResolver getPinIconResolver();

    MapResources getMapResources();
}
