/*
 * Carries the fragment's dismiss and submit actions. submit closes the dialog, takes the trip
 * details from the last search result, rebuilds them through a builder, and hands that builder
 * back to the fragment's SearchService.
 */
package com.google.android.apps.gmm.search.evprofile;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.dp;
import com.google.ag.ds;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.search.api.SearchService;
import com.google.android.apps.gmm.search.evprofile.presenter.ProfileActions;
import com.google.android.apps.gmm.search.navigation.SearchResult;
import com.google.au.proto.TripDetails;
import com.google.au.proto.TripDetailsBuilder;

final class ProfileSubmitter implements ProfileActions {

  private final EvProfileFragment fragment;

  ProfileSubmitter(EvProfileFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void submit() {
    // Dismissal comes first, so the dialog is already gone if a later lookup or cast throws.
    this.fragment.dismissWith((Object) null);
    SearchService searchService = fragment.searchManager;
    // Only the first entry of getLastResult() is used, and its callback must hold a SearchResult.
    ResultCallback callback = (ResultCallback) searchService.getLastResult().first;
    SearchResult searchResult = (SearchResult) callback.getResult();
    // The call passes a value derived from TripDetails.DEFAULT_INSTANCE together with the default
    // instance itself; a result of another type fails the cast with ClassCastException.
    TripDetails tripDetails = (TripDetails) searchResult.service.call(
        (dp) TripDetails.DEFAULT_INSTANCE.a(br.d, null), TripDetails.DEFAULT_INSTANCE);
    // Copies the current trip details into a new builder before resubmitting.
    bl tripDetailsBuilder = (bl) tripDetails.a(br.e, null);
    tripDetailsBuilder.G();
    bk instance = tripDetailsBuilder.b_3;
    ds.a.a(instance.getClass()).b(instance, tripDetails);
    searchService.submit((TripDetailsBuilder) tripDetailsBuilder, null);
  }

  @Override
  public void dismiss() {
    // Closes the dialog without touching the search service.
    this.fragment.dismissWith((Object) null);
  }

}
