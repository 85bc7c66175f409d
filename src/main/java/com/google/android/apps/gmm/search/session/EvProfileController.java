/*
 * Answers the EV profile screen's save, dismiss and reset actions. Save and dismiss each hand a
 * new EvProfileFragment to the fragment host. Reset reads the request behind the last search from
 * the search service and takes a builder copy of it. It adds the default refinement to the current
 * results' refinements and stores them in the request's refinement params. It then starts a new
 * search with that request, and throws NullPointerException if the last result, its resolved value
 * or the current results are missing.
 */
package com.google.android.apps.gmm.search.session;

import android.util.Pair;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.dp;
import com.google.ag.ds;
import com.google.android.apps.gmm.base.fragments.host.FragmentCallbacks;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.search.api.SearchService;
import com.google.android.apps.gmm.search.evprofile.EvProfileFragment;
import com.google.android.apps.gmm.search.evprofile.model.ProfileListener;
import com.google.android.apps.gmm.search.navigation.SearchResult;
import com.google.android.apps.gmm.search.navigation.SearchResults;
import com.google.android.apps.gmm.search.refinements.model.RefinementProtos;
import com.google.au.proto.TripDetails;
import com.google.au.proto.TripDetailsBuilder;
import com.google.maps.fuel.Refinement;
import com.google.maps.fuel.RefinementParams;
import com.google.maps.fuel.RefinementParamsBuilder;
import com.google.maps.fuel.RefinementType;
import com.google.maps.fuel.SearchRefinements;
import com.google.maps.fuel.SearchRefinementsBuilder;

/**
 * Handles the actions of the EV profile screen.
 */
public final class EvProfileController implements ProfileListener {
  /**
   * Receives the fragment produced by each action.
   */
  private final FragmentCallbacks fragmentHost;
  /**
   * Gives reset the last search's result and runs the rebuilt search.
   */
  private final SearchService searchStore;
  /**
   * Supplies the current SearchResults, whose refinements model is the base of the list reset
   * sends.
   */
  private final ResultCallback<SearchResults> jobProvider;

  public EvProfileController(FragmentCallbacks fragmentHost,
      SearchService searchStore, ResultCallback<SearchResults> jobProvider) {
    this.fragmentHost = fragmentHost;
    this.searchStore = searchStore;
    this.jobProvider = jobProvider;
  }

  @Override
  public final void save() {
    fragmentHost.setResult(new EvProfileFragment());
  }

  @Override
  public final void dismiss() {
    fragmentHost.setResult(new EvProfileFragment());
  }

  /** Repeats the current search with a default refinement added to its refinements. */
  @Override
  public final void reset() {
    // The pair's first element is read as a ResultCallback whose value is the SearchResult of the
    // last search.
    Pair extraQuery = searchStore.getLastResult();
    if (extraQuery == null) {
      throw new NullPointerException();
    }
    SearchResult searchResult = (SearchResult) ((ResultCallback) extraQuery.first).get();
    if (searchResult == null) {
      throw new NullPointerException();
    }
    // The stored request is parsed with the default TripDetails as fallback, and the next lines
    // seed a new builder from it; the same four-step pattern builds the params and refinements
    // builders below.
    bk sourceDetails = (TripDetails) searchResult.detailsProto.getMessage(
        (dp) TripDetails.defaultInstance.a(br.d, null), TripDetails.defaultInstance);
    bl detailsCopy = (bl) sourceDetails.a(br.e, null);
    detailsCopy.G();
    bk detailsInstance = detailsCopy.b_3;
    ds.a.a(detailsInstance.getClass()).b(detailsInstance, sourceDetails);
    TripDetailsBuilder newDetails = (TripDetailsBuilder) detailsCopy;

    SearchResults results = jobProvider.get();
    if (results == null) {
      throw new NullPointerException();
    }

    // A request without refinement params starts from the default instance, so the default
    // refinement is still added.
    bk refinementParams = ((TripDetails) newDetails.b_3).refinementParams;
    if (refinementParams == null) {
      refinementParams = RefinementParams.defaultInstance;
    }
    bl paramsCopy = (bl) refinementParams.a(br.e, null);
    paramsCopy.G();
    bk paramsInstance = paramsCopy.b_3;
    ds.a.a(paramsInstance.getClass()).b(paramsInstance, refinementParams);
    RefinementParamsBuilder gmmInfo = (RefinementParamsBuilder) paramsCopy;

    // The refinements come from the current results model, not from the request, so whatever
    // refinements the request's params held are replaced by this list plus the default entry.
    bk place = results.refinements.toProto();
    bl placeCopy = (bl) place.a(br.e, null);
    placeCopy.G();
    bk placeInstance = placeCopy.b_3;
    ds.a.a(placeInstance.getClass()).b(placeInstance, place);
    SearchRefinementsBuilder placeDetails = (SearchRefinementsBuilder) placeCopy;

    Refinement defaultRefinement = RefinementProtos.forType(RefinementType.DEFAULT);
    placeDetails.G();
    SearchRefinements refinements = (SearchRefinements) placeDetails.b_3;
    if (defaultRefinement == null) {
      throw new NullPointerException();
    }
    if (!refinements.refinementList.a()) {
      refinements.refinementList = bk.a(refinements.refinementList);
    }
    // Appended at the end of the list; no check is made for an entry already present, so each
    // reset adds another one.
    refinements.refinementList.add(defaultRefinement);

    gmmInfo.G();
    RefinementParams params = (RefinementParams) gmmInfo.b_3;
    // The extended refinements go into the params with their presence bit, and the params go into
    // the request the same way below.
    params.searchRefinements = (SearchRefinements) (bk) placeDetails.L();
    params.bitField0 |= 1;

    newDetails.G();
    TripDetails details = (TripDetails) newDetails.b_3;
    details.refinementParams = (RefinementParams) (bk) gmmInfo.L();
    details.bitField1 |= 0x4000;
    // The second argument is always null on this path.
    searchStore.startSearch((TripDetails) (bk) newDetails.L(), null);
  }
}
