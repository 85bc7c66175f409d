/*
 * Contract for a map host: listener registration, highlight clearing and map tap consumption.
 */
package com.google.android.apps.gmm.home.exploremap.api;

public interface ExploreHomeDelegate {
    void registerListener();

    void unregisterListener();

    void clearHighlights();

    boolean consumeMapTap();
}
