/*
 * Keeps one saved route as a home card and serves as its own view model and card provider. Route
 * changes arrive at onRouteRequestChanged in two ways: through routeChangeListener, which getCards
 * registers with the DirectionsManager, or as null through ClearRouteTask. That method converts
 * the request to a Trip and recomputes title, subtitle, icon, travel mode and logging params, or
 * resets all of them. getCards then uses the route, travel mode, routeType and two-wheeler
 * availability to decide whether to bind a layout, picking the compact one when offline route
 * icons are enabled. getTitle, getSubtitle and getIcon only return the cached fields.
 */
package com.google.android.apps.gmm.home.cards.savedroutes;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.base.mod.homescreen.ModExperiments;
import com.google.android.apps.gmm.base.views.drawables.IconDrawable;
import com.google.android.apps.gmm.directions.api.DirectionsApi;
import com.google.android.apps.gmm.directions.api.DirectionsManager;
import com.google.android.apps.gmm.directions.api.DirectionsMode;
import com.google.android.apps.gmm.directions.api.DirectionsRequestBuilder;
import com.google.android.apps.gmm.directions.api.DirectionsRequests;
import com.google.android.apps.gmm.directions.api.TwoWheelerAvailability;
import com.google.android.apps.gmm.directions.icons.TravelModeIconProvider;
import com.google.android.apps.gmm.directions.icons.TravelModeIcons;
import com.google.android.apps.gmm.directions.request2.DirectionsRequest;
import com.google.android.apps.gmm.directions.savedroute.RouteConverter;
import com.google.android.apps.gmm.directions.savedroute.RouteFormatOptions;
import com.google.android.apps.gmm.home.cards.CardModel;
import com.google.android.apps.gmm.home.cards.api.CardProvider;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.apps.gmm.map.routing.trip.Route;
import com.google.android.apps.gmm.map.routing.trip.RouteTextFormatter;
import com.google.android.apps.gmm.map.routing.trip.Trip;
import com.google.android.apps.gmm.shared.picture.DefaultOptions;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.drawable.ag;
import com.google.android.libraries.curvular.drawable.ao;
import com.google.android.libraries.curvular.v;
import com.google.au.proto.model.ServerLoggingInfo;
import com.google.au.proto.TransitCardCategory;
import com.google.common.a.ba;
import com.google.common.a.bf;
import com.google.common.a.ca;
import com.google.common.c.en;
import com.google.common.logging.aq;
import com.google.maps.proto.directions.travel.TravelMode;

import java.util.List;

