/*
 * Applies a suggestion response to OfferingSearchModel. If the query it was requested for still
 * matches the model's current query, it turns each response entry into a title-cased
 * OfferingsEditEvent. It then replaces the model's suggestions with them and calls
 * CurvularViews.unbind on the model.
 */
package com.google.android.apps.gmm.ugc.offerings.controller;

import com.google.android.apps.gmm.shared.util.threading.ResultCallback;
import com.google.android.apps.gmm.ugc.offerings.data.OfferingsEditEvent;
import com.google.android.apps.gmm.ugc.offerings.data.OfferingsEditEventBuilder;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.common.collect.ImmutableList;
import com.google.maps.fuel.EntryList;
import com.google.maps.fuel.IndexedValue;

import java.util.Locale;

final class SuggestionsResponseHandler implements ResultCallback {
    private final String expectedQuery;
    private final OfferingSearchModel model;

    SuggestionsResponseHandler(OfferingSearchModel model, String expectedQuery) {
        this.model = model;
        this.expectedQuery = expectedQuery;
    }

    @Override // com.google.android.apps.gmm.shared.util.threading.ResultCallback
    public final void onResult(Object result) {
        OfferingSearchModel offeringSearchModel = this.model;
        String query = this.expectedQuery;
        EntryList response = (EntryList) result;
        // Drops stale replies: expectedQuery was lowercased when sent, so the current query is
        // lowercased the same way, and a reply for "pi" arriving after the user typed "piz" is
        // discarded.
        if (query.equals(offeringSearchModel.query.toString().toLowerCase(Locale.getDefault()))) {
            ImmutableList.Builder<OfferingsEditEvent> eventsBuilder = ImmutableList.builder();
            for (IndexedValue item : response.entries) {
                OfferingsEditEventBuilder mb = (OfferingsEditEventBuilder) OfferingsEditEvent.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
                String text = item.value;
                // Empty values stay empty names because the guard skips charAt(0); otherwise,
                // e.g., "GREEN curry" becomes "Green curry".
                if (!text.isEmpty()) {
                    StringBuilder sb = new StringBuilder(text.toLowerCase(Locale.getDefault()));
                    sb.setCharAt(0, Character.toTitleCase(sb.charAt(0)));
                    text = sb.toString();
                }
                eventsBuilder.add((OfferingsEditEvent) mb.setOfferingName(text).L());
            }
            // Entries keep the response's order, and the whole list replaces the previous
            // suggestions.
            offeringSearchModel.suggestions = eventsBuilder.build();
            CurvularViews.unbind(offeringSearchModel);
        }
    }
}
