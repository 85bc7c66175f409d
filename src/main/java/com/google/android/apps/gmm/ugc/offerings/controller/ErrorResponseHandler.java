/*
 * Error callback paired with SuggestionsResponseHandler in OfferingSearchModel.updateSuggestions;
 * it receives the same model and lowercased query, and a failed request leaves the model's query
 * and suggestions as they were.
 */
package com.google.android.apps.gmm.ugc.offerings.controller;

import com.google.android.apps.gmm.shared.util.threading.ResultCallback;

final class ErrorResponseHandler implements ResultCallback {
    private final String expectedQuery;
    private final OfferingSearchModel model;

    ErrorResponseHandler(OfferingSearchModel model, String expectedQuery) {
        this.model = model;
        this.expectedQuery = expectedQuery;
    }

    @Override // com.google.android.apps.gmm.shared.util.threading.ResultCallback
    public final void onResult(Object error) {
        // Failed suggestion requests are ignored.
    }
}
