/*
 * Reacts to the alias-setting flow on behalf of a search. When an alias is set, it reruns the
 * stored search request and logs the factory's selection action. When alias setting is cleared, it
 * only logs the factory's dismiss action. SearchAliasHandlerFactory supplies the request reference
 * and both actions. The constructor registers the handler with the activity's SearchAliasCallbacks
 * component, so that component receives the handler before createListener returns it.
 */
package com.google.android.apps.gmm.search;

import android.app.Activity;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.dp;
import com.google.ag.ds;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.personalplaces.aliassetting.api.AliasSettingListener;
import com.google.android.apps.gmm.personalplaces.corpus.AliasedPlaceResult;
import com.google.android.apps.gmm.search.api.SearchService;
import com.google.android.apps.gmm.search.navigation.SearchResult;
import com.google.android.apps.gmm.search.navigation.SearchResults;
import com.google.android.apps.gmm.shared.inject.api.ComponentFinder;
import com.google.au.proto.TripDetails;
import com.google.au.proto.TripDetailsBuilder;
import com.google.common.logging.ActionType;

public final class SearchAliasHandler implements AliasSettingListener {

  private final SearchAliasHandlerFactory callbacks;

  @f.b.a_2
  public f.b.b_2<SearchService> searchResultsProvider;

  @f.b.a_2
  public EventLogger eventLogger;

  SearchAliasHandler(Activity activity, SearchAliasHandlerFactory callbacks) {
    this.callbacks = callbacks;
    ComponentFinder.findComponent(SearchAliasCallbacks.class, activity)
        .setAliasHandler(this);
    if (searchResultsProvider == null) {
      throw new NullPointerException();
    }
    if (eventLogger == null) {
      throw new NullPointerException();
    }
  }

  @Override
  public final void onAliasSet(@f.a.a_2 AliasedPlaceResult alias) {
    SearchResult searchResult = this.callbacks.getSearchRequestRef().get();
    // With no stored request, the alias event is a no-op: nothing is searched or logged.
    if (searchResult != null) {
      // The old results are replaced with an empty SearchResults before the rerun, so the
      // reference no longer shows the earlier results.
      searchResult.results = new SearchResults();
      SearchService searchService2 = searchResultsProvider.a();
      // Reads the stored request back as a TripDetails message, so the rerun uses the same trip
      // details as the original search.
      bk tripDetails = (TripDetails) searchResult.requestProto.parse(
          (dp) TripDetails.defaultInstance.a(br.d, null), TripDetails.defaultInstance);
      // Copy the stored request into a fresh builder before searching again.
      bl builder = (bl) tripDetails.a(br.e, null);
      builder.G();
      bk instance = builder.b_3;
      ds.a.a(instance.getClass()).b(instance, tripDetails);
      // The selection action is logged only after search has been called, and only when a stored
      // request existed.
      searchService2.search((TripDetailsBuilder) builder, null);
      ActionType actionType = this.callbacks.getSelectionLog();
      eventLogger.log(actionType, null);
    }
  }

  @Override
  public final void onAliasCleared() {
    ActionType actionType = this.callbacks.getDismissLog();
    eventLogger.log(actionType, null);
  }
}