/** Home card showing a saved route, with actions to start or delete it. */
public final class SavedRoutesCard extends CardModel
    implements CardProvider<SavedRoutesViewModel>, SavedRoutesViewModel {
  /**
   * Nullable; when null, getCards skips the category filter entirely.
   */
  @f.a.a_2 private final TransitCardCategory routeType;
  private final Context context;
  private final Resources resources;
  private final dagger.b_2<DirectionsManager> directionsApiProvider;
  private final dagger.b_2<DirectionsApi> directionsRequesterProvider;
  private final TwoWheelerAvailability routeFeatures;
  /**
   * Kept in a field so every getCards call passes the same listener instance to addRouteListener.
   */
  private final ca<DirectionsRequest> routeChangeListener = this::onRouteRequestChanged;
  /**
   * Read once from ModExperiments at construction; it picks both the icon style in
   * onRouteRequestChanged and the layout class in getCards.
   */
  private final boolean offlineIconsEnabled;

  /**
   * Last request seen by onRouteRequestChanged, used to ignore repeats; it is set even when
   * conversion yields no route.
   */
  @f.a.a_2 private DirectionsRequest routeRequest;

  /**
   * Non-null only while a converted route is held; ClearRouteTask reads it to decide whether to
   * clear.
   */
  @f.a.a_2 public Trip route;

  /**
   * These defaults match the reset branch of onRouteRequestChanged, so a new card and a cleared
   * card look the same.
   */
  private String title = "";
  private String subtitle = "";
  private ag icon = new ao(new Object[0]);
  private TravelMode travelMode = TravelMode.DRIVE;
  private Ue3LoggingParams ue3Params = Ue3LoggingParams.EMPTY;

  public SavedRoutesCard(
      @f.a.a_2 TransitCardCategory routeType,
      dagger.b_2<DirectionsManager> directionsApiProvider,
      dagger.b_2<DirectionsApi> directionsRequesterProvider,
      Application application,
      Resources resources,
      TwoWheelerAvailability routeFeatures,
      ModExperiments modExperiments) {
    this.routeType = routeType;
    this.directionsApiProvider = directionsApiProvider;
    this.directionsRequesterProvider = directionsRequesterProvider;
    this.context = application;
    this.resources = resources;
    this.routeFeatures = routeFeatures;
    this.offlineIconsEnabled = modExperiments.offlineRouteIconsEnabled;
  }

  @Override
  public String getTitle() {
    return title;
  }

  @Override
  public String getSubtitle() {
    return subtitle;
  }

  @Override
  public ag getIcon() {
    return icon;
  }

  @Override
  public dk getStartAction() {
    // Copied to a local so the null check and fromTrip see the same Trip even if
    // onRouteRequestChanged replaces the field meanwhile.
    Trip currentRoute = route;
    if (currentRoute != null) {
      DirectionsApi directionsApi = directionsRequesterProvider.a();
      DirectionsRequestBuilder builder = DirectionsRequests.fromTrip(currentRoute);
      // The trip's request is switched to TRANSIT_TRIP_DETAILS mode with autoStart set, and
      // started with a session from the same DirectionsApi; dk.a is returned with or without a
      // route.
      builder.options = builder.options.withMode(DirectionsMode.TRANSIT_TRIP_DETAILS);
      builder.autoStart = true;
      directionsApi.start(builder.build(directionsRequesterProvider.a().getSession()));
    }
    return dk.a;
  }

  @Override
  public dk getDeleteAction() {
    // Hands a ClearRouteTask to the DirectionsManager's execute rather than clearing directly; the
    // clear happens when that task runs, through the synchronized onRouteRequestChanged.
    directionsApiProvider.a().execute(new ClearRouteTask(this));
    return dk.a;
  }

  /**
   * Copies the route's logging params and sets the client leaf to aq.aaM; getDeleteUe3Params does
   * the same with aq.aaN, so both keep the route's server token.
   */
  @Override
  public Ue3LoggingParams getCardStyle() {
    ParamsBuilder2 builder = Ue3LoggingParams.toBuilder(ue3Params);
    builder.clientLeafVe = aq.aaM;
    Ue3LoggingParams params = builder.build();
    if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    return params;
  }

  @Override
  public Ue3LoggingParams getDeleteUe3Params() {
    ParamsBuilder2 builder = Ue3LoggingParams.toBuilder(ue3Params);
    builder.clientLeafVe = aq.aaN;
    Ue3LoggingParams params = builder.build();
    if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    return params;
  }

  @Override
  public List<BindingSpec<SavedRoutesViewModel>> getCards(
      List<BindingSpec<?>> supportedViewModels) {
    // Registered before any filtering, so the card keeps receiving route changes even on calls
    // that bind nothing.
    directionsApiProvider.a().addRouteListener(routeChangeListener);

    // With no route, or with a two-wheeler route while two-wheelers are unavailable, en.c() is
    // returned instead of a binding.
    if (route == null
        || (travelMode == TravelMode.TWO_WHEELER && !routeFeatures.isTwoWheelerEnabled())) {
      return en.c();
    }

    // Only some card categories show the route, depending on its travel mode.
    if (routeType != null) {
      // Ordinal 2 admits only DRIVE routes, ordinal 3 admits every mode except DRIVE and
      // TWO_WHEELER, and any other ordinal returns en.c(); for example a TWO_WHEELER route that
      // passed the check above still yields nothing under either ordinal.
      switch (routeType.ordinal()) {
        case 2:
          if (travelMode != TravelMode.DRIVE) {
            return en.c();
          }
          break;
        case 3:
          if (travelMode == TravelMode.DRIVE || travelMode == TravelMode.TWO_WHEELER) {
            return en.c();
          }
          break;
        default:
          return en.c();
      }
    }

    // The only path that binds a layout: CompactSavedRoutesLayout when offline icons are enabled,
    // SavedRoutesLayout otherwise, both bound to this card.
    return en.a(
        v.a(
            offlineIconsEnabled ? new CompactSavedRoutesLayout() : new SavedRoutesLayout(), this));
  }

  @Override
  public boolean blocksNextCard() {
    return false;
  }

  @Override
  public boolean allowsOverlap() {
    return false;
  }

  @Override
  public boolean isPreWrapped() {
    return false;
  }

  @Override
  public boolean isLoadable() {
    return false;
  }

  @Override
  public boolean supportsSurveys() {
    return false;
  }

  /**
   * Synchronized so a listener callback and a ClearRouteTask cannot interleave their writes to the
   * shared fields.
   */
  final synchronized void onRouteRequestChanged(@f.a.a_2 DirectionsRequest request) {
    // Returns early when ba.a matches the request with the stored one, so repeated notifications
    // skip the conversion.
    if (ba.a(request, routeRequest)) {
      return;
    }

    // Stored before conversion, so a request that yields no route is still remembered and its
    // repeats are ignored.
    routeRequest = request;
    Trip route =
        RouteConverter.buildRouteModel(
            request, context, RouteFormatOptions.DEFAULT);
    // A null request and a failed conversion both fall to the reset branch.
    if (request != null && route != null) {
      this.route = route;

      // The waypoint list must be non-empty or get(0) throws; with three waypoints the title pairs
      // index 0 with index 2, leaving out the middle stop.
      String origin = RouteTextFormatter.getWaypointText(resources, route.details.request.waypoints.get(0));
      String destination =
          RouteTextFormatter.getWaypointText(
              resources, route.details.request.waypoints.get(route.details.request.waypoints.size() - 1));
      title = resources.getString(R.string.SAVE_THIS_ROUTE_TITLE, origin, destination);

      // A missing leg leaves the subtitle empty; otherwise DRIVE wraps the leg summary in
      // VIA_ROADS and other modes use the summary as is.
      Route firstLeg = route.findLegById(request.presenceBits, context);
      travelMode = route.getTravelMode();

      if (firstLeg == null) {
        subtitle = "";
      } else if (travelMode == TravelMode.DRIVE) {
        subtitle = context.getString(R.string.VIA_ROADS, firstLeg.summary);
      } else {
        subtitle = firstLeg.summary;
      }

      // Offline icons use the driving image only for DRIVE; every other mode, TWO_WHEELER
      // included, gets the transit image.
      if (offlineIconsEnabled) {
        int imageResId;
        if (travelMode == TravelMode.DRIVE) {
          imageResId = R.raw.ic_mod_offline_route_driving;
        } else {
          imageResId = R.raw.ic_mod_offline_route_transit;
        }
        DefaultOptions options = DefaultOptions.DEFAULT;
        icon = new IconDrawable(new Object[] {imageResId, options}, imageResId, options);
      } else {
        // Falls back to DIRECTIONS_ICON when travelMode is null or the provider returns null.
        ag iconValue =
            travelMode == null ? null : TravelModeIconProvider.getTravelModeIcon(travelMode);
        if (iconValue == null) {
          iconValue = TravelModeIcons.DIRECTIONS_ICON;
        }
        icon =
            com.google.android.libraries.curvular.j.b_2.a(
                iconValue,
                com.google.android.libraries.curvular.j.b_2.a(R.color.qu_blue_grey_500));
      }

      // Fresh params carry only the server token, taken from DEFAULT_INSTANCE when the route has
      // no logging info; the client leaf is added later by getCardStyle or getDeleteUe3Params.
      ParamsBuilder2 builder = Ue3LoggingParams.builder();
      ServerLoggingInfo loggingInfo = route.details.metadata.loggingInfo;
      builder.serverEi =
          (loggingInfo == null ? ServerLoggingInfo.DEFAULT_INSTANCE : loggingInfo).token;
      Ue3LoggingParams params = builder.build();
      if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
        Logger.logMessage("Attempted to build invalid UE3 params.");
      }
      ue3Params = params;
    } else {
      // With route cleared, getCards binds nothing until a later request converts successfully.
      this.route = null;
      title = "";
      subtitle = "";
      icon = new ao(new Object[0]);
      travelMode = TravelMode.DRIVE;
      ue3Params = Ue3LoggingParams.EMPTY;
    }
  }
}
