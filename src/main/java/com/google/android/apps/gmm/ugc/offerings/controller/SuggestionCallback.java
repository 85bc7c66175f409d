/*
 * Receives the OfferingsEditEvent built from the query when the search page submits it.
 */
package com.google.android.apps.gmm.ugc.offerings.controller;

import com.google.android.apps.gmm.ugc.offerings.data.OfferingsEditEvent;

public interface SuggestionCallback {
    void onSuggestionSelected(OfferingsEditEvent offeringsEditEvent);
}
