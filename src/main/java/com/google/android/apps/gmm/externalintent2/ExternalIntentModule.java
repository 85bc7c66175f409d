/*
 * Gathers, through injection, the fragment host, event logger, location and network services, and
 * a provider for each of many action factories, and holds them in public final fields for other
 * handling code to read. Two static immutable lists name the entry points involved: handledTypes
 * is the full set handled, and a private five-entry subset is the base that getDirectionTypes
 * copies and extends. Nothing here chooses or calls a factory; the module only stores the
 * providers, and no field is reassigned after construction.
 */
package com.google.android.apps.gmm.externalintent2;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.directions.api.TwoWheelerAvailability;
import com.google.android.apps.gmm.location.updates.LocationProvider;
import com.google.android.apps.gmm.actions.launch.ContentTypeActionFactory;
import com.google.android.apps.gmm.actions.launch.DirectionsActionFactory;
import com.google.android.apps.gmm.actions.launch.DirectionsRequestFactory;
import com.google.android.apps.gmm.actions.launch.DirectionsRouteFactory;
import com.google.android.apps.gmm.actions.launch.ExternalIntentActionFactory;
import com.google.android.apps.gmm.externalinvocation.handlers.GenericActionFactory;
import com.google.android.apps.gmm.externalinvocation.handlers.ImmersiveActionFactory;
import com.google.android.apps.gmm.actions.launch.LayerActionFactory;
import com.google.android.apps.gmm.actions.launch.LocationSharingActionFactory;
import com.google.android.apps.gmm.actions.launch.MapActionFactory;
import com.google.android.apps.gmm.externalinvocation.handlers.MfeUrlActionFactory;
import com.google.android.apps.gmm.actions.launch.MyMapsActionFactory;
import com.google.android.apps.gmm.actions.launch.NavigationActionFactory;
import com.google.android.apps.gmm.externalinvocation.handlers.OpenUrlActionFactory;
import com.google.android.apps.gmm.actions.launch.PersonalPlacesActionFactory;
import com.google.android.apps.gmm.actions.launch.PlaceCardActionFactory;
import com.google.android.apps.gmm.externalinvocation.handlers.PlaceListActionFactory;
import com.google.android.apps.gmm.actions.launch.QueryActionFactory;
import com.google.android.apps.gmm.actions.launch.RouteRequestFactory;
import com.google.android.apps.gmm.externalinvocation.handlers.StartPageActionFactory;
import com.google.android.apps.gmm.actions.launch.StreetViewActionFactory;
import com.google.android.apps.gmm.externalinvocation.handlers.TransitNetworkActionFactory;
import com.google.android.apps.gmm.externalinvocation.handlers.TransitStationActionFactory;
import com.google.android.apps.gmm.actions.launch.UgcTaskActionFactory;
import com.google.android.apps.gmm.actions.launch.UiActionFactory;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.au.proto.EntryPoint;
import com.google.common.collect.ImmutableList;
import f.provide.Inject;
import f.provide.Provider;

import java.util.ArrayList;

/**
 * Holds the providers of the external intent action factories.
 */
