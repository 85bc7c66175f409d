/*
 * Receives summary results and refresh requests from SummaryRequestCallback and its event
 * handlers.
 */
package com.google.android.apps.gmm.place.placeqa.summarycard;

import com.google.maps.fuel.Route;

interface SummaryListener {

    void onSummaryLoaded(Route route);

    void onRefresh();
}
