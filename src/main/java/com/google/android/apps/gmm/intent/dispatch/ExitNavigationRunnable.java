/*
 * Runnable that exits navigation through the handler's directions API, but only if the handler's
 * state provider is not active at the moment it runs.
 */
package com.google.android.apps.gmm.intent.dispatch;

final class ExitNavigationRunnable implements Runnable {
    private final DestinationNavigationIntentHandler handler;

    ExitNavigationRunnable(DestinationNavigationIntentHandler handler)
    {
        this.handler = handler;
        return;
    }

    @Override
    public final void run()
    {
        if (!this.handler.stateProvider.isActive()) {
            this.handler.directionsApi.get().exitNavigation();
        }
        return;
    }
}
