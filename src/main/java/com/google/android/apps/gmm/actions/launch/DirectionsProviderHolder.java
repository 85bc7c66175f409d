/*
 * Has no state: its injected constructor takes a Lazy DirectionsApi, and the class declares
 * nothing else.
 */
package com.google.android.apps.gmm.actions.launch;

import com.google.android.apps.gmm.directions.api.DirectionsApi;

import dagger.Lazy;

import javax.inject.Inject;

public final class DirectionsProviderHolder {

    @Inject
    public DirectionsProviderHolder(Lazy<DirectionsApi> directionsProvider) {

    }

}
