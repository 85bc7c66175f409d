/*
 * Callback contract for components that receive ActivityEvent notifications through onEvent.
 */
package com.google.android.apps.gmm.mapsactivity;

public interface ActivityListener extends com.google.android.apps.gmm.shared.inject.api.Component {
    void onEvent(ActivityEvent event);
}
