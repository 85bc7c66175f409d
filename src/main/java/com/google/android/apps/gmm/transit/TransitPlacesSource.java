/*
 * Injected holder that exposes the personal places store and the server parameters as public final
 * fields, each assigned once in the constructor.
 */
package com.google.android.apps.gmm.transit;

import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesMarker;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesStore2;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;

import javax.inject.Inject;

public final class TransitPlacesSource {
    public final PersonalPlacesStore2 placesStore;
    public final ServerParameters networkClient;

    @Inject
    public TransitPlacesSource(ServerParameters serverParameters, PersonalPlacesStore2 personalPlacesStore2, PersonalPlacesMarker personalPlacesMarker) {
        this.networkClient = serverParameters;
        this.placesStore = personalPlacesStore2;
    }
}
