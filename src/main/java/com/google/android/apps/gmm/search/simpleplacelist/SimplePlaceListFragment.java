/*
 * Shows the places of one search as a list, and b() must run first. b() reads the arguments bundle
 * for an optional search request, the VE type, the layout factory and override params, builds the
 * view model, and restores two search references. onCreateView binds that view model to a
 * SimplePlaceListLayout wrapping the factory's item layout. e() starts the search only while the
 * list is still empty. Results rebuild the item list, while an error or a stop ends with the same
 * activity call; an error also shows a toast.
 */
package com.google.android.apps.gmm.search.simpleplacelist;

import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.google.ag.dp;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.transition.popup.PopupLifecycleListener;
import com.google.android.apps.gmm.base.animation.PageBuilder;
import com.google.android.apps.gmm.base.placemarks.PlacemarkFilter;
import com.google.android.apps.gmm.base.views.header.ToolbarConfig;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.place.api.PageFlags;
import com.google.android.apps.gmm.place.api.PageList;
import com.google.android.apps.gmm.place.placecard.PlacePagePresenterFactory;
import com.google.android.apps.gmm.search.api.ActiveSearchProvider;
import com.google.android.apps.gmm.search.request.SearchStateListener;
import com.google.android.apps.gmm.search.navigation.SearchResult;
import com.google.android.apps.gmm.search.navigation.SearchResultListener;
import com.google.android.apps.gmm.search.navigation.SearchResults;
import com.google.android.apps.gmm.shared.net.NetworkError;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.proto.ProtoParsers;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cy;
import com.google.android.libraries.curvular.dg;
import com.google.android.libraries.curvular.dh;
import com.google.android.libraries.curvular.ed;
import com.google.au.proto.bki;
import com.google.common.base.Strings;
import com.google.common.logging.aq;

import java.io.IOException;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * Fragment that fetches the places of the {@code SearchResult} it wraps and shows them in a simple
 * list.
 */
