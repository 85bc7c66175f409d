/*
 * Runnable that, when run, resolves the owning destination handler's lazy search service and
 * replaces its query with an empty one.
 */
package com.google.android.apps.gmm.intent.dispatch;

final class ClearSearchRunnable implements Runnable {
    private final DestinationNavigationIntentHandler handler;

    ClearSearchRunnable(DestinationNavigationIntentHandler handler)
    {
        this.handler = handler;
        return;
    }

    @Override
    public final void run()
    {
        this.handler.searchService.get().setQuery("");
        return;
    }
}
