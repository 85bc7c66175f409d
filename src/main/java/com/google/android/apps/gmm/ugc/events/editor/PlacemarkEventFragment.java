/*
 * Screen where the user picks an event's location in one of three ways: tapping the map, tapping a
 * point of interest through MapViewportEventHandler, or choosing a search suggestion. Each path
 * builds a Place and hands it to setPlacemark, which stores it, sets the presenter's title and
 * replaces the map marker. The place is kept in a bundle under one key across recreation. A
 * restored place without coordinates is fetched first, and the result is applied only if the user
 * has not picked another place meanwhile. Listeners and bus handlers are added in e() and the tap
 * listener and marker are removed in f().
 */
package com.google.android.apps.gmm.ugc.events.editor;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.base.transition.popup.PopupLifecycleListener;
import com.google.android.apps.gmm.base.animation.MapViewOptions;
import com.google.android.apps.gmm.base.animation.PageBuilder;
import com.google.android.apps.gmm.base.layout.page.PageConfig;
import com.google.android.apps.gmm.base.animation.SheetChangeListener;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.placedata.PlaceMarkBuilder;
import com.google.android.apps.gmm.base.defaults.AccessibilityMenuItem;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.map.MapView;
import com.google.android.apps.gmm.map.MarkerManager;
import com.google.android.apps.gmm.map.events.MapEventDispatcher;
import com.google.android.apps.gmm.map.events.MapObjectHolder;
import com.google.android.apps.gmm.map.events.MapObjectSpec;
import com.google.android.apps.gmm.map.events.MapTapListener;
import com.google.android.apps.gmm.map.model.MapMarker;
import com.google.android.apps.gmm.map.model.MapOptions;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.place.api.PlaceCardPresenter;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.inject.api.FragmentInjectUtil;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.threading.CallbackWrapper;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.suggest.api.SuggestEventHandler;
import com.google.android.apps.gmm.suggest.session.SuggestLogEvent;
import com.google.android.apps.gmm.suggest.model.AliasSuggestion;
import com.google.android.apps.gmm.ugc.events.network.EventsNetworkParams;
import com.google.android.apps.gmm.ugc.events.layouts.LocationPickerLayout;
import com.google.android.apps.gmm.ugc.events.layouts.LocationPickerLayout2;
import com.google.android.apps.gmm.ugc.events.model.EventOptionsModel;
import com.google.android.libraries.concurrent.futures.CancellableCallback;
import com.google.android.libraries.curvular.Binder2;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.ViewModelHolder;
import com.google.android.libraries.curvular.ViewProperties;
import com.google.common.c.en;
import com.google.common.c.fn;
import com.google.common.c.ge;
import com.google.common.c.gf;
import com.google.common.util.a.cx;
import com.google.maps.geo.GeoPoint;
import com.google.maps.proto.UserActionEvent;
import com.google.au.proto.SuggestFeedback;
import com.google.protos.maps.api.SuggestionFeature;
import com.google.au.proto.TransitRequest2;
import com.google.au.a.a.messages.NearbySearchRequest;

import dagger.Lazy;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.Executor;

import javax.annotation.Nullable;
import javax.inject.Inject;