public class SimplePlaceListFragment extends BaseFragment implements ActiveSearchProvider,
    SearchResultListener {
  /**
   * createLayout on this factory returns a new PlaceResultCardLayout on each call.
   */
  public static final PageList defaultLayoutFactory = new SimplePlaceListLayoutProvider();
  /** Argument key for the toolbar text, stored as a String. */
  private static final String TOOLBAR_TEXT_KEY = "SimplePlaceListFragment.ToolbarText";
  private static final String VE_TYPE_KEY = "SimplePlaceListFragment.VeType";
  private static final String LAYOUT_FACTORY_KEY = "SimplePlaceListFragment.Style";
  private static final String OVERRIDE_PARAMETERS_KEY = "SimplePlaceListFragment.OverrideParams";
  private static final String ACTIVE_SEARCH_REQUEST_REF =
      "SimplePlaceListFragment.ActiveSearchRequestRef";
  private static final String ACTIVE_SEARCH_RESULT_REF =
      "SimplePlaceListFragment.ActiveSearchResultRef";
  private static final String logTag = SimplePlaceListFragment.class.getName();
  @Inject public PopupLifecycleListener toolbarManager;
  @Inject public SearchStateListener searchManager;
  @Inject public SimplePlaceListFactory searchComponents;
  @Inject public ServerParameters netConfig;
  @Inject public ClockProvider activityRouter;
  @Inject public dh curvularBinder;
  private SimplePlaceListViewModelImpl viewModel;
  private PageList layoutFactory;
  @Nullable private SearchResult activeSearchRequest;
  @Nullable private ResultCallback<SearchResult> activeSearchRequestRef;
  @Nullable private ResultCallback<SearchResults> activeSearchResultRef;

  @Override
  public final void b(@Nullable Bundle savedInstanceState) {
    super.b(savedInstanceState);
    Bundle argBundle = k;

    // The request proto is stored under bki's class name. When it is absent this yields null,
    // activeSearchRequest stays null, e() never starts a search, and the list stays empty.
    bki initRequest = ProtoParsers.parseFromBundle(
        argBundle, bki.class.getName(), (dp) bki.a.a(com.google.ag.br.d, null), null);

    if (initRequest != null) {
      activeSearchRequest = new SearchResult(initRequest, new PlacemarkFilter());
    }

    // A missing VE type fails the check below with index 1. A missing layout factory is not
    // checked here, but onCreateView calls it, so it must be present.
    aq veType = (aq) argBundle.getSerializable(VE_TYPE_KEY);
    layoutFactory = (PageList) argBundle.getSerializable(LAYOUT_FACTORY_KEY);
    // Override params are optional; onSearchResult applies them only when they are non-null.
    PageFlags params = (PageFlags) argBundle.getSerializable(OVERRIDE_PARAMETERS_KEY);
    SimplePlaceListFactory factory = searchComponents;
    // Check indices follow the view model constructor's argument positions. Positions 2 (params)
    // and 4 (the place presenter, passed as an unresolved provider) are not checked.
    viewModel = new SimplePlaceListViewModelImpl(
        SimplePlaceListFactory.requireNonNull(veType, 1),
        params,
        SimplePlaceListFactory.requireNonNull(factory.locationProvider.get(), 3),
        factory.placeDataProvider,
        SimplePlaceListFactory.requireNonNull(factory.placeRequestFactoryProvider.get(), 5),
        SimplePlaceListFactory.requireNonNull(factory.metricsProvider.get(), 6),
        SimplePlaceListFactory.requireNonNull(factory.configProvider.get(), 7));
    // If restoring throws, the warning is logged and any ref not yet assigned stays null, so
    // getActiveSearchRefs then returns null.
    try {
      activeSearchRequestRef =
          activityRouter.restoreFromBundle(SearchResult.class, argBundle, ACTIVE_SEARCH_REQUEST_REF);
      activeSearchResultRef =
          activityRouter.restoreFromBundle(SearchResults.class, argBundle, ACTIVE_SEARCH_RESULT_REF);
    } catch (IOException e) {
      Logger.logWarning("Corrupt storage data: %s", e);
    }
  }

  @Override
  @Nullable
  public final View onCreateView(
      LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    dh binder = this.curvularBinder;
    SimplePlaceListLayout layout = new SimplePlaceListLayout((bs) layoutFactory.createLayout());
    // An existing binding for this layout is reused after its view passes through binder.c.
    // Otherwise a view is created and given a new binding. Either way the view model is bound
    // before the view is returned.
    dg binding = binder.d.a(layout);
    if (binding != null) {
      binder.c.a(null, binding.a.g, true);
    }
    if (binding == null) {
      cy createdView = binder.b.a(layout, null, true, true, null);
      binding = new dg<>(createdView);
      createdView.a(binding);
    }
    binding.a(viewModel);
    return a.a(binding.a.g);
  }

  @Override
  public final void e() {
    super.e();
    // Items from an earlier result survive in the view model, so returning to a filled list does
    // not search again. The listener is set before startSearch so the callbacks reach this
    // fragment, and each search starts with a fresh SearchResults.
    if (viewModel.items.isEmpty() && activeSearchRequest != null) {
      activeSearchRequest.listener = this;
      activeSearchRequest.results = new SearchResults();
      searchManager.startSearch(activeSearchRequest);
    }

    PageBuilder launcher = new PageBuilder();
    launcher.config.contentView = q();
    launcher.config.contentViewSet = true;
    // hasContentView is set only when q() returned a view, while contentViewSet is always set.
    if (launcher.config.contentView != null) {
      launcher.config.hasContentView = true;
    }
    launcher.config.secondaryView = null;
    launcher.config.secondaryViewSet = true;
    toolbarManager.removePopup(launcher.build());
  }

  @Override
  public final void onSearchResult(SearchResult searchRequest) {
    SimplePlaceListViewModelImpl viewModel = this.viewModel;
    SearchResults results = searchRequest.results;
    // Clearing first means a repeated result replaces the list instead of appending to it.
    viewModel.items.clear();
    for (Place place : results.getPlaces()) {
      PlacePagePresenterFactory itemBuilder = viewModel.placeRequestFactory.create(place);
      // The location is read once per place, when its item is built; later location changes do not
      // update built items.
      itemBuilder.location = viewModel.locationService.getLocation();
      itemBuilder.clickListener = new PlaceItemClickListener(viewModel, place);
      ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
      paramsBuilder.clientLeafVe = viewModel.veType;
      Ue3LoggingParams ue3Params = paramsBuilder.build();
      if (Strings.isNullOrEmpty(ue3Params.serverEi)
          && Strings.isNullOrEmpty(ue3Params.serverVed)
          && ue3Params.clientLeafVe == null) {
        Logger.logError("Attempted to build invalid UE3 params.");
      }
      itemBuilder.ue3Params = ue3Params;
      itemBuilder.showDetails = Boolean.valueOf(false);
      // When search parameter p is true, non-hotel info is shown unless the result category is
      // HOTEL or HOTEL_CHAIN. When p is false it is never shown. For example, p true with a
      // HOTEL_CHAIN category gives false.
      itemBuilder.showNonHotelInfo = Boolean.valueOf(
          viewModel.config.getSearchParameters().p
              ? !SimplePlaceListViewModelImpl.isHotel(results)
              : false);
      PageFlags overrideParams = viewModel.overrideParams;
      if (overrideParams != null) {
        itemBuilder.overrideParams = overrideParams;
      }
      viewModel.items.add(itemBuilder.build());
    }
    // ed.a is called once, after every item has been added.
    ed.a(this.viewModel);
  }

  @Override
  public final void onSearchError(SearchResult searchRequest, NetworkError error) {
    android.support.v4.app.s activity = this.aE;
    // The toast and the activity call run only while aF is true and aE is set; otherwise the error
    // is dropped.
    if (aF && activity != null) {
      Toast.makeText(activity, i().getString(R.string.SEARCH_FAILED),
          Toast.LENGTH_LONG).show();
      activity.a.a.c.d();
    }
  }

  @Override
  public final void onSearchStopped(SearchResult searchRequest) {
    android.support.v4.app.s activity = this.aE;
    if (aF && activity != null) {
      activity.a.a.c.d();
    }
  }

  @Override
  @Nullable
  public final ToolbarConfig getToolbarConfig() {
    // No toolbar text argument means no toolbar config. A null z_3 passes a null activity to
    // ToolbarConfig.create.
    String toolbarText = k.getString(TOOLBAR_TEXT_KEY);
    ToolbarConfig temp = null;
    if (toolbarText != null) {
      temp = ToolbarConfig.create(
          this.z_3 != null ? (android.support.v4.app.s) this.z_3.a : null,
          toolbarText);
    }
    return temp;
  }

  @Nullable
  @Override
  public final Pair<ResultCallback<SearchResult>, ResultCallback<SearchResults>>
      getActiveSearchRefs() {
    // Both references must have been restored; one alone gives null.
    return activeSearchRequestRef != null && activeSearchResultRef != null
           ? Pair.create(activeSearchRequestRef, activeSearchResultRef)
           : null;
  }
}
