/*
 * Mutable builder for PlaceSheetModel. The constructor fixes the injected collaborators and the
 * place, while public fields with defaults let the caller set display options, flags and optional
 * models before calling createPresenter. createPresenter passes every field, set or default, to
 * the PlaceSheetModel constructor and then calls updateFromPlace with the same place. Fields are
 * never reset, so a second createPresenter call builds a new model from whatever values are
 * current at that moment.
 */
package com.google.android.apps.gmm.place.placecard;

import android.app.Activity;

import com.google.android.apps.gmm.ads.logging.AdLogger;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.directions.api.DirectionsApi;
import com.google.android.apps.gmm.map.routing.trip.WaypointInsertion;
import com.google.android.apps.gmm.place.evinfo.parameters.RequestFactoryHolder;
import com.google.android.apps.gmm.place.heroimage.impl.HeroImageProviders;
import com.google.android.apps.gmm.shared.util.time.DistanceFormatter;
import com.google.android.libraries.curvular.az;
import com.google.android.libraries.curvular.bg;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dm;
import com.google.android.libraries.curvular.dq;

import javax.annotation.Nullable;
import javax.inject.Provider;

/**
 * Collects the settings for a {@link PlaceSheetModel} and creates it.
 */
public final class PlacePagePresenterFactory {

  private final Activity activity;
  private final com.google.android.apps.gmm.shared.net.parameters.ServerParameters serverClient;
  private final com.google.android.libraries.d.a_2 clock;
  private final Place placeContext;
  /**
   * These are kept and passed on as Provider objects; this class never calls get on them, so
   * building the factory obtains no instances.
   */
  private final Provider<DirectionsApi> directionsProvider;
  private final Provider<com.google.android.apps.gmm.search.api.SearchService> searchHistoryProvider;
  private final Provider<com.google.android.apps.gmm.personalplaces.api.PersonalPlacesStore4> savedPlacesProvider;
  private final Provider<com.google.android.apps.gmm.personalplaces.api.PersonalPlaceCollection> placeListProvider;
  private final Provider<com.google.android.apps.gmm.personalplaces.constellations.save2.SaveButtonPresenterFactory> constellationsProvider;
  private final Provider<RequestFactoryHolder> evInfoProvider;
  private final Provider<HeroImageProviders> heroImageProvider;
  private final com.google.android.apps.gmm.ads.whythisad.menu.AdBlockingPopupMenuFactory whyThisAdHelper;
  private final Provider<com.google.android.apps.gmm.personalscore.api.PersonalScoreController> scoreProvider;
  private final az cardInflater;
  private final bg viewBinder;
  private final AdLogger adTracker;
  private final PlaceSheetEntryFactory cardLoader;

  /**
   * The optional inputs below are null unless the caller sets them, and are then passed to the
   * model as null; uiContext has no initializer and starts null as well.
   */
  @Nullable
  public com.google.android.apps.gmm.base.views.header.ImageModel cardView;
  @Nullable
  public com.google.android.apps.gmm.place.heroimage.model.HeroImageWithListener heroImage;
  @Nullable
  public com.google.android.apps.gmm.map.location.probability.LocationFix mapCamera = null;
  @Nullable
  public Ue3LoggingParams uiContext;
  @Nullable
  public dm<com.google.android.apps.gmm.base.cardmodel.DetailsModel> contentProvider = null;
  @Nullable
  public dq<di> layoutProvider = null;
  /**
   * Passed through to the model unchanged; 0 is what the model receives when the caller leaves it
   * alone.
   */
  public int mode = 0;
  private final DistanceFormatter uiExecutor;
  /**
   * Each flag defaults to false and timestamp to 0, so an untouched factory builds a model with
   * all of these options off.
   */
  public boolean showReviews = false;
  public boolean showHours = false;
  public boolean showPhone = false;
  public boolean showWebsite = false;
  public boolean showAddress = false;
  public boolean isLoaded = false;
  public boolean isDirty = false;
  public long timestamp = 0L;
  public boolean isTransit = false;
  public boolean isOffline = false;
  /**
   * One PageFlags object is created per factory, and the same instance goes to every model this
   * factory creates.
   */
  public com.google.android.apps.gmm.place.api.PageFlags placeState =
      new com.google.android.apps.gmm.place.api.PageFlags();
  @Nullable
  public WaypointInsertion placeMarker = null;

