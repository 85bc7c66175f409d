/*
 * Builds the view model for the nearby places list from an iamhere state. The constructor walks
 * the state's entries once, turning each resolvable place into a labelled Place and a place-page
 * card with its own click listener and UE3 position, and keeps the two results as parallel
 * immutable lists. Later calls only read these lists or act on user input. Search and add-a-place
 * clicks, ignored while the fragment is inactive, hand off to the search and place-submission
 * services and bump the Around Me histogram. The toolbar's close listener and the
 * DataRequestErrorCard from getAroundMeViewModel both read back into this card.
 */
package com.google.android.apps.gmm.iamhere.bluedotrevamp;

import android.view.View;

import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.addaplace.model.PlaceSubmission;
import com.google.android.apps.gmm.addaplace.model.PlaceSubmitter;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.placedata.PlaceMarkBuilder;
import com.google.android.apps.gmm.base.cardmodel.DetailsModel;
import com.google.android.apps.gmm.base.cardmodel.TwoLineItem;
import com.google.android.apps.gmm.base.views.header.ToolbarBuilder;
import com.google.android.apps.gmm.base.views.header.ToolbarConfig;
import com.google.android.apps.gmm.iamhere.api.HereManager;
import com.google.android.apps.gmm.iamhere.model.HereEntry;
import com.google.android.apps.gmm.iamhere.model.IAmHereState;
import com.google.android.apps.gmm.iamhere.model.IAmHereStatus;
import com.google.android.apps.gmm.iamhere.model.PlaceHereEntry;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.mapsactivity.timeline.PlaceLabelResolver;
import com.google.android.apps.gmm.mylocation.api.MyLocationHost;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesStore2;
import com.google.android.apps.gmm.personalplaces.corpus.PersonalPlace;
import com.google.android.apps.gmm.place.placecard.PlacePagePresenterFactory;
import com.google.android.apps.gmm.place.placecard.PlacePagePresenterFactoryProvider;
import com.google.android.apps.gmm.search.api.SearchService;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.storage.ItemReference;
import com.google.android.apps.gmm.util.logging.ClearcutCounter;
import com.google.android.apps.gmm.util.metrics.api.AnalyticsLogger;
import com.google.android.apps.gmm.util.metrics.events.AroundMeMetrics;
import com.google.android.apps.gmm.util.metrics.ClearcutEventType;
import com.google.android.apps.gmm.util.metrics.events.IamHereEvents;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.v7support.BindingItemAnimator;
import com.google.common.base.Optional;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.google.common.logging.EventCode;
import com.google.maps.geo.GeoPoint;
import com.google.maps.proto.EntryPoint;
import com.google.au.proto.RouteDetails;

import javax.inject.Provider;

import java.util.List;

public final class NearbyPlacesCard implements AroundMeCardsViewModel {

  /**
   * Public so DataRequestErrorCard can log dismissals through it; get() is called at each use
   * rather than stored.
   */
  public final Provider<HereManager> iamHereProvider;
  /**
   * Read by the helper listeners for its activity host and showPlace, and here for its active
   * flag.
   */
  public final NearbyPlacesFragment fragment;
  private final ImmutableList<DetailsModel> cards;
  private final BindingItemAnimator viewModel;
  private final Provider<MyLocationHost> myLocationProvider;
  private final Provider<PlaceSubmitter> addAPlaceProvider;
  private final Provider<SearchService> searchProvider;
  private final ImmutableList<Place> places;
  /**
   * Captured once from the state's status in the constructor, so isEnabled keeps the value it had
   * then even if the status later changes.
   */
  private final boolean neutral;
  private final Ue3LoggingParams ue3Params;
  /**
   * Public so DataRequestErrorCard can read its status on each query.
   */
  public final IAmHereState iamHereState;
  public final AnalyticsLogger eventLogger;