public final class ExternalIntentModule {
  /**
   * Immutable, ordered list of the 24 entry points handled for external intents. ImmutableList.of
   * rejects null elements, and any attempt to modify the list throws, so callers that need a
   * different set must copy it first. Order is kept as written, so code that walks it sees MAP
   * first and HOME_SCREEN last. DIRECTIONS_COMMUTE_IMMERSIVE is not in this list; it appears only
   * in the list built by getDirectionTypes.
   */
  public static final ImmutableList<EntryPoint> handledTypes =
      ImmutableList.of(EntryPoint.MAP,
          EntryPoint.SEARCH,
          EntryPoint.DIRECTIONS_DEFAULT,
          EntryPoint.DIRECTIONS_NAVIGATION,
          EntryPoint.DIRECTIONS_TRIP_DETAILS,
          EntryPoint.DIRECTIONS_TRANSIT_NAVIGATION,
          EntryPoint.URL_REDIRECTION_BROWSER,
          EntryPoint.URL_REDIRECTION_WEBVIEW,
          EntryPoint.PLACE_DETAILS_BASIC,
          EntryPoint.PLACE_DETAILS_FULL,
          EntryPoint.REPORT_A_PROBLEM,
          EntryPoint.STREET_VIEW,
          EntryPoint.HANDLE_MFE_URL,
          EntryPoint.MAPS_ENGINE_MAP,
          EntryPoint.ADD_A_PLACE,
          EntryPoint.START_PAGE_ROVER,
          EntryPoint.TRANSIT_NETWORK,
          EntryPoint.TRANSIT_RADAR,
          EntryPoint.LABELED_PLACES,
          EntryPoint.OPEN_PLACE_LIST,
          EntryPoint.DISPLAY_EXPERIENCE,
          EntryPoint.DISPLAY_MAJOR_EVENT,
          EntryPoint.OPEN_UGC_TASKS_PAGE,
          EntryPoint.HOME_SCREEN);
  /**
   * Private base for getDirectionTypes, with five entries: three of the four DIRECTIONS_ entry
   * points in handledTypes (DIRECTIONS_TRANSIT_NAVIGATION is left out) plus both place-details
   * entry points. Because it is private and immutable, its contents leave this class only through
   * the copy made in getDirectionTypes, and that copy cannot alter this list.
   */
  private static final ImmutableList<EntryPoint> directionTypes =
      ImmutableList.of(EntryPoint.DIRECTIONS_DEFAULT,
          EntryPoint.DIRECTIONS_NAVIGATION,
          EntryPoint.DIRECTIONS_TRIP_DETAILS,
          EntryPoint.PLACE_DETAILS_BASIC,
          EntryPoint.PLACE_DETAILS_FULL);

  /**
   * The host activity, the event logger and the two-wheeler availability are kept as plain
   * instances, ready for handling code to use without a get() call.
   */
  public final BaseFragmentActivity fragmentHost;
  public final EventLogger analytics;
  public final TwoWheelerAvailability directionsHelper;
  /**
   * Each action factory is held as a Provider rather than an instance, so the constructor does not
   * obtain any factory; a factory is obtained only when some caller invokes get() on its provider.
   */
  public final Provider<ExternalIntentActionFactory> externalIntentActionFactory;
  public final Provider<StartPageActionFactory> startPageActionFactory;
  public final Provider<DirectionsRouteFactory> directionsRouteFactory;
  public final Provider<PlaceCardActionFactory> placeCardActionFactory;
  public final Provider<LayerActionFactory> layerActionFactory;
  public final Provider<StreetViewActionFactory> streetViewActionFactory;
  public final Provider<QueryActionFactory> queryActionFactory;
  public final Provider<MyMapsActionFactory> myMapsActionFactory;
  public final Provider<PlaceListActionFactory> placeListActionFactory;
  public final Provider<LocationSharingActionFactory> locationSharingActionFactory;
  public final Provider<ImmersiveActionFactory> immersiveActionFactory;
  public final Provider<MapActionFactory> mapActionFactory;
  /**
   * Unlike the factories, the location and network services are injected as ready instances and
   * stored directly.
   */
  public final LocationProvider locationService;
  public final ServerParameters netManager;
  public final Provider<TransitStationActionFactory> transitStationActionFactory;
  public final Provider<DirectionsActionFactory> directionsActionFactory;
  public final Provider<DirectionsRequestFactory> directionsRequestFactory;
  public final Provider<GenericActionFactory> genericActionFactory;
  public final Provider<UiActionFactory> uiActionFactory;
  public final Provider<PersonalPlacesActionFactory> personalPlacesActionFactory;
  public final Provider<UgcTaskActionFactory> ugcTaskActionFactory;
  public final Provider<MfeUrlActionFactory> mfeUrlActionFactory;
  public final Provider<NavigationActionFactory> navigationActionFactory;
  public final Provider<RouteRequestFactory> routeRequestFactory;
  public final Provider<TransitNetworkActionFactory> transitNetworkActionFactory;
  public final Provider<ContentTypeActionFactory> contentTypeActionFactory;

