/*
 * Binds the refinements view model to the current search results and re-runs the search when the
 * user changes a refinement. On construction it copies the current results' refinements model into
 * the view model, the date picker and the pivot manager, and jobListener repeats that sync for
 * later results. A changed refinement updates the held results in place and schedules a hotel
 * request for any dates. It then submits a new search through SearchSubmitter, with hotel params
 * built from those dates. Index changes and clearing open filter fragments built from the current
 * refinements, and every path does nothing when no current results exist.
 */
package com.google.android.apps.gmm.search.session;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.base.fragments.host.FragmentCallbacks;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.cache.Listener;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.hotels.api.HotelStore;
import com.google.android.apps.gmm.hotels.datepicker.viewmodel.DatePickerViewModel;
import com.google.android.apps.gmm.search.api.SearchService;
import com.google.android.apps.gmm.search.navigation.SearchResults;
import com.google.android.apps.gmm.search.refinements.RefinementsListener;
import com.google.android.apps.gmm.search.refinements.RefinementsViewModel;
import com.google.android.apps.gmm.search.refinements.filters.RefinementsFilterDetailsFragment;
import com.google.android.apps.gmm.search.refinements.filters.RefinementsFilterFragment;
import com.google.android.apps.gmm.search.refinements.model.RefinementsModel;
import com.google.android.apps.gmm.search.refinements.pivots.PivotRefinementsManager;
import com.google.android.apps.gmm.shared.util.proto.ParcelableProto;
import com.google.android.libraries.curvular.ed;
import com.google.au.proto.search.HotelSearchParams;
import com.google.au.proto.search.HotelSearchParamsBuilder;
import com.google.common.logging.EventCode;
import com.google.maps.fuel.SearchRefinements;
import com.google.maps.proto.TypedLabel;
import javax.annotation.Nullable;
import javax.inject.Provider;

/**
 * Keeps the refinements view model in sync with the current search results and starts a new
 * search when a refinement changes.
 */
public final class RefinementsController implements RefinementsListener {
  /**
   * Repeats the constructor's sync for each new result, writing into this controller's
   * refinementsModel field.
   */
  public final Listener<SearchResults> jobListener = new RefinementsResultsListener(this);
  public final ClockProvider context;
  private final Provider<HotelStore> hotelsProvider;
  public final SearchService searchStore;
  private final SearchSubmitter dependencies;
  public final RefinementsViewModel refinementsModel;
  public final ResultCallback<SearchResults> jobProvider;
  public final FragmentCallbacks fragmentHost;

  public RefinementsController(ClockProvider context,
      Provider<HotelStore> hotelsProvider, SearchService searchStore,
      SearchSubmitter dependencies,
      RefinementsViewModel refinementsModel,
      ResultCallback<SearchResults> jobProvider, FragmentCallbacks fragmentHost) {
    this.context = context;
    this.hotelsProvider = hotelsProvider;
    this.searchStore = searchStore;
    this.dependencies = dependencies;
    this.refinementsModel = refinementsModel;
    this.jobProvider = jobProvider;
    this.fragmentHost = fragmentHost;

    // Syncs only when results already exist; otherwise the view model keeps its prior state until
    // jobListener receives results.
    SearchResults results = this.jobProvider.get();
    if (results != null) {
      RefinementsModel model = results.refinements;
      this.refinementsModel.refinements = model;
      DatePickerViewModel datePicker = this.refinementsModel.datePicker;
      ParcelableProto dates = model.dates;
      dp parser = (dp) TypedLabel.defaultInstance.a(br.d, null);
      TypedLabel defaultDates = TypedLabel.defaultInstance;
      // A model without dates gives the picker null rather than the default TypedLabel.
      datePicker.setFromProto(
          (TypedLabel) (dates != null ? dates.getMessage(parser, defaultDates) : null));
      PivotRefinementsManager var = this.refinementsModel.pivots;
      var.refinements = model;
      // Items are built from scratch here, while the results listener calls updateItems for later
      // results.
      var.items = var.createItems(model);
      ed.a(var);
    }
  }

  /**
   * Returns without effect when there are no current results, so a refinement chosen at that
   * moment is dropped.
   */
  public final void submitRefinement(final RefinementsModel model, EventCode eventLogCode,
      @Nullable String veLabel) {
    SearchResults results = jobProvider.get();
    if (results != null) {
      ParcelableProto dates = model.dates;
      dp parser = (dp) TypedLabel.defaultInstance.a(br.d, null);
      TypedLabel defaultDates = TypedLabel.defaultInstance;
      TypedLabel newDates =
          (TypedLabel) (dates != null ? dates.getMessage(parser, defaultDates) : null);
      // Dates, when present, trigger a hotel request before the search is submitted.
      if (newDates != null) {
        hotelsProvider.get().scheduleRequest(newDates);
      }
      // The held results are invalidated and given the new model before submission, so the object
      // jobProvider returns already carries the new refinements while the search runs.
      results.invalidate();
      results.refinements = model;
      SearchSubmitter submitter = this.dependencies;
      SearchRefinements refinements = model.toProto();
      ParcelableProto hotelDates = model.dates;
      dp hotelParser = (dp) TypedLabel.defaultInstance.a(br.d, null);
      TypedLabel defaultHotelDates = TypedLabel.defaultInstance;
      TypedLabel requestDates =
          (TypedLabel) (hotelDates != null ? hotelDates.getMessage(hotelParser, defaultHotelDates) : null);
      // Hotel params exist only when the model has dates; otherwise null is passed to the
      // submitter.
      HotelSearchParams hotelParams;
      if (requestDates != null) {
        HotelSearchParamsBuilder paramsBuilder =
            (HotelSearchParamsBuilder) (bl) HotelSearchParams.defaultInstance.a(br.e, null);
        paramsBuilder.G();
        HotelSearchParams params = (HotelSearchParams) paramsBuilder.b_3;
        if (requestDates == null) {
          throw new NullPointerException();
        }
        params.dates = requestDates;
        params.bitField0 |= 1;
        hotelParams = (HotelSearchParams) (bk) paramsBuilder.L();
      } else {
        hotelParams = null;
      }
      // The third argument is always true here.
      submitter.submitSearch(refinements, hotelParams, true, veLabel, eventLogCode);
    }
  }

  @Override
  public final void onRefinementChanged(RefinementsModel model, EventCode eventLogCode,
      @Nullable String veLabel) {
    submitRefinement(model, eventLogCode, veLabel);
  }

  @Override
  public final void onIndexChanged(int index) {
    SearchResults results = jobProvider.get();
    if (results != null) {
      fragmentHost
          .setResult(RefinementsFilterDetailsFragment.newInstance(results.refinements, index));
    }
  }

  @Override
  public final void onClear() {
    SearchResults results = jobProvider.get();
    if (results != null) {
      fragmentHost
          .setResult(RefinementsFilterFragment.newInstance(results.refinements));
    }
  }
}
