/*
 * Completes a waiting AddressSuggestionHandler request when a SuggestResultEvent arrives. The
 * payload is a LookupOwner whose owner supplies the lock, pending future, last query and entries
 * map. Under that lock, an event is used only while a future is pending and its query equals the
 * last query, so results for older queries are dropped. Each suggestion yields a widget entry
 * built with d_2 from its nearby-search locale, region and session token, and a map entry keyed by
 * that same token. The list then goes to the pending future's b.
 */
package com.google.android.apps.gmm.reportaproblem.common.rpc;

import com.google.android.apps.gmm.shared.events.TypedEvent;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.suggest.events.SuggestResultEvent;
import com.google.android.apps.gmm.suggest.model.AliasSuggestion;
import com.google.android.libraries.addressinput.widget.autocomplete.d_2;
import com.google.android.libraries.addressinput.widget.autocomplete.h_2;
import com.google.android.libraries.addressinput.widget.autocomplete.i_2;
import com.google.common.c.qm;
import com.google.common.util.a.cx;
import com.google.search.proto.api.FeatureRequest;
import com.google.au.proto.TransitRequest2;
import com.google.au.a.a.messages.NearbySearchRequest;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Handles suggest result events and completes the matching pending autocomplete request.
 */
public final class AddressSuggestionCallback<T> extends TypedEvent<T> {

  public AddressSuggestionCallback(Class<?> cls, T payload, ThreadType threadType) {
    super(cls, payload, threadType);
  }

  private final int position = 0;

  @Override
  public final void handleEvent(Object obj) {
    LookupOwner lookupOwner = (LookupOwner) payload;
    SuggestResultEvent suggestResultEvent = (SuggestResultEvent) obj;
    synchronized (lookupOwner.owner.lock) {
      if (lookupOwner.owner.pendingFuture != null) {
        if (suggestResultEvent.query.equals(lookupOwner.owner.lastQuery)) {
          // Clearing lastQuery makes a later event with the same query fail the check above, so
          // one request is completed at most once.
          lookupOwner.owner.lastQuery = null;
          h_2 suggestionResponse = new h_2();
          List<i_2> arrayList = new ArrayList();
          // The map is rebuilt for each accepted response, so it holds only options from the
          // latest one; a repeated session token keeps the later option.
          lookupOwner.owner.entries.clear();
          Iterator iterator = (qm) suggestResultEvent.suggestions.iterator();
          while (iterator.hasNext()) {
            AliasSuggestion next = (AliasSuggestion) iterator.next();
            FeatureRequest featureRequest = next.feature;
            // Missing feature or nearby-search parts fall back to default instances, so an
            // incomplete suggestion still adds an entry instead of failing.
            if (featureRequest == null) {
              featureRequest = FeatureRequest.defaultInstance;
            }
            NearbySearchRequest nearbySearchRequest = featureRequest.nearbySearch;
            if (nearbySearchRequest == null) {
              nearbySearchRequest = NearbySearchRequest.defaultInstance;
            }
            arrayList.add(
                new d_2()
                    .b("")
                    .c("")
                    .a(nearbySearchRequest.locale)
                    .b(nearbySearchRequest.region).c(
                        nearbySearchRequest.sessionToken)
                    .a());
            FeatureRequest featureRequest2 = next.feature;
            if (featureRequest2 == null) {
              featureRequest2 = FeatureRequest.defaultInstance;
            }
            TransitRequest2 transitRequest2 = featureRequest2.transit;
            if (transitRequest2 == null) {
              transitRequest2 = TransitRequest2.DEFAULT_INSTANCE;
            }
            // The key is the same session token placed in the widget entry above; the value is
            // built from the transit request's id and session token.
            lookupOwner.owner.entries
                .put(nearbySearchRequest.sessionToken, new AddressOptionImpl(
                    transitRequest2.requestId, transitRequest2.sessionToken));
          }
          suggestionResponse.a = arrayList;
          cx<h_2> cxVar = lookupOwner.owner.pendingFuture;
          if (cxVar == null) {
            throw new NullPointerException();
          }
          cxVar.b(suggestionResponse);
          return;
        }
      }
    }
  }
}
