/*
 * Builds a follow-up search request from the last stored search, and applies the server's answers
 * to shared result state. submitSearch copies the previous TripDetails and layers on several
 * parts: page size, destination filter, place filter, rank and sort, camera, a logging event and
 * the hotel display label. It then stores a new SearchResult in searchStateHolder with this object
 * as its listener, marks the held SearchResults as loading and notifies searchState. The three
 * listener callbacks use the same two holders. A successful answer is merged into the held results
 * and stored back, while errors and stops only clear loading. The progress indicator is shown and
 * hidden around this cycle, and the optional controller's overlay is stopped if running during
 * submission and started again at the end.
 */
package com.google.android.apps.gmm.search.session;

import android.app.Activity;
import android.app.Application;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.dp;
import com.google.ag.ds;
import com.google.android.apps.gmm.ai.logging.UeEventBuilder;
import com.google.android.apps.gmm.base.defaults.ProgressIndicator;
import com.google.android.apps.gmm.base.placemarks.PlacemarkFilter;
import com.google.android.apps.gmm.base.views.sheet.SheetPositionHelper;
import com.google.android.apps.gmm.base.views.sheet.SheetState;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.hotels.api.HotelStore;
import com.google.android.apps.gmm.map.model.MapController;
import com.google.android.apps.gmm.search.api.SearchManager;
import com.google.android.apps.gmm.search.model.RefinementsModel;
import com.google.android.apps.gmm.search.navigation.SearchFlags;
import com.google.android.apps.gmm.search.navigation.SearchResult;
import com.google.android.apps.gmm.search.navigation.SearchResultListener;
import com.google.android.apps.gmm.search.navigation.SearchResults;
import com.google.android.apps.gmm.search.request.SearchStateListener;
import com.google.android.apps.gmm.shared.net.NetworkError;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.maps.R;
import com.google.au.proto.search.DestinationFilter;
import com.google.au.proto.ReservationVerifier;
import com.google.au.proto.TripDetails;
import com.google.au.proto.TripDetailsBuilder;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;
import com.google.common.logging.directions.RouteStep;
import com.google.common.logging.directions.RouteStepBuilder;
import com.google.maps.geo.SegmentInfo;
import com.google.maps.fuel.Dimensions;
import com.google.maps.fuel.DimensionsBuilder;
import com.google.maps.fuel.PlaceDetails;
import com.google.maps.fuel.PlaceRestriction;
import com.google.maps.fuel.PlaceRestrictionBuilder;
import com.google.maps.fuel.SearchFilter;
import com.google.maps.fuel.SearchFilterBuilder;
import com.google.maps.fuel.SortValues;
import com.google.maps.proto.DisplayOptions;
import com.google.maps.proto.DisplayOptionsBuilder;
import com.google.maps.proto.RoadOption;
import com.google.maps.proto.RoadOptionBuilder;
import com.google.maps.proto.SearchContext;
import com.google.maps.proto.TypedLabel;
import com.google.maps.proto.UserActionEvent;
import com.google.maps.proto.UserActionEventBuilder;
import com.google.maps.proto.entity.EntityListOptions;
import com.google.maps.proto.entity.EntityListOptionsBuilder;

public class SearchSubmitter implements SearchResultListener {

  private final Activity activity;

  private final ServerParameters searchProvider;
  public final SearchStateListener searchState;
  private final MapController mapController;
  /**
   * Provider for the hotel store; submitSearch calls its a() on every submit to read the current
   * search label, rather than once at construction.
   */
  private final f.b.b_2<HotelStore> hotelsProvider;

  private final SheetPositionHelper bottomSheet;

  private final ExecutorProvider executors;

  private final SearchManager searchFilters;

  /**
   * Holds the current search. submitSearch requires it to be non-null and replaces it with the new
   * request; onSearchResult replaces it again with the answered result.
   */
  public final ResultCallback<SearchResult> searchStateHolder;
  /**
   * Holds the shared result list. Every entry point requires it to be non-null, changes that same
   * object and sets it back.
   */
  public final ResultCallback<SearchResults> resultsHolder;
  /**
   * Optional. When null, submitSearch skips all overlay task cancelling, stopping and restarting.
   */
  @f.a.a_2
  private final SearchResultsController pendingRequest;
  private final ResultHandler filterApplier;

