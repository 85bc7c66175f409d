/*
 * Carries one page selection from TransitPageChangeListener to the directions callback on the UI
 * thread, then records that page as the presenter's last index.
 */
package com.google.android.apps.gmm.directions.menu;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.directions.routing.DirectionsCallback;
import com.google.android.apps.gmm.directions.routing.ForwardingDirectionsCallback;

final class PageSelectRunnable implements Runnable {
    private final TransitPageChangeListener owner;
    private final int stepIndex;
    private final int selectedIndex;
    private final Ue3LoggingParams visualElement;

    PageSelectRunnable(TransitPageChangeListener owner, int i, int i2, Ue3LoggingParams loggingParams) {
        this.owner = owner;
        this.stepIndex = i;
        this.selectedIndex = i2;
        this.visualElement = loggingParams;
    }

    @Override
    public final void run() {
        ForwardingDirectionsCallback forwardingDirectionsCallback = this.owner.presenter.modelHolder;
        int i = this.stepIndex;
        int i2 = this.selectedIndex;
        Ue3LoggingParams ue3LoggingParams = this.visualElement;
        DirectionsCallback directionsCallback = forwardingDirectionsCallback.delegate;
        if (directionsCallback != null) {
            directionsCallback.onSegmentChanged(i, i2, ue3LoggingParams);
        }
        this.owner.presenter.lastIndex = this.selectedIndex;
    }
}