/** Fragment for picking the location of an event from the map or from search suggestions. */
public class PlacemarkEventFragment extends BaseFragment
    implements SheetChangeListener, SuggestEventHandler {

  /**
   * One key serves both the creation arguments written by newInstance and the state saved in
   * e(Bundle), so b reads it the same way in both cases.
   */
  static final String BUNDLE_KEY_PLACEMARK = "placemark";
  public static final com.google.common.h.c_2 logger =
      com.google.common.h.c_2.a("com/google/android/apps/gmm/ugc/events/b/ad");
  /**
   * Current selection; setPlacemark only stores a non-null place that has a location, though b may
   * hold a restored one without a location until its fetch finishes.
   */
  @Nullable public Place placemark;
  /**
   * First marker returned for the current place, or null; f() removes it from the marker manager.
   */
  @Nullable public MapOptions feature;
  /**
   * Callback waiting on the map's loaded future, set in onSheetChanged, cleared by
   * PlacemarkFeatureCallback when it runs, and cancelled in t().
   */
  @Nullable public CancellableCallback<MapView> pendingLoad;

  /**
   * Created in b from the initial place, and told of every later place chosen by a tap.
   */
  @Nullable public PlacemarkReviewModel reviewModel;

  @Inject
  public Executor executor;
  @Inject
  public PlaceCardPresenter placeSearcher;
  @Inject
  public ClockProvider bundleHelper;
  /**
   * Supplies the providers whose values build eventPresenter in b.
   */
  @Inject
  public PreferenceController component;
  @Inject
  public Lazy<MapController> mapModuleProvider;

  @Inject
  public Binder2 viewBinder;

  /**
   * Holder from a(), reused from the view cache or newly inflated; e() uses its view as the page
   * content, so a() must run before e().
   */
  @Nullable private ViewModelHolder<EventOptionsModel> eventView;

  @Inject
  public Lazy<MarkerManager> mapDataProvider;

  /**
   * Supplies the context and review data providers for reviewModel.
   */
  @Inject
  public ReviewTaskFactory eventsFactory;

  /**
   * Built in b; its title mirrors the selected place through setPlacemark.
   */
  private LocationPickerViewModel eventPresenter;

  /**
   * Dispatcher that the same tapListener instance is added to in e() and removed from in f().
   */
  @Inject
  public MapEventDispatcher mapViewport;
  @Inject
  public PopupLifecycleListener dialogManager;

  @Inject
  public EventsNetworkParams eventsManager;

  @Inject
  public EventBus eventBus;

  // Kept in a field so that the same listener instance is added and removed.
  private final MapTapListener tapListener = this::handleMapEvent;

  public PlacemarkEventFragment() {
  }

  /**
   * Creates an instance of {@link PlacemarkEventFragment}
   */
  static PlacemarkEventFragment newInstance(ClockProvider bundleHelper,
      @Nullable Place placemark) {
    PlacemarkEventFragment fragment = new PlacemarkEventFragment();

    Bundle args = new Bundle();
    // A null place writes nothing, so the fragment starts with no selection.
    if (placemark != null) {
      bundleHelper.writeToBundle(args, BUNDLE_KEY_PLACEMARK, placemark);
    }

    fragment.f(args);
    return fragment;
  }

  @Override
  public final void b(@Nullable Bundle savedInstanceState) {
    super.b(savedInstanceState);

    // With no saved state, the place is read from k instead.
    if (savedInstanceState == null) {
      savedInstanceState = k;
    }

    // A read failure is only logged and leaves placemark as it was, so the screen can start with
    // nothing selected.
    try {
      placemark =
          bundleHelper.readFromBundle(Place.class, savedInstanceState, BUNDLE_KEY_PLACEMARK);
    } catch (IOException e) {
      // Not able to create Placemark, do nothing.
      Logger.logMessage("Not able to create Placemark");
    }

    // Fills the @Inject fields that the rest of this method relies on: executor, component and
    // eventsFactory.
    FragmentInjectUtil.createFragmentComponent(PlacemarkEventHandler.class, this)
        .inject(this);

    // A placemark without a location is fetched before it is shown.
    if (placemark != null && placemark.getLatLng() == null) {
      // The stale instance is kept so that PlacemarkFetchCallback can check by identity whether
      // the selection is still this place when the fetch ends.
      Place staleplacemark = placemark;
      com.google.common.util.a.cc<Place> fetchPlacemark = fetchPlacemark(staleplacemark);
      PlacemarkFetchCallback callback = new PlacemarkFetchCallback(this, staleplacemark);
      // The callback runs on the injected executor.
      fetchPlacemark.a(
          new com.google.common.util.a.bl<>(fetchPlacemark, callback),
          executor);
    }

    PreferenceController comp = component;
    // Each provider value passes through checkNotNull with its argument position; the eighth to
    // thirteenth arguments are passed directly.
    eventPresenter = new LocationPickerViewModel(
        PreferenceController.checkNotNull(this, 1),
        PreferenceController.checkNotNull(comp.secondArgProvider.get(), 2),
        PreferenceController.checkNotNull(comp.thirdArgProvider.get(), 3),
        PreferenceController.checkNotNull(comp.fourthArgProvider.get(), 4),
        PreferenceController.checkNotNull(comp.fifthArgProvider.get(), 5),
        PreferenceController.checkNotNull(comp.sixthArgProvider.get(), 6),
        PreferenceController.checkNotNull(comp.seventhArgProvider.get(), 7),
        comp.eighthArg,
        comp.ninthArg,
        comp.tenthArg,
        comp.eleventhArg,
        comp.twelfthArg,
        comp.thirteenthArg,
        PreferenceController.checkNotNull(comp.fourteenthArgProvider.get(), 14),
        PreferenceController.checkNotNull(comp.fifteenthArgProvider.get(), 15),
        PreferenceController.checkNotNull(comp.sixteenthArgProvider.get(), 16),
        PreferenceController.checkNotNull(comp.seventeenthArgProvider.get(), 17));
    AccessibilityMenuItem makeInvisible = eventPresenter.accessibilityMenuItem;
    // The menu item is hidden, and unbound only if it was visible, so an already hidden item is
    // left alone.
    if (makeInvisible.visible) {
      makeInvisible.visible = false;
      CurvularViews.unbind(makeInvisible);
    }
    ReviewTaskFactory reviewTaskFactory = eventsFactory;
    Place place = placemark;
    // Built with the place read above, which may still be the stale one awaiting its fetch.
    reviewModel =
        new PlacemarkReviewModel(ReviewTaskFactory.checkNotNull(this, 1),
            place,
            ReviewTaskFactory.checkNotNull(reviewTaskFactory.contextProvider.get(), 3),
            ReviewTaskFactory.checkNotNull(reviewTaskFactory.reviewDataProvider.get(), 4));
  }

  @Override
  public final View a(
      LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    Binder2 binder = viewBinder;
    LocationPickerLayout layout = new LocationPickerLayout();
    // A cached view for this layout is reattached; if none is cached, a new one is inflated and
    // linked to a fresh holder.
    ViewModelHolder holder = binder.viewCache.take(layout);
    if (holder != null) {
      binder.viewAttacher.attach(null, holder.properties.view, false);
    }
    if (holder == null) {
      ViewProperties properties = binder.inflater.inflate(layout, null, false, true, null);
      holder = new ViewModelHolder<>(properties);
      properties.setHolder(holder);
    }
    eventView = holder;
    // reviewModel comes from b, so b must have run before this.
    eventView.setViewModel(reviewModel);
    return null;
  }

  @Override
  protected final void injectDependencies() {
    FragmentInjectUtil.createFragmentComponent(PlacemarkEventHandler.class, this)
        .inject(this);
  }

  @Override
  public final void e() {
    super.e();
    // Re-applies the stored place whenever this step runs: null removes every marker and empties
    // the title, and a place redraws its marker and title.
    setPlacemark(placemark);
    mapViewport.addListener(tapListener);
    // The map is shown without the indoor, compass and scale layers and is marked restorable.
    MapViewOptions options = MapViewOptions.createDefault();
    options.showIndoor = false;
    options.showCompass = false;
    options.showScale = false;
    options.restorable = true;
    boolean hasBeenPinned = false;
    PageBuilder builder = new PageBuilder(this);
    PageConfig config = builder.config;
    config.bottomShadowVisible = false;
    config.bottomShadow = null;
    config.bottomShadowRemoved = true;
    config.topShadowVisible = false;
    config.keyboardFocusView = null;
    config.hideKeyboardOnExpand = true;
    if (hasBeenPinned) {
      config.keyboardPinned = true;
    }
    // Throws if a() has not set eventView.
    PageBuilder contentBuilder = builder.setContent(eventView.properties.view, true, null);
    PageConfig contentConfig = contentBuilder.config;
    contentConfig.mapViewOptions = options;
    contentConfig.tabCount = 2;
    contentConfig.sheetChangeListener = this;
    contentConfig.pendingState = 2;
    LocationPickerLayout2 r = new LocationPickerLayout2();
    LocationPickerViewModel presenter = eventPresenter;
    contentBuilder.config.curvularBinding = r;
    contentBuilder.config.pinnedSection = presenter;
    dialogManager.removePopup(contentBuilder.build());
    EventBus bus = eventBus;
    // MapObjectSpec events go to a MapViewportEventHandler with this fragment as payload,
    // dispatched on the UI thread, and the registration is keyed by this fragment.
    fn handlers = new gf<>();
    handlers.a(MapObjectSpec.class,
        new MapViewportEventHandler(MapObjectSpec.class,
            this,
            ThreadType.UI_THREAD));
    bus.registerHandlers(this, (ge) handlers.a());
  }

  @Override
  public final void onSheetChanged(PageConfig config) {
    Place place = placemark;
    // Nothing happens unless a place with a location is selected.
    if (place != null) {
      LatLng2 latLng = place.getLatLng();
      if (latLng != null) {
        // Waits for the map controller's loaded future; PlacemarkFeatureCallback then adds the
        // marker and moves the camera.
        com.google.common.util.a.cc featureFuture = mapModuleProvider.get().loadedFuture;
        PlacemarkFeatureCallback callback = new PlacemarkFeatureCallback(this, latLng);
        // The callback is wrapped in CancellableCallback so that t() can drop it by clearing its
        // delegate.
        CancellableCallback listenable = new CancellableCallback<>(new CallbackWrapper<>(callback));
        featureFuture.a(
            new com.google.common.util.a.bl<>(featureFuture, listenable),
            executor);
        // Each sheet change overwrites this reference, so only the most recent callback is held
        // for cancelling.
        pendingLoad = listenable;
      }
    }
  }

  @Override
  public final void e(Bundle outState) {
    super.e(outState);
    Place place = placemark;
    if (place != null) {
      // Saved under the key b reads, so recreation restores the same place.
      bundleHelper.writeToBundle(outState, BUNDLE_KEY_PLACEMARK, place);
    }
  }

  @Override
  public final void f() {
    // Undoes e(): the tap listener comes off the same dispatcher, then this place's marker is
    // removed if one was added.
    mapViewport.removeListener(tapListener);
    if (feature != null) {
      mapDataProvider.get().removeMarker(feature);
    }
    eventBus.postQuietly(this);
    super.f();
  }

  @Override
  public final void t() {
    CancellableCallback<MapView> listenable = pendingLoad;
    if (listenable != null) {
      // Sets the wrapper's delegate to null and forgets it, so the pending map-load callback is
      // dropped.
      listenable.delegate.set(null);
      pendingLoad = null;
    }
    super.t();
  }

  @Override
  public final boolean onBackPressed() {
    android.support.v4.app.s hostActivity = activity;
    if (hostActivity != null) {
      hostActivity.a.a.c.d();
    }
    // Always reports the back press as handled, whether or not an activity is attached.
    return true;
  }

  @Override
  public final void handleResult(@Nullable Object result) {
    // A null result skips the superclass handling, but activity.b is still called with
    // EventEditFragment.class.
    if (result != null) {
      super.handleResult(result);
    }
    activity.b(EventEditFragment.class);
  }

  /**
   * While active, a tap drops a bare place at the tapped point, with no title or POI details, and
   * returns true; while inactive it returns false and changes nothing.
   */
  final boolean handleMapEvent(MapObjectHolder holder) {
    if (active) {
      PlaceMarkBuilder builder = new PlaceMarkBuilder();
      LatLng2 latLng = holder.point.toLatLng();
      builder.builder.setLocation(latLng);
      Place newPlacemark = builder.build();
      setPlacemark(newPlacemark);
      // Passes true, whereas the POI path in MapViewportEventHandler passes false.
      reviewModel.setPlacemark(placemark, true);
      return true;
    }
    return false;
  }

  final void setPlacemark(@Nullable Place newPlacemark) {
    // Clearing drops the place and the marker reference, removes every marker from the marker
    // manager, and empties the title.
    if (newPlacemark == null) {
      placemark = null;
      feature = null;
      mapDataProvider.get().removeAllMarkers();
      eventPresenter.setTitle("");
    } else {
      // Precondition: a non-null place must already have a location, which is why b fetches one
      // for a restored place before applying it.
      if (newPlacemark.getLatLng() == null) {
        throw new NullPointerException();
      }
      placemark = newPlacemark;
      eventPresenter.setTitle(newPlacemark.getTitle());
      // One marker is added for the place; only the first returned one is kept, or null if none
      // came back.
      List markers =
          mapDataProvider.get().addMarkers(en.a(MapMarker.forLatLng(newPlacemark.getLatLng())), true);
      feature = !markers.isEmpty() ? (MapOptions) markers.get(0) : null;
    }
    CurvularViews.unbind(eventPresenter);
  }

  @Override
  public final void onSuggestionsReceived(AliasSuggestion suggestion, List list) {
  }

  @Override
  public final void onSuggestionSelected(AliasSuggestion suggestion,
      @Nullable AliasSuggestion alias,
      UserActionEvent event,
      @Nullable SuggestLogEvent suggestLogEvent) {
    // Each missing level (feature, transit request, nearby search request) falls back to its
    // default instance, so none of these reads dereferences null.
    TransitRequest2 transitRequest = (suggestion.feature != null
        ? suggestion.feature : SuggestionFeature.DEFAULT_INSTANCE).transitRequest;
    String requestId = (transitRequest != null
        ? transitRequest : TransitRequest2.DEFAULT_INSTANCE).requestId;
    NearbySearchRequest nearbySearch = (suggestion.feature != null
        ? suggestion.feature : SuggestionFeature.DEFAULT_INSTANCE).nearbySearchRequest;
    String sessionToken = (nearbySearch != null
        ? nearbySearch : NearbySearchRequest.DEFAULT_INSTANCE).sessionToken;
    PlaceMarkBuilder builder = new PlaceMarkBuilder();
    // The title is the transit request's requestId, or "" when it is null; the alias address is
    // the nearby search sessionToken.
    builder.builder.title = requestId == null ? "" : requestId;
    builder.aliasAddress = sessionToken;
    TransitRequest2 destinationRequest = (suggestion.feature != null
        ? suggestion.feature : SuggestionFeature.DEFAULT_INSTANCE).transitRequest;
    GeoPoint geoPoint = (destinationRequest != null
        ? destinationRequest : TransitRequest2.DEFAULT_INSTANCE).destination;
    // With no destination, the default GeoPoint's coordinates are used, so a LatLng2 is always
    // built and setPlacemark's location check passes.
    if (geoPoint == null) {
      geoPoint = GeoPoint.DEFAULT_INSTANCE;
    }
    LatLng2 latLng = new LatLng2(geoPoint.latitude_, geoPoint.longitude_);
    builder.builder.setLocation(latLng);
    Place building = builder.build();
    setPlacemark(building);
    if (!Q()) {
      if (u_3 != null) {
        u_3.d();
      }
    }
  }

  @Override
  public final void onFeedback(SuggestFeedback lookAhead) { }

  @Override
  public final void onQueryChanged(String query, UserActionEvent event) {
  }

  @Override
  public final void onQueryCleared(String query) {
  }

  /**
   * Loading is never reported for this handler; the other suggest callbacks do nothing.
   */
  @Override
  public final boolean isLoading() {
    return false;
  }

  @Override
  public final void onSessionEnd() {
  }

  /**
   * Returns a future for the given place. It is wrapped directly, with no request, when the
   * feature-ID and search-query checks both pass or its details are already loaded; otherwise
   * placeSearcher fetches it.
   */
  final com.google.common.util.a.cc<Place> fetchPlacemark(Place rPlacemark) {
    if (com.google.common.a.ba.a(rPlacemark.getFeatureId(), FeatureId.ZERO)
        && com.google.common.a.bf.a(rPlacemark.getSearchQuery(true))
        ||
        rPlacemark.detailsLoaded) {
      return rPlacemark == null
          ? com.google.common.util.a.bz.a
          : new com.google.common.util.a.bz<>(rPlacemark);
    } else {
      cx promisePlace = new cx<>();
      placeSearcher.fetchPlace(rPlacemark,
          new PlacemarkRequestCallback(promisePlace),
          false,
          false,
          false);
      // PlacemarkRequestCallback later passes either the loaded place or a RuntimeException to
      // this promise.
      return promisePlace;
    }
  }
}