  @f.a.a_2
  private final ProgressIndicator progressIndicator;
  /**
   * Optional. It is consulted only after an answer, to decide whether to post the adjust-filters
   * toast.
   */
  @f.a.a_2
  private final RefinementsModel restrictionChecker;

  /**
   * When true and the search comes from a link, the request camera is taken from the held results
   * instead of the map controller's tile info.
   */
  public boolean useSearchOrigin;
  /**
   * Gate for onSearchResult, which drops answers while this is false; false is the initial value.
   * The error and stop callbacks ignore it.
   */
  public boolean active;

  public SearchSubmitter(
      Activity activity,
      ServerParameters searchProvider,
      SearchStateListener searchResultsProvider,
      MapController mapView,
      f.b.b_2<HotelStore> hotelsProvider,
      SheetPositionHelper bottomSheet,
      ExecutorProvider executors,
      SearchManager searchFilters,
      ResultCallback<SearchResult> searchStateHolder,
      ResultCallback<SearchResults> resultsHolder,
      @f.a.a_2 SearchResultsController pendingRequest,
      ResultHandler filterApplier,
      @f.a.a_2 ProgressIndicator progressIndicator,
      @f.a.a_2 RefinementsModel restrictionChecker) {
    this.useSearchOrigin = false;
    this.active = false;

    this.activity = activity;
    this.searchProvider = searchProvider;
    this.searchState = searchResultsProvider;
    this.mapController = mapView;
    this.hotelsProvider = hotelsProvider;
    this.bottomSheet = bottomSheet;
    this.executors = executors;
    this.searchFilters = searchFilters;
    this.searchStateHolder = searchStateHolder;
    this.resultsHolder = resultsHolder;
    this.pendingRequest = pendingRequest;
    this.filterApplier = filterApplier;
    this.progressIndicator = progressIndicator;
    this.restrictionChecker = restrictionChecker;
  }