  public PlacePagePresenterFactory(
      Activity activity, com.google.android.apps.gmm.shared.net.parameters.ServerParameters serverClient, com
      .google.android.libraries.d.a_2 clock, DistanceFormatter executor,
      Provider<DirectionsApi> directionsProvider,
      Provider<com.google.android.apps.gmm.search.api.SearchService> searchHistoryProvider,
      Provider<com.google.android.apps.gmm.personalplaces.api.PersonalPlacesStore4> savedPlacesProvider,
      Provider<com.google.android.apps.gmm.personalplaces.api.PersonalPlaceCollection> placeListProvider,
      Provider<com.google.android.apps.gmm.personalplaces.constellations.save2.SaveButtonPresenterFactory> constellationsProvider,
      Provider<RequestFactoryHolder> evInfoProvider,
      Provider<HeroImageProviders> heroImageProvider,
      com.google.android.apps.gmm.ads.whythisad.menu.AdBlockingPopupMenuFactory whyThisAdHelper,
      Provider<com.google.android.apps.gmm.personalscore.api.PersonalScoreController> scoreProvider,
      az cardInflater, bg viewBinder, AdLogger adTracker,
      PlaceSheetEntryFactory cardLoader,
      Place placeContext) {
    this.activity = activity;
    this.serverClient = serverClient;
    this.clock = clock;
    // The DistanceFormatter argument is stored as uiExecutor and reaches the model in that
    // constructor position.
    this.uiExecutor = executor;
    this.searchHistoryProvider = searchHistoryProvider;
    this.savedPlacesProvider = savedPlacesProvider;
    this.directionsProvider = directionsProvider;
    this.placeListProvider = placeListProvider;
    this.constellationsProvider = constellationsProvider;
    this.placeContext = placeContext;
    this.evInfoProvider = evInfoProvider;
    this.heroImageProvider = heroImageProvider;
    this.whyThisAdHelper = whyThisAdHelper;
    this.scoreProvider = scoreProvider;
    this.cardInflater = cardInflater;
    this.viewBinder = viewBinder;
    this.adTracker = adTracker;
    this.cardLoader = cardLoader;
  }

  /**
   * Creates a {@link PlaceSheetModel} from the current settings.
   */
  public PlaceSheetModel createPresenter() {
    // Arguments are positional and several share a type, such as the run of booleans, so
    // reordering them here or in the PlaceSheetModel constructor can swap options without a
    // compile error.
    PlaceSheetModel presenter =
        new PlaceSheetModel(this.activity, this.serverClient, this.clock, this.placeContext,
            this.contentProvider, this.layoutProvider, this.mode, this.mapCamera,
            this.showReviews, this.showHours, this.showPhone, this.showWebsite, this.showAddress,
            this.isLoaded, this.isDirty, this.timestamp, this.isTransit, this.isOffline,
            this.placeMarker, this.directionsProvider, this.searchHistoryProvider,
            this.savedPlacesProvider, this.placeListProvider, this.constellationsProvider,
            this.uiContext, this.placeState, this.uiExecutor, this.evInfoProvider,
            this.heroImageProvider, this.heroImage, this.cardView, this.whyThisAdHelper,
            this.scoreProvider,
            this.viewBinder, this.cardInflater, this.adTracker, this.cardLoader);
    // The model is filled from the place only after it is fully constructed; placeContext is the
    // same Place given to this factory's constructor.
    presenter.updateFromPlace(this.placeContext);
    return presenter;
  }
}
