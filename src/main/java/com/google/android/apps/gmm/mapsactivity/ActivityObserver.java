/*
 * Callback contract for components that receive ActivityObservation notifications through onEvent.
 */
package com.google.android.apps.gmm.mapsactivity;

public interface ActivityObserver extends com.google.android.apps.gmm.shared.inject.api.Component {
    void onEvent(ActivityObservation event);
}