  /**
   * Preconditions: both holders must hold values, the hotel store must return a label, and a real
   * destination needs a non-null search context in the stored results. Otherwise a
   * NullPointerException is thrown before anything is stored. filter, destination and searchSource
   * may be null. fromLink chooses between the link branch (rank 0, third sort, camera and entity
   * list reset) and the normal branch (rank from the results, second sort).
   */
  public final void submitSearch(
      @f.a.a_2 PlaceDetails filter,
      @f.a.a_2 DestinationFilter destination,
      boolean fromLink,
      @f.a.a_2 String searchSource,
      EventCode originalSource) {
    int searchLimit = searchProvider.getSearchParameters().pageSize;

    SearchResult lastSearchState = searchStateHolder.get();
    if (lastSearchState == null) {
      throw new NullPointerException();
    }
    // Start from a copy of the previous request.
    TripDetails tripDetails =
        lastSearchState.request.parse(
            (dp) TripDetails.DEFAULT_INSTANCE.a(br.d, null), TripDetails.DEFAULT_INSTANCE);
    // Every direct write below calls G() on a builder and then sets fields of its b_3 message,
    // pairing each field write with a bit OR'd into kind or state.
    bl tripDetailsBuilder = (bl) tripDetails.a(br.e, null);
    tripDetailsBuilder.G();
    bk builderMessage = tripDetailsBuilder.b_3;
    // Copies every field of the parsed request into the builder's message, so the writes below
    // override only the fields this method touches and all others carry over.
    ds.a.a(builderMessage.getClass()).b(builderMessage, tripDetails);
    TripDetailsBuilder detailsBuilder = (TripDetailsBuilder) tripDetailsBuilder;
    detailsBuilder.G();
    TripDetails tripDetails2 = (TripDetails) detailsBuilder.b_3;
    // Kind bit 16 goes with pageLimit; a server page size of 20, for example, makes the new
    // request ask for 20.
    tripDetails2.kind |= 16;
    tripDetails2.pageLimit = searchLimit;

    boolean directionsFilteredSearch;
    // A null destination and the default instance are treated alike. Passing
    // DestinationFilter.DEFAULT_INSTANCE clears the filter and leaves directionsFilteredSearch
    // false.
    if (destination == null || DestinationFilter.DEFAULT_INSTANCE.equals(destination)) {
      detailsBuilder.G();
      TripDetails tripDetails3 = (TripDetails) detailsBuilder.b_3;
      tripDetails3.destinationFilter = null;
      // -268435457 is ~(1 << 28), so this clears exactly the bit that the else branch sets with
      // 268435456.
      tripDetails3.kind &= -268435457;
      detailsBuilder.G();
      TripDetails tripDetails4 = (TripDetails) detailsBuilder.b_3;
      // State bit 16 is set in both branches, so hasDestinationFilter is always marked present:
      // false here and true in the else branch.
      tripDetails4.state |= 16;
      tripDetails4.hasDestinationFilter = false;
      directionsFilteredSearch = false;
    } else {
      detailsBuilder.G();
      TripDetails tripDetails5 = (TripDetails) detailsBuilder.b_3;
      if (destination == null) {
        throw new NullPointerException();
      }
      tripDetails5.destinationFilter = destination;
      tripDetails5.kind |= 268435456;
      // The search context is read again from the stored search and must be non-null whenever a
      // real destination is given.
      SearchResult lastSearchResult = searchStateHolder.get();
      if (lastSearchResult == null) {
        throw new NullPointerException();
      }
      SearchContext searchContext = lastSearchResult.results.getSearchContext();
      detailsBuilder.G();
      TripDetails tripDetails6 = (TripDetails) detailsBuilder.b_3;
      if (searchContext == null) {
        throw new NullPointerException();
      }
      tripDetails6.searchContext = searchContext;
      // 536870912 is 1 << 29, the bit paired with searchContext.
      tripDetails6.kind |= 536870912;
      detailsBuilder.G();
      TripDetails tripDetails7 = (TripDetails) detailsBuilder.b_3;
      tripDetails7.state |= 16;
      tripDetails7.hasDestinationFilter = true;
      directionsFilteredSearch = true;
    }

    // && binds tighter than ||, so the road option is added when the filter has at least one entry
    // or a destination was applied. A non-null filter with no entries and no destination adds
    // nothing.
    if (filter != null && filter.entries.size() > 0 || directionsFilteredSearch) {
      RoadOptionBuilder newRoadOption = (RoadOptionBuilder) RoadOption.DEFAULT_INSTANCE.a(br.e, null);
      RoadOptionBuilder roadOptionBuilder = newRoadOption;
      roadOptionBuilder.G();
      RoadOption roadOption = (RoadOption) roadOptionBuilder.b_3;
      roadOption.bitField0 |= 1;
      roadOption.enabled = true;
      RoadOption roadOption2 = (RoadOption) newRoadOption.L();
      detailsBuilder.G();
      TripDetails tripDetails8 = (TripDetails) detailsBuilder.b_3;
      if (roadOption2 == null) {
        throw new NullPointerException();
      }
      tripDetails8.roadOption = roadOption2;
      // 134217728 is 1 << 27, paired with a road option whose only set field is enabled = true.
      tripDetails8.kind |= 134217728;
    }

    // The held results supply the verifier, search params, query, camera, rank, paginated flag and
    // event id used below; an empty holder aborts the submit here.
    SearchResults results = resultsHolder.get();
    if (results == null) {
      throw new NullPointerException();
    }

    // The restriction is assembled on every call, but it reaches the request only when filter is
    // non-null, inside one of the two branches below.
    PlaceRestrictionBuilder newRestriction =
        (PlaceRestrictionBuilder) PlaceRestriction.DEFAULT_INSTANCE.a(br.e, null);

    PlaceRestrictionBuilder restrictionBuilder = newRestriction;
    restrictionBuilder.G();
    PlaceRestriction placeRestriction = (PlaceRestriction) restrictionBuilder.b_3;
    placeRestriction.bitField0 |= 1;
    placeRestriction.showRestrictions = true;

    restrictionBuilder.G();
    PlaceRestriction placeRestriction2 = (PlaceRestriction) restrictionBuilder.b_3;
    placeRestriction2.bitField0 |= 2;
    placeRestriction2.showDetails = true;

    // Dimensions are appended in a fixed order, 5 then 1 then 17, each only when its server flag
    // is on. With only the first and third flags on, the list holds types 5 and 17.
    if (searchProvider.getSearchParameters().requestTypeFive) {
      DimensionsBuilder newDimensions = (DimensionsBuilder) Dimensions.DEFAULT_INSTANCE.a(br.e, null);
      DimensionsBuilder dimensionsBuilder = newDimensions;
      dimensionsBuilder.G();
      Dimensions dimensions = (Dimensions) dimensionsBuilder.b_3;
      dimensions.bitField0 |= 1;
      dimensions.type = 5;
      Dimensions dimensions2 = (Dimensions) newDimensions.L();
      restrictionBuilder.G();
      PlaceRestriction placeRestriction3 = (PlaceRestriction) restrictionBuilder.b_3;
      if (dimensions2 == null) {
        throw new NullPointerException();
      }
      if (!placeRestriction3.dimensions.a()) {
        placeRestriction3.dimensions = bk.a(placeRestriction3.dimensions);
      }
      placeRestriction3.dimensions.add(dimensions2);
    }

    if (searchProvider.getSearchParameters().requestTypeOne) {
      DimensionsBuilder newDimensions2 = (DimensionsBuilder) Dimensions.DEFAULT_INSTANCE.a(br.e, null);
      DimensionsBuilder dimensionsBuilder2 = newDimensions2;
      dimensionsBuilder2.G();
      Dimensions dimensions3 = (Dimensions) dimensionsBuilder2.b_3;
      dimensions3.bitField0 |= 1;
      dimensions3.type = 1;

      Dimensions dimensions4 = (Dimensions) newDimensions2.L();
      restrictionBuilder.G();
      PlaceRestriction placeRestriction4 = (PlaceRestriction) restrictionBuilder.b_3;
      if (dimensions4 == null) {
        throw new NullPointerException();
      }
      if (!placeRestriction4.dimensions.a()) {
        placeRestriction4.dimensions = bk.a(placeRestriction4.dimensions);
      }
      placeRestriction4.dimensions.add(dimensions4);
    }

    if (searchProvider.getSearchParameters().requestTypeSeventeen) {
      DimensionsBuilder newDimensions3 = (DimensionsBuilder) Dimensions.DEFAULT_INSTANCE.a(br.e, null);
      DimensionsBuilder dimensionsBuilder3 = newDimensions3;
      dimensionsBuilder3.G();
      Dimensions dimensions5 = (Dimensions) dimensionsBuilder3.b_3;
      dimensions5.bitField0 |= 1;
      dimensions5.type = 17;

      Dimensions dimensions6 = (Dimensions) newDimensions3.L();
      restrictionBuilder.G();
      PlaceRestriction placeRestriction5 = (PlaceRestriction) restrictionBuilder.b_3;
      if (dimensions6 == null) {
        throw new NullPointerException();
      }
      if (!placeRestriction5.dimensions.a()) {
        placeRestriction5.dimensions = bk.a(placeRestriction5.dimensions);
      }
      placeRestriction5.dimensions.add(dimensions6);
    }

    // The verifier value is written with state bit 1 << 13 only when the results carry a verifier;
    // otherwise the value copied from the previous request stays.
    ReservationVerifier verifier = results.getReservationVerifier();
    if (verifier != null) {
      detailsBuilder.G();
      TripDetails tripDetails9 = (TripDetails) detailsBuilder.b_3;
      if (verifier == null) {
        throw new NullPointerException();
      }
      tripDetails9.state |= 8192;
      tripDetails9.reservationVerifier = verifier.value;
    }

    com.google.ag.q searchParams = results.getSearchParams();
    // Same rule as the verifier: state bit 1 << 22 and new params only when present, else the
    // copied params remain.
    if (searchParams != null) {
      detailsBuilder.G();
      TripDetails tripDetails10 = (TripDetails) detailsBuilder.b_3;
      if (searchParams == null) {
        throw new NullPointerException();
      }
      tripDetails10.state |= 4194304;
      tripDetails10.searchParams = searchParams;
    }

    // Link branch: the request restarts at rank 0 and can take a new query and camera. The else
    // branch keeps the results' current rank.
    if (fromLink) {
      String directionsQuery = results.query;
      // The query is written only when bf.a returns false for it; otherwise the previous request's
      // query is kept.
      if (!bf.a(directionsQuery)) {
        detailsBuilder.G();
        TripDetails tripDetails11 = (TripDetails) detailsBuilder.b_3;
        if (directionsQuery == null) {
          throw new NullPointerException();
        }
        tripDetails11.kind |= 1;
        tripDetails11.query = directionsQuery;
      }
      SegmentInfo camera;
      if (useSearchOrigin) {
        camera = results.getCamera();
      } else {
        camera = mapController.getTileInfo();
      }
      // A null camera from either source leaves the previous request's camera in place.
      if (camera != null) {
        detailsBuilder.G();
        TripDetails tripDetails12 = (TripDetails) detailsBuilder.b_3;
        if (camera == null) {
          throw new NullPointerException();
        }
        tripDetails12.camera = camera;
        tripDetails12.kind |= 2;
      }
      // Marks any pending overlay task canceled and drops the reference to it, then updates the
      // overlay with both flags false.
      if (pendingRequest != null) {
        SearchResultsController searchRequestsController = pendingRequest;
        OverlayController overlayController = searchRequestsController.controller;
        CancelableTask cancelableTask = overlayController.pendingTask;
        if (cancelableTask != null) {
          cancelableTask.canceled = true;
          overlayController.pendingTask = null;
        }
        overlayController.update(false, false);
      }
      detailsBuilder.G();
      TripDetails tripDetails13 = (TripDetails) detailsBuilder.b_3;
      tripDetails13.kind |= 8;
      tripDetails13.rank = 0;
      if (filter != null) {
        SearchFilterBuilder newSearchFilter =
            (SearchFilterBuilder) SearchFilter.DEFAULT_INSTANCE.a(br.e, null);
        SearchFilterBuilder searchFilterBuilder = newSearchFilter;
        searchFilterBuilder.G();
        SearchFilter searchFilter = (SearchFilter) searchFilterBuilder.b_3;
        if (filter == null) {
          throw new NullPointerException();
        }
        searchFilter.placeDetails = filter;
        searchFilter.bitField0 |= 1;
        searchFilterBuilder.G();
        SearchFilter searchFilter2 = (SearchFilter) searchFilterBuilder.b_3;
        // The zero check ensures the stored sortOrder is never -1. It holds THIRD_SORT minus one
        // here, while the normal branch stores SECOND_SORT minus one.
        if (SortValues.THIRD_SORT == 0) {
          throw new NullPointerException();
        }
        searchFilter2.bitField0 |= 2;
        searchFilter2.sortOrder = SortValues.THIRD_SORT - 1;
        searchFilterBuilder.G();
        SearchFilter searchFilter3 = (SearchFilter) searchFilterBuilder.b_3;
        // L() builds the restriction assembled above, including whichever dimensions were
        // appended.
        searchFilter3.restriction = (PlaceRestriction) newRestriction.L();
        searchFilter3.bitField0 |= 4;
        detailsBuilder.G();
        TripDetails tripDetails14 = (TripDetails) detailsBuilder.b_3;
        tripDetails14.searchFilter = (SearchFilter) newSearchFilter.L();
        tripDetails14.state |= 16384;
      }
      // Existing entity list options are copied, or the default instance when unset, so their
      // other fields survive while entries is replaced with EntityListOptions.O(). The result is
      // stored under state bit 1 << 19.
      EntityListOptions entityListOptions = ((TripDetails) detailsBuilder.b_3).entityListOptions;
      if (entityListOptions == null) {
        entityListOptions = EntityListOptions.DEFAULT_INSTANCE;
      }
      bl entityListBuilder = (bl) entityListOptions.a(br.e, null);
      entityListBuilder.G();
      bk entityListMessage = entityListBuilder.b_3;
      ds.a.a(entityListMessage.getClass()).b(entityListMessage, entityListOptions);
      EntityListOptionsBuilder optionsBuilder = (EntityListOptionsBuilder) entityListBuilder;
      optionsBuilder.G();
      ((EntityListOptions) optionsBuilder.b_3).entries = EntityListOptions.O();
      detailsBuilder.G();
      TripDetails tripDetails17 = (TripDetails) detailsBuilder.b_3;
      tripDetails17.entityListOptions = (EntityListOptions) optionsBuilder.L();
      tripDetails17.state |= 524288;
    } else {
      // Non-link searches keep the results' rank; a rank of 2 is sent as 2. onSearchResult passes
      // false as merge's third argument for any answer whose rank is above 0.
      int rank = results.getRank();
      detailsBuilder.G();
      TripDetails tripDetails15 = (TripDetails) detailsBuilder.b_3;
      tripDetails15.kind |= 8;
      tripDetails15.rank = rank;
      if (filter != null) {
        SearchFilterBuilder newSearchFilter2 =
            (SearchFilterBuilder) SearchFilter.DEFAULT_INSTANCE.a(br.e, null);
        SearchFilterBuilder searchFilterBuilder2 = newSearchFilter2;
        searchFilterBuilder2.G();
        SearchFilter searchFilter4 = (SearchFilter) searchFilterBuilder2.b_3;
        if (filter == null) {
          throw new NullPointerException();
        }
        searchFilter4.placeDetails = filter;
        searchFilter4.bitField0 |= 1;
        searchFilterBuilder2.G();
        SearchFilter searchFilter5 = (SearchFilter) searchFilterBuilder2.b_3;
        if (SortValues.SECOND_SORT == 0) {
          throw new NullPointerException();
        }
        searchFilter5.bitField0 |= 2;
        searchFilter5.sortOrder = SortValues.SECOND_SORT - 1;
        searchFilterBuilder2.G();
        SearchFilter searchFilter6 = (SearchFilter) searchFilterBuilder2.b_3;
        searchFilter6.restriction = (PlaceRestriction) newRestriction.L();
        searchFilter6.bitField0 |= 4;
        detailsBuilder.G();
        TripDetails tripDetails16 = (TripDetails) detailsBuilder.b_3;
        tripDetails16.searchFilter = (SearchFilter) newSearchFilter2.L();
        tripDetails16.state |= 16384;
      }
    }

    String eventId = results.getEventId();

    // The logging event gathers up to three optional parts: the route step event code (bit 16),
    // the event id (bit 4) and the search source (bit 2). It is attached under kind bit 1 << 24
    // even when all three are absent.
    UeEventBuilder ueEventBuilder = new UeEventBuilder();
    if (originalSource != null) {
      UserActionEventBuilder userActionEventBuilder = ueEventBuilder.builder;
      RouteStepBuilder newRouteStep = (RouteStepBuilder) RouteStep.DEFAULT_INSTANCE.a(br.e, null);
      int eventCode = originalSource.a();
      RouteStepBuilder routeStepBuilder = newRouteStep;
      routeStepBuilder.G();
      RouteStep routeStep = (RouteStep) routeStepBuilder.b_3;
      routeStep.bitField0 |= 8;
      routeStep.eventCode = eventCode;
      userActionEventBuilder.G();
      UserActionEvent userActionEvent = (UserActionEvent) userActionEventBuilder.b_3;
      userActionEvent.routeStep = (RouteStep) newRouteStep.L();
      userActionEvent.bitField0 |= 16;
    }
    if (eventId != null) {
      UserActionEventBuilder userActionEventBuilder2 = ueEventBuilder.builder;
      userActionEventBuilder2.G();
      UserActionEvent userActionEvent2 = (UserActionEvent) userActionEventBuilder2.b_3;
      if (eventId == null) {
        throw new NullPointerException();
      }
      userActionEvent2.bitField0 |= 4;
      userActionEvent2.eventId = eventId;
    }
    if (searchSource != null) {
      UserActionEventBuilder userActionEventBuilder3 = ueEventBuilder.builder;
      userActionEventBuilder3.G();
      UserActionEvent userActionEvent3 = (UserActionEvent) userActionEventBuilder3.b_3;
      if (searchSource == null) {
        throw new NullPointerException();
      }
      userActionEvent3.bitField0 |= 2;
      userActionEvent3.searchSource = searchSource;
    }
    UserActionEvent userActionEventProto = (UserActionEvent) ueEventBuilder.builder.L();
    detailsBuilder.G();
    TripDetails tripDetails18 = (TripDetails) detailsBuilder.b_3;
    if (userActionEventProto == null) {
      throw new NullPointerException();
    }
    tripDetails18.userActionEvent = userActionEventProto;
    tripDetails18.kind |= 16777216;

    // The hotel store's label is required and replaces the label in the request's display options.
    // Other display fields are copied from the existing options or the default instance.
    HotelStore hotelStore = hotelsProvider.a();
    DisplayOptions displayOptions = ((TripDetails) detailsBuilder.b_3).displayOptions;
    if (displayOptions == null) {
      displayOptions = DisplayOptions.DEFAULT_INSTANCE;
    }
    bl displayBuilder = (bl) displayOptions.a(br.e, null);
    displayBuilder.G();
    bk displayMessage = displayBuilder.b_3;
    ds.a.a(displayMessage.getClass()).b(displayMessage, displayOptions);
    DisplayOptionsBuilder displayOptionsBuilder = (DisplayOptionsBuilder) displayBuilder;
    TypedLabel label = hotelStore.getSearchRequest();
    displayOptionsBuilder.G();
    DisplayOptions displayOptions2 = (DisplayOptions) displayOptionsBuilder.b_3;
    if (label == null) {
      throw new NullPointerException();
    }
    displayOptions2.label = label;
    displayOptions2.bitField0 |= 1;
    detailsBuilder.G();
    TripDetails tripDetails19 = (TripDetails) detailsBuilder.b_3;
    tripDetails19.displayOptions = (DisplayOptions) displayOptionsBuilder.L();
    tripDetails19.kind |= 33554432;

    detailsBuilder.G();
    TripDetails tripDetails20 = (TripDetails) detailsBuilder.b_3;
    // Drops the previous state and clears kind bit 4; -5 is ~4.
    tripDetails20.previousState = null;
    tripDetails20.kind &= -5;

    // Only a non-link search whose results are not paginated animates: fromLink false and
    // paginated false give true, and every other combination gives false.
    boolean animate = false;
    if (!fromLink) {
      if (!results.paginated) {
        animate = true;
      }
    }
    detailsBuilder.G();
    TripDetails tripDetails21 = (TripDetails) detailsBuilder.b_3;
    tripDetails21.state |= 2;
    // Marks the request as not from cache. onSearchResult reads fromCache from the request it
    // receives to choose the merge flag and whether filters are applied.
    tripDetails21.fromCache = false;

    // The stored search is read again. Its placemark filter always carries over, while context and
    // metadata carry over only when context is non-null.
    SearchResult lastResult = searchStateHolder.get();
    if (lastResult == null) {
      throw new NullPointerException();
    }
    PlacemarkFilter placemarkFilter3 = lastResult.placemarkFilter;
    SearchResult searchResult;
    if (lastResult.context != null) {
      SearchResult searchResult2 = new SearchResult(
          (TripDetails) detailsBuilder.L(), placemarkFilter3, lastResult.context, lastResult.metadata);
      searchResult = searchResult2;
    } else {
      SearchResult searchResult3 = new SearchResult((TripDetails) detailsBuilder.L(), placemarkFilter3);
      searchResult = searchResult3;
    }
    SearchResult newSearchResult = searchResult;
    // Registers this submitter as the new result's listener before the result is stored or passed
    // to searchState.
    newSearchResult.listener = this;

    // The new search is stored before the running request is cancelled and before searchState is
    // notified.
    searchStateHolder.set(newSearchResult);

    // A started controller is cancelled and its overlay stopped; the overlay is started again
    // after onSearchSubmitted.
    if (pendingRequest != null && pendingRequest.controller.started) {
      pendingRequest.cancel();
      SearchResultsController searchRequestsController2 = pendingRequest;
      OverlayController controller = searchRequestsController2.controller;
      controller.stop();
    }

    SearchResults newResults = resultsHolder.get();
    if (newResults == null) {
      throw new NullPointerException();
    }
    // Loading is set on the held results, and each of the three callbacks clears it again.
    newResults.setLoading(true);
    resultsHolder.set(newResults);

    SheetState sheetState = bottomSheet.getState();
    // The indicator is shown only while the sheet is hidden or collapsed. The callbacks hide it
    // regardless of the sheet's state.
    if (sheetState == SheetState.HIDDEN || sheetState == SheetState.COLLAPSED) {
      ProgressIndicator indicator = progressIndicator;
      if (indicator != null) {
        indicator.setShowing(true);
      }
    }

    // ANIMATED is set before searchState receives the result, and only when animate is true;
    // otherwise flags is left untouched.
    if (animate) {
      newSearchResult.flags = SearchFlags.ANIMATED;
    }
    searchState.onSearchSubmitted(newSearchResult);

    if (((TripDetails) detailsBuilder.b_3).userActionEvent == null) {
    }

    // Starts the overlay only if it is not already running, so a controller that is still started
    // is not started twice.
    if (pendingRequest != null) {
      SearchResultsController searchRequestsController3 = pendingRequest;
      OverlayController overlay = searchRequestsController3.controller;
      if (!overlay.started) {
        overlay.start();
      }
    }
  }

