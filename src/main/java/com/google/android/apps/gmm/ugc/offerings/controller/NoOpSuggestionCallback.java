/*
 * Default suggestionCallback of OfferingSearchModel: the shared INSTANCE takes each submitted
 * OfferingsEditEvent and drops it, only calling the empty OfferingSearchModel.doNothing.
 */
package com.google.android.apps.gmm.ugc.offerings.controller;

import com.google.android.apps.gmm.ugc.offerings.data.OfferingsEditEvent;

final class NoOpSuggestionCallback implements SuggestionCallback {
    public static final SuggestionCallback INSTANCE = new NoOpSuggestionCallback();

    private NoOpSuggestionCallback() {
    }

    @Override // com.google.android.apps.gmm.ugc.offerings.controller.SuggestionCallback
    public final void onSuggestionSelected(OfferingsEditEvent event) {
        OfferingSearchModel.doNothing();
    }
}