  public NearbyPlacesCard(
      Provider<HereManager> iamHereProvider,
      Provider<MyLocationHost> myLocationProvider,
      Provider<PlaceSubmitter> addAPlaceProvider,
      Provider<SearchService> searchProvider,
      PlacePagePresenterFactoryProvider placePagePresenterFactoryProvider,
      PersonalPlacesStore2 personalPlacesStore,
      PlaceLabelResolver placeLabelResolver,
      AnalyticsLogger eventLogger,
      IAmHereState iamHereState,
      NearbyPlacesFragment fragment,
      BindingItemAnimator viewModel) {
    this.iamHereProvider = iamHereProvider;
    this.myLocationProvider = myLocationProvider;
    this.addAPlaceProvider = addAPlaceProvider;
    this.searchProvider = searchProvider;
    this.fragment = fragment;
    this.viewModel = viewModel;
    this.iamHereState = iamHereState;
    this.eventLogger = eventLogger;
    this.neutral = iamHereState.status == IAmHereStatus.NEUTRAL;
    // Anchor for the distances set below; it is only used when HereManager reports that it is
    // showing.
    Place anchor = iamHereState.getPlace();
    ImmutableList.Builder<DetailsModel> cardsBuilder = ImmutableList.builder();
    ImmutableList.Builder<Place> placesBuilder = ImmutableList.builder();
    // Counts kept places only, so skipped entries leave no gaps: entries [place A, non-place,
    // place B] give positions 0 and 1, and cards.get(i) matches places.get(i).
    int placePagePosition = 0;
    for (HereEntry entry : iamHereState.entries) {
      // Entries that are not PlaceHereEntry, have no place reference, or whose reference yields
      // null are dropped without any logging.
      if (!(entry instanceof PlaceHereEntry)) {
        continue;
      }
      ItemReference<Place> placeRef = entry.getPlaceReference();
      if (placeRef == null) {
        continue;
      }
      Place place = placeRef.get();
      if (place == null) {
        continue;
      }
      PlaceMarkBuilder builder = place.toBuilder();
      String label = placeLabelResolver.resolveLabel(
          place.details.get((dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null), RouteDetails.DEFAULT_INSTANCE),
          place.getTitle());
      // A null label leaves the place's existing timeline label untouched.
      if (label != null) {
        builder.placeInfo.timelineLabel = label;
      }
      builder.personalPlaceInfo = personalPlacesStore.getPersonalPlaces(place.getFeatureId());
      Optional<PersonalPlace> personalPlace;
      // A valid feature id is looked up directly; otherwise the lookup falls back to the place's
      // coordinates, with the default GeoPoint used when the details carry no location.
      if (FeatureId.isValid(place.getFeatureId())) {
        personalPlace = personalPlacesStore.findPersonalPlaceById(place.getFeatureId());
      } else {
        GeoPoint location = place.details
            .get((dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null), RouteDetails.DEFAULT_INSTANCE)
            .location;
        if (location == null) {
          location = GeoPoint.DEFAULT_INSTANCE;
        }
        personalPlace = personalPlacesStore.findPersonalPlaceAt(
            location != null ? new LatLng2(location.latitude_, location.longitude_) : null);
      }
      // When no personal place matches, personalPlaceLabel stays as the builder had it.
      if (personalPlace.isPresent()) {
        builder.personalPlaceLabel = personalPlace.get().label;
      }
      Place placeWithMark = builder.build();
      placesBuilder.add(placeWithMark);
      // The presenter and the places list share the same placeWithMark instance, so a tap shows
      // exactly the Place that getPlaces returns at this position.
      PlacePagePresenterFactory presenter = placePagePresenterFactoryProvider.create(placeWithMark);
      presenter.clickCallback = new PlaceClickListener(this, placeWithMark);
      presenter.position = placePagePosition;
      ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
      // Each card's UE3 params carry leaf VE NV plus its list position as the index.
      paramsBuilder.clientLeafVe = EventCode.NV;
      paramsBuilder.indexes.add(placePagePosition);
      Ue3LoggingParams params = paramsBuilder.build();
      // The validity check only logs an error; the params are still assigned either way.
      if (Strings.isNullOrEmpty(params.serverEi)
          && Strings.isNullOrEmpty(params.serverVed)
          && params.clientLeafVe == null) {
        Logger.error("Attempted to build invalid UE3 params.");
      }
      presenter.loggingParams = params;
      // When HereManager is not showing, no distance is set and the presenter keeps whatever
      // default it has.
      if (iamHereProvider.get().isShowing()) {
        presenter.distance = placeWithMark.withDistance(anchor);
      }
      cardsBuilder.add(presenter.build());
      placePagePosition++;
    }
    this.cards = cardsBuilder.build();
    this.places = placesBuilder.build();
    // List-level params use leaf VE NL with no index and are what getLoggingParams returns.
    EventCode eventCode = EventCode.NL;
    ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
    paramsBuilder.clientLeafVe = eventCode;
    Ue3LoggingParams params = paramsBuilder.build();
    if (Strings.isNullOrEmpty(params.serverEi)
        && Strings.isNullOrEmpty(params.serverVed)
        && params.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    ue3Params = params;
  }

  @Override
  public TwoLineItem getAroundMeViewModel() {
    // Creates a new error row on each call, and that row reads this card's state each time it is
    // queried.
    return new DataRequestErrorCard(this);
  }

  @Override
  public ImmutableList<Place> getPlaces() {
    return places;
  }

  @Override
  public Boolean isLoaded() {
    return true;
  }

  @Override
  public Boolean isEnabled() {
    return neutral;
  }

  @Override
  public List getData() {
    return cards;
  }

  @Override
  public BindingItemAnimator getViewModel() {
    return viewModel;
  }

  @Override
  public View.OnAttachStateChangeListener getViewListener() {
    return null;
  }

  @Override
  public DefaultInstanceHolder onCloseClick() {
    // Only logs the dismissal; it removes nothing, unlike the toolbar's DismissCardClickListener.
    iamHereProvider.get().logEvent(IamHereEvents.DISMISS_BUTTON);
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public DefaultInstanceHolder onClickSearch() {
    // Clicks are ignored while the fragment is inactive.
    if (fragment.active) {
      BaseFragmentActivity host = fragment.activityHost;
      if (host != null) {
        host.removeFragmentsOfClass(NearbyPlacesFragment.class);
        host.activityHolder.activity.fragmentTransactions.commit();
      }
      // Runs even when host is null, so the query is cleared whether or not the fragment could be
      // removed.
      searchProvider.get().setQuery("");
      ClearcutCounter counter = (ClearcutCounter) eventLogger.getMetric(AroundMeMetrics.EVENT_HISTOGRAM);
      int eventCode = ClearcutEventType.SEARCH_FOR_A_PLACE.code;
      com.google.android.gms.clearcut.i_2 histogram = counter.counter;
      // A null histogram skips the count without failing the click.
      if (histogram != null) {
        histogram.a(eventCode, 1L);
      }
    }
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public DefaultInstanceHolder onClickAddPlace() {
    if (!fragment.active) {
      return DefaultInstanceHolder.INSTANCE;
    }
    WorldPoint worldPoint = new WorldPoint();
    // The boolean from fillWorldPoint decides whether the submission gets coordinates; when it is
    // false, latLng stays null.
    boolean hasLocation = myLocationProvider.get().getState().getPosition().fillWorldPoint(worldPoint);
    EntryPoint entryPoint = EntryPoint.BLUE_DOT_MENU;
    LatLng2 latLng = null;
    if (hasLocation) {
      // Inverse Mercator projection of the world point's y coordinate to degrees of latitude.
      double halfLatitude = Math.atan(Math.exp(worldPoint.y * 5.8516723170686385e-09)) + -0.7853981633974483;
      // Doubling the half angle and multiplying by 180/π gives degrees; for y = 0, exp(0) = 1 and
      // atan(1) cancels the −π/4 term, so latitude is 0.
      latLng = new LatLng2((halfLatitude + halfLatitude) * 57.29577951308232,
          WorldPoint.xToLongitude(worldPoint.x));
    }
    // Only the entry point and the optional coordinates are filled; the six other fields are empty
    // strings.
    PlaceSubmission submission =
        new PlaceSubmission(entryPoint, "", "", latLng, "", "", "", "");
    // Hands the submission to the PlaceSubmitter with the flag true before the click is counted.
    addAPlaceProvider.get().setLoading(submission, true);
    ClearcutCounter counter = (ClearcutCounter) eventLogger.getMetric(AroundMeMetrics.EVENT_HISTOGRAM);
    int eventCode = ClearcutEventType.ADD_A_MISSING_PLACE.code;
    com.google.android.gms.clearcut.i_2 histogram = counter.counter;
    if (histogram != null) {
      histogram.a(eventCode, 1L);
    }
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public ToolbarConfig getToolbarConfig() {
    ToolbarBuilder builder = new ToolbarBuilder();
    // Flat toolbar with no back button or shadow; its close button uses DismissCardClickListener,
    // which removes the fragment.
    builder.elevation = 0;
    builder.showBackButton = false;
    builder.showShadow = false;
    builder.onCloseClickListener = new DismissCardClickListener(this);
    return new ToolbarConfig(builder);
  }

  @Override
  public String getContentDescription() {
    // Reads the content description string through the b member of fragment.z_3.
    android.support.v4.app.y host = fragment.z_3;
    return (host != null ? host.b : null)
        .getString(R.string.IAMHERE_PLACES_NEAR_YOU_LIST_CONTENT_DESCRIPTION);
  }

  @Override
  public Ue3LoggingParams getLoggingParams() {
    return ue3Params;
  }
}