  /**
   * Each stored argument goes into the field of the same name, with no null checks. The
   * assignments below follow no particular order, so adding a factory means adding a parameter, a
   * field and an assignment, and checking by name that the new pair is wired.
   */
  @Inject
  public ExternalIntentModule(BaseFragmentActivity fragmentHost, EventLogger analytics,
      LocationProvider locationService, ServerParameters netManager, TwoWheelerAvailability directionsHelper,
      Provider<ExternalIntentActionFactory> externalIntentActionFactory,
      Provider<StartPageActionFactory> startPageActionFactory,
      Provider<DirectionsRouteFactory> directionsRouteFactory,
      Provider<PlaceCardActionFactory> placeCardActionFactory,
      Provider<LayerActionFactory> layerActionFactory,
      Provider<StreetViewActionFactory> streetViewActionFactory,
      Provider<QueryActionFactory> queryActionFactory,
      Provider<MyMapsActionFactory> myMapsActionFactory,
      Provider<PlaceListActionFactory> placeListActionFactory,
      Provider<LocationSharingActionFactory> locationSharingActionFactory,
      Provider<ImmersiveActionFactory> immersiveActionFactory,
      Provider<MapActionFactory> mapActionFactory,
      Provider<TransitStationActionFactory> transitStationActionFactory,
      Provider<DirectionsActionFactory> directionsActionFactory,
      Provider<DirectionsRequestFactory> directionsRequestFactory,
      Provider<OpenUrlActionFactory> openUrlActionFactory,
      Provider<GenericActionFactory> genericActionFactory,
      Provider<UiActionFactory> uiActionFactory,
      Provider<PersonalPlacesActionFactory> personalPlacesActionFactory,
      Provider<UgcTaskActionFactory> ugcTaskActionFactory,
      Provider<MfeUrlActionFactory> mfeUrlActionFactory,
      Provider<NavigationActionFactory> navigationActionFactory,
      Provider<RouteRequestFactory> routeRequestFactory,
      Provider<TransitNetworkActionFactory> transitNetworkActionFactory,
      Provider<ContentTypeActionFactory> contentTypeActionFactory) {
    this.fragmentHost = fragmentHost;
    this.analytics = analytics;
    this.directionsHelper = directionsHelper;
    this.externalIntentActionFactory = externalIntentActionFactory;
    this.startPageActionFactory = startPageActionFactory;
    this.directionsRouteFactory = directionsRouteFactory;
    this.placeCardActionFactory = placeCardActionFactory;
    this.layerActionFactory = layerActionFactory;
    this.streetViewActionFactory = streetViewActionFactory;
    this.queryActionFactory = queryActionFactory;
    this.myMapsActionFactory = myMapsActionFactory;
    this.placeListActionFactory = placeListActionFactory;
    this.locationSharingActionFactory = locationSharingActionFactory;
    this.immersiveActionFactory = immersiveActionFactory;
    this.mapActionFactory = mapActionFactory;
    this.locationService = locationService;
    this.netManager = netManager;
    this.transitStationActionFactory = transitStationActionFactory;
    this.directionsActionFactory = directionsActionFactory;
    this.directionsRequestFactory = directionsRequestFactory;
    this.genericActionFactory = genericActionFactory;
    this.uiActionFactory = uiActionFactory;
    this.personalPlacesActionFactory = personalPlacesActionFactory;
    this.ugcTaskActionFactory = ugcTaskActionFactory;
    this.mfeUrlActionFactory = mfeUrlActionFactory;
    this.navigationActionFactory = navigationActionFactory;
    this.routeRequestFactory = routeRequestFactory;
    this.transitNetworkActionFactory = transitNetworkActionFactory;
    this.contentTypeActionFactory = contentTypeActionFactory;
  }

  /**
   * Returns a new mutable ArrayList on each call, so callers may add or remove entries without
   * touching the static list or what other callers received. The result has six entries: the five
   * of directionTypes in their order, then DIRECTIONS_COMMUTE_IMMERSIVE.
   */
  public static ArrayList<EntryPoint> getDirectionTypes() {
    // The copy into a fresh list is what lets the extra entry be added, since calling add on the
    // immutable source would throw.
    ArrayList<EntryPoint> directionTypeList = new ArrayList<>(directionTypes);
    // Appended last, so it sits at index 5, after PLACE_DETAILS_FULL at index 4.
    directionTypeList.add(EntryPoint.DIRECTIONS_COMMUTE_IMMERSIVE);
    return directionTypeList;
  }
}