  /**
   * Applies a finished answer only when active is true. Otherwise it does nothing, leaving loading
   * and the indicator unchanged.
   */
  @Override
  public final void onSearchResult(SearchResult result) {
    if (active) {
      SearchResults searchResults = resultsHolder.get();
      if (searchResults == null) {
        throw new NullPointerException();
      }
      SearchResults loaded = result.results;
      Application application = activity.getApplication();
      TripDetails tripDetails =
          result.request.parse(
              (dp) TripDetails.DEFAULT_INSTANCE.a(br.d, null), TripDetails.DEFAULT_INSTANCE);
      // The third argument is true only for a first-page network answer. Rank 0 with fromCache
      // false gives true; rank 0 from cache gives false; any rank above 0 gives false.
      searchResults.merge(
          loaded,
          application,
          tripDetails.rank <= 0 ? !tripDetails.fromCache : false);
      DestinationFilter destinationFilter =
          result.request.parse(
              (dp) TripDetails.DEFAULT_INSTANCE.a(br.d, null), TripDetails.DEFAULT_INSTANCE)
              .destinationFilter;
      // A missing destination filter is stored as the default instance, so setDestinationFilter
      // never receives null from here.
      searchResults.setDestinationFilter(
          destinationFilter == null ? DestinationFilter.DEFAULT_INSTANCE : destinationFilter);
      // Selects the first entry only when there is at least one and nothing is selected yet, which
      // keeps any existing selection.
      if (searchResults.size() > 0 && !searchResults.hasSelection()) {
        searchResults.select(0);
      }
      // Filters from searchFilters are applied through filterApplier only for answers not served
      // from cache.
      if (!result.request.parse(
              (dp) TripDetails.DEFAULT_INSTANCE.a(br.d, null), TripDetails.DEFAULT_INSTANCE)
          .fromCache) {
        filterApplier.handle(searchFilters, searchResults);
      }
      searchResults.setLoading(false);
      resultsHolder.set(searchResults);
      ProgressIndicator indicator = progressIndicator;
      if (indicator != null) {
        indicator.setShowing(false);
      }
      // The merged, held results object replaces the answer's own results before the answer is
      // stored, so both holders refer to the same SearchResults.
      result.results = searchResults;
      searchStateHolder.set(result);

      // The toast is posted through the executor only while the sheet is hidden or collapsed and
      // the restriction model reports filters or restrictions. With no restriction model, it is
      // never posted.
      SheetState sheetState = bottomSheet.getState();
      if (sheetState == SheetState.HIDDEN || sheetState == SheetState.COLLAPSED) {
        if (restrictionChecker != null
            && (restrictionChecker.hasFilters() || restrictionChecker.hasRestrictions())) {
          Activity activity = this.activity;
          if (activity != null) {
            this.executors.getExecutor().execute(new com.google.android.apps.gmm.util.ToastRunnable(
                activity,
                activity.getString(R.string.RESTRICTION_NO_RESULTS_ADJUST_FILTERS),
                1));
          }
        }
      }
    }
  }

  /**
   * Runs regardless of active. It clears loading, records the error on the held results and hides
   * the indicator, leaving searchStateHolder unchanged.
   */
  @Override
  public final void onSearchError(SearchResult newSearchResult, NetworkError error) {
    SearchResults searchResults = resultsHolder.get();
    if (searchResults == null) {
      throw new NullPointerException();
    }
    searchResults.setLoading(false);
    searchResults.setError(error);
    resultsHolder.set(searchResults);
    ProgressIndicator indicator = progressIndicator;
    if (indicator != null) {
      indicator.setShowing(false);
    }
  }

  /**
   * Like the error path but records no error; the stored search and the results' contents stay as
   * they were.
   */
  @Override
  public final void onSearchStopped(SearchResult result) {
    SearchResults searchResults = resultsHolder.get();
    if (searchResults == null) {
      throw new NullPointerException();
    }
    searchResults.setLoading(false);
    resultsHolder.set(searchResults);
    ProgressIndicator indicator = progressIndicator;
    if (indicator != null) {
      indicator.setShowing(false);
    }
  }
}
