/*
 * Injected holder that exposes the server parameters, the personal places store and the transit
 * notification settings as public final fields for callers to read directly. All three are
 * assigned once by the injected constructor.
 */
package com.google.android.apps.gmm.transit;

import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesMarker;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesStore2;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;

import javax.inject.Inject;

public final class TransitPlacesContext {
    public final PersonalPlacesStore2 placesClient;
    public final ServerParameters networkClient;
    public final TransitNotificationsConfig stationSettings;

    @Inject
    public TransitPlacesContext(ServerParameters serverParameters, PersonalPlacesStore2 personalPlacesStore2, PersonalPlacesMarker personalPlacesMarker, TransitNotificationsConfig transitNotificationsConfig) {
        this.networkClient = serverParameters;
        this.placesClient = personalPlacesStore2;
        this.stationSettings = transitNotificationsConfig;
    }
}
