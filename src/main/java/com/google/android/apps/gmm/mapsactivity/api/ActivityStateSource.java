package com.google.android.apps.gmm.mapsactivity.api;

/**
 * Provides the observable ongoing checkin state.
 */
public interface ActivityStateSource {
    /**
     * The returned observable carries CheckinState values.
     */
    com.google.android.libraries.i.b.b_2<CheckinState> getStateObservable();

    void refresh();
}
