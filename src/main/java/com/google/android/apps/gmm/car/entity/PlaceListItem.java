/*
 * Builds and queries list entries for places, each wrapping a required Waypoint plus display
 * strings and an optional placemark. The static factories turn saved lists, map POIs, raw
 * coordinates, contacts, labeled places, home/work places and a trip's route waypoints into items,
 * and all of them end in the seven-argument constructor, which sorts out title and subtitle. Once
 * a caller assigns directionsFetcher, the query methods read its trip: getStatus maps it to a
 * ListItemState constant, getStepCount and getStep expose its routes, and the transit helpers scan
 * the steps of the trip's second response.
 */
package com.google.android.apps.gmm.car.entity;

import android.content.res.Resources;

import com.google.ag.q;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.placedata.PlaceMarkBuilder;
import com.google.android.apps.gmm.base.placedata.PlaceRequestBuilder;
import com.google.android.apps.gmm.directions.api.DirectionsRequestBuilder2;
import com.google.android.apps.gmm.directions.api.DirectionsResponse;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.map.features.ClickablePoi;
import com.google.android.apps.gmm.map.internal.style.RoadIdentifier;
import com.google.android.apps.gmm.map.routing.trip.Route2;
import com.google.android.apps.gmm.map.routing.trip.RouteData;
import com.google.android.apps.gmm.map.routing.trip.RouteTextFormatter;
import com.google.android.apps.gmm.map.routing.trip.Trip;
import com.google.android.apps.gmm.map.routing.trip.Waypoint;
import com.google.android.apps.gmm.map.routing.trip.PlaceMarkerBuilder;
import com.google.android.apps.gmm.personalplaces.corpus.AddressItem;
import com.google.android.apps.gmm.personalplaces.corpus.MyMapsFeature;
import com.google.android.apps.gmm.personalplaces.corpus.PersonalPlace;
import com.google.android.apps.gmm.personalplaces.corpus.PersonalPlace2;
import com.google.android.apps.gmm.personalplaces.corpus.SavedList;
import com.google.android.apps.maps.R;
import com.google.common.a.ay;
import com.google.common.a.az;
import com.google.common.a.bf;
import com.google.common.c.eh;
import com.google.common.c.en;
import com.google.maps.proto.OptionTypes;
import com.google.maps.routing2.EntityType;
import com.google.maps.routing2.RouteResponse;
import com.google.maps.proto.routing.RouteStatus;
import com.google.maps.routing2.RouteStep;
import com.google.maps.proto.routing.StepKind;
import com.google.au.proto.ViewMode2;

import javax.annotation.Nullable;

public final class PlaceListItem {
  /**
   * Final: set once at construction and, unlike title, subtitle and waypoint, never replaced by
   * setPlacemark.
   */
  @Nullable
  public final String query;
  @Nullable
  public String title;
  @Nullable
  public String subtitle;
  @Nullable
  public Place placemark;
  public Waypoint waypoint;
  /**
   * Stays -1 unless the index-taking constructor is used.
   */
  public int waypointIndex;

  /**
   * Only fromWaypoint, and through it fromRouteWaypoints, passes a non-null value here; the other
   * factories leave it null.
   */
  @Nullable
  public final q extensionRegistry;
  public final boolean isStopOnRoute;
  @Nullable
  public DirectionsRequestBuilder2 routeFetcher;
  /**
   * Stays null until assigned from outside; while null, getStatus reports NO_DIRECTIONS and
   * getStepCount returns 0.
   */
  @Nullable
  public DirectionsResponse directionsFetcher;

  /** Returns an item for each waypoint after the origin of the given {@code Trip}. */
  public static en<PlaceListItem> fromRouteWaypoints(Trip trip, Resources res) {
    Route2 route = null;
    RouteData routeData = trip.routeData;
    int selectedIndex = routeData.response.selectedRouteIndex;
    // Both bounds are checked so a negative or too-large selected index never reaches loadRoute.
    if (selectedIndex >= 0 && routeData.routes.length > selectedIndex) {
      routeData.loadRoute(selectedIndex);
      route = routeData.routes[selectedIndex];
    }
    // Every item built below shares the selected route's routeToken as its extensionRegistry.
    q extensionRegistry = route.tripInfo.routeToken;
    Waypoint[] waypoints = trip.waypoints;
    int length = waypoints.length;
    en<PlaceListItem> items;
    if (length > 1) {
      com.google.common.c.eo<PlaceListItem> builder = en.g();
      // Index 0 is the origin and is skipped, so for three waypoints items are made for indices 1
      // and 2, in that order.
      for (int i = 1; i < length; i++) {
        builder.b(fromWaypoint(waypoints[i], res, extensionRegistry));
      }
      items = builder.a();
    } else {
      // A single waypoint is used as it is.
      items = en.a(fromWaypoint(waypoints[length - 1], res, extensionRegistry));
    }
    return items;
  }

  /** Creates a PlaceListItem with no placemark set. */
  public PlaceListItem(
      Waypoint waypoint, String query, String title, String subtitle, int waypointIndex) {
    // The delegated constructor sets waypointIndex to -1, so this assignment has to come after it
    // or the given index would be lost.
    this(waypoint, query, title, subtitle, null);
    this.waypointIndex = waypointIndex;
  }

  /** Creates a PlaceListItem with no placemark set. */
  public PlaceListItem(Waypoint waypoint, String query, String title, String subtitle,
      Place placemark) {
    // Extension registry is null and the item is not marked as a stop on the route.
    this(waypoint, query, title, subtitle, null, null, false);
  }

  /** Creates a PlaceListItem. */
  public PlaceListItem(Waypoint waypoint, String query, String title, String subtitle,
      Place placemark, @Nullable q extensionRegistry, boolean isStopOnRoute) {
    // The waypoint is the only argument checked for null, and the check happens before any field
    // is assigned.
    if (waypoint == null) {
      throw new NullPointerException();
    }
    this.waypoint = waypoint;
    this.query = query;
    // When bf.a holds for the title, the subtitle (through bf.c) becomes the title and the
    // subtitle is cleared; otherwise the title is kept and the subtitle still goes through bf.c.
    if (bf.a(title)) {
      this.title = bf.c(subtitle);
      this.subtitle = null;
    } else {
      this.title = title;
      this.subtitle = bf.c(subtitle);
    }
    this.placemark = placemark;

    this.extensionRegistry = extensionRegistry;
    this.isStopOnRoute = isStopOnRoute;
    waypointIndex = -1;
  }

  /** Creates a PlaceListItem from a SavedList. */
  public static PlaceListItem fromSavedPlace(SavedList savedPlace) {
    // The waypoint counts as an entity only when the saved list's feature id passes
    // FeatureId.isValid.
    boolean isEntity = FeatureId.isValid(savedPlace.getFeatureId());
    PlaceMarkerBuilder builder = Waypoint.builder();
    builder.featureId = savedPlace.getFeatureId();
    builder.latLng = savedPlace.getLatLng();
    builder.isEntity = isEntity;
    builder.name = savedPlace.getDisplayName(null);
    Waypoint waypoint = new Waypoint(builder);
    // The display name is used for both the query and the title, with the saved list's subtitle
    // below it.
    return new PlaceListItem(waypoint,
        savedPlace.getDisplayName(null),
        savedPlace.getDisplayName(null),
        savedPlace.getSubtitle(), null);
  }

  /** Creates a PlaceListItem from a ClickablePoi. */
  public static PlaceListItem fromMapFeature(ClickablePoi feature) {
    PlaceListItem item;
    // Valid viewBounds get a placemark built from the POI; otherwise the item gets a plain
    // coordinate waypoint with no feature id.
    if (FeatureId.isValid(feature.viewBounds)) {
      final String pointTitle;
      RoadIdentifier labelInfo = feature.labelInfo;
      // A road name from labelInfo takes precedence over the POI's own name.
      if (labelInfo != null) {
        pointTitle = labelInfo.roadName;
      } else {
        pointTitle = feature.name;
      }
      PlaceMarkBuilder placemarkBuilder = new PlaceMarkBuilder().applyClickablePoi(feature);
      placemarkBuilder.isEnabled = false;
      placemarkBuilder.title = pointTitle;
      PlaceRequestBuilder request = placemarkBuilder.builder;
      request.isCached = true;
      request.isVerified = feature.visible;
      placemarkBuilder.isCurrent = true;
      // The placemark only supplies the waypoint fields and the item's strings; the item itself is
      // created without it.
      Place placemark = placemarkBuilder.build();
      PlaceMarkerBuilder builder = Waypoint.builder();
      builder.featureId = placemark.getFeatureId();
      builder.name = placemark.getName(true);
      builder.latLng = placemark.getLatLng();
      Waypoint waypoint = new Waypoint(builder);
      item = new PlaceListItem(waypoint, placemark.getName(true), placemark.getTitle(),
          placemark.getSubtitle(), null);
    } else {
      // Falls back to the location's lat/lng string when bf.a holds for the POI name.
      String title = !bf.a(feature.name)
          ? feature.name
          : feature.getLocation().toLatLngString();
      PlaceMarkerBuilder builder = Waypoint.builder();
      builder.featureId = null;
      builder.isEntity = false;
      builder.name = title;
      WorldPoint location = feature.getLocation();
      // Inverse Mercator projection of the point's y coordinate.
      double halfLatitude =
          Math.atan(Math.exp(location.y * 5.8516723170686385e-09)) - 0.7853981633974483;
      // Doubling the half-angle and multiplying by degrees per radian gives latitude in degrees;
      // longitude comes straight from x.
      builder.latLng = new LatLng2((halfLatitude + halfLatitude) * 57.29577951308232,
          WorldPoint.toLongitude(location.x));
      Waypoint waypoint = new Waypoint(builder);
      item = new PlaceListItem(waypoint, title, null, null, null);
    }

    return item;
  }

  /** Creates a PlaceListItem from an arbitrary LatLng2. */
  public static PlaceListItem fromLatLng(LatLng2 point) {
    String displayName = point.toDisplayString();
    PlaceMarkerBuilder builder = Waypoint.builder();
    // Uses the FeatureId.ZERO constant where the POI branch above uses null.
    builder.featureId = FeatureId.ZERO;
    builder.isEntity = false;
    builder.latLng = point;
    // Both the primary and the fallback coordinate are the given point.
    builder.fallbackLatLng = point;
    builder.name = displayName;
    Waypoint waypoint = new Waypoint(builder);
    // The display string serves as both the query and the waypoint name; title and subtitle are
    // empty.
    return new PlaceListItem(waypoint, displayName, null, null, null);
  }

  /** Creates a PlaceListItem from a Waypoint. */
  public static PlaceListItem fromWaypoint(Waypoint waypoint, Resources res,
      @Nullable q extensionRegistry) {
    // If getDisplayName gives null, the unlabeled form of getLabel is used instead.
    String title = waypoint.getDisplayName(res);
    if (title == null) {
      title = waypoint.getLabel(false);
    }
    String query;
    // The query prefers the custom title, then the name, then the coordinate string, and is the
    // empty string when all three are null.
    if (waypoint.customTitle != null) {
      query = waypoint.customTitle;
    } else if (waypoint.name != null) {
      query = waypoint.name;
    } else {
      query = waypoint.latLng == null ? "" : waypoint.latLng.toDisplayString();
    }
    // Subtitle and placemark are null, and an item built here is never a stop on the route.
    return new PlaceListItem(waypoint, query, title, null, null, extensionRegistry, false);
  }

  /** Creates a PlaceListItem from a Contact Address. */
  public static PlaceListItem fromContact(AddressItem item, String label) {
    PlaceMarkerBuilder builder = Waypoint.builder();
    builder.entityType = EntityType.ENTITY_TYPE_CONTACT;
    builder.featureId = item.getFeatureId();
    builder.latLng = item.getLatLng();
    builder.label = label;
    builder.isEntity = true;
    Waypoint waypoint = new Waypoint(builder);
    // The label becomes the title, and the contact's display name is both the query and the
    // subtitle.
    return new PlaceListItem(waypoint, item.getDisplayName(null), label,
        item.getDisplayName(null), null);
  }

  /** Creates a PlaceListItem from a PersonalPlace. */
  public static PlaceListItem fromLabeledPlace(PersonalPlace place, String label) {
    EntityType entityType = RouteTextFormatter.toEntityType(place.type);
    // Fails when the place type has no EntityType mapping, before any waypoint is built.
    if (entityType == null) {
      throw new NullPointerException();
    }
    PlaceMarkerBuilder builder = Waypoint.builder();
    builder.entityType = entityType;
    builder.featureId = place.getFeatureId();
    builder.latLng = place.getLatLng();
    builder.label = label;
    builder.isEntity = true;
    Waypoint waypoint = new Waypoint(builder);
    return new PlaceListItem(waypoint, place.getName(), label,
        place.getName(), null);
  }

  /** Creates a PlaceListItem from a MyMapsFeature. */
  public static PlaceListItem fromDefaultPlace(MyMapsFeature feature, String label) {
    PlaceMarkerBuilder builder = Waypoint.builder();
    builder.entityType = EntityType.ENTITY_TYPE_DEFAULT;
    builder.featureId = feature.getFeatureId();
    builder.latLng = feature.getLatLng();
    builder.label = label;
    builder.isEntity = true;
    Waypoint waypoint = new Waypoint(builder);
    return new PlaceListItem(waypoint, feature.getName(), label,
        feature.getName(), null);
  }

  /** Creates a PlaceListItem for the home or work place. */
  public static PlaceListItem fromHomeOrWork(PersonalPlace2 place, Resources res) {
    String label;
    int icon;
    OptionTypes type = place.getType();
    // Only HOME and WORK are accepted; any other type throws before the builder is created.
    if (type == OptionTypes.HOME) {
      label = res.getString(R.string.HOME_LOCATION);
      icon = 6;
    } else if (type == OptionTypes.WORK) {
      label = res.getString(R.string.WORK_LOCATION);
      icon = 7;
    } else {
      throw new IllegalStateException();
    }
    PlaceMarkerBuilder builder = Waypoint.builder();
    builder.label = label;
    builder.name = place.getName();
    builder.featureId = place.getFeatureId();
    WorldPoint point = place.getPoint();
    // Inverse Mercator projection of the point's y coordinate.
    double halfLatitude =
        Math.atan(Math.exp(point.y * 5.8516723170686385e-09)) - 0.7853981633974483;
    builder.latLng = new LatLng2((halfLatitude + halfLatitude) * 57.29577951308232,
        WorldPoint.toLongitude(point.x));
    // The type is mapped only after the coordinates have been computed; a null mapping throws
    // there.
    EntityType entityType = RouteTextFormatter.toEntityType(type);
    if (entityType == null) {
      throw new NullPointerException();
    }
    builder.entityType = entityType;

    Waypoint waypoint = new Waypoint(builder);
    // This resolves to the overload whose last parameter is an int, so icon is stored as
    // waypointIndex (6 for home, 7 for work) and no placemark is set.
    return new PlaceListItem(waypoint, place.getName(), label, place.getName(), icon);
  }

  /** Returns the number of routes of the fetched trip. */
  public final int getStepCount() {
    // Returns 0 when there is no fetcher, the fetcher has no trip, or the trip has no routeData.
    Trip trip = directionsFetcher != null && directionsFetcher.hasTrip()
        ? directionsFetcher.getTrip()
        : null;
    return trip != null && trip.routeData != null ? trip.routeData.response.routes.size() : 0;
  }

  /** Returns the route with the given index from the fetched trip. */
  public final Route2 getStep(int step) {
    // Because the count is 0 without a trip, every index is rejected here when nothing has been
    // fetched.
    if (step < 0) {
      throw new IllegalArgumentException();
    } else if (step >= getStepCount()) {
      throw new IllegalArgumentException();
    }

    Trip trip =
        directionsFetcher != null
            ? directionsFetcher.hasTrip() ? directionsFetcher.getTrip() : null
            : null;
    if (trip == null) {
      throw new NullPointerException();
    }
    RouteData routeData = trip.routeData;
    Route2 route = null;
    // The upper bound is checked against the loaded routes array, not the response's route list,
    // so an index that passed getStepCount but lies past the array returns null; the route is
    // loaded before it is read.
    if (step >= 0 && routeData.routes.length > step) {
      routeData.loadRoute(step);
      route = routeData.routes[step];
    }
    return route;
  }

  /** Returns the latitude/longitude position of the item on the ground. */
  @Nullable
  public final LatLng2 getLocation() {
    LatLng2 result;
    // Location precedence: the placemark's coordinates, then the last waypoint of the fetched
    // trip, then this item's own waypoint; the result can be null.
    if (placemark != null && placemark.getLatLng() != null) {
      result = placemark.getLatLng();
    } else {
      Trip trip = directionsFetcher != null && directionsFetcher.hasTrip()
          ? directionsFetcher.getTrip()
          : null;
      if (trip != null) {
        Waypoint waypoint = trip.waypoints[trip.waypoints.length - 1];
        result = waypoint.latLng;
      } else {
        result = waypoint.latLng;
      }
    }
    return result;
  }

  /** Sets the placemark of the final destination and updates supporting fields. */
  public final void setPlacemark(Place place) {
    if (place == null) {
      throw new NullPointerException();
    }
    placemark = place;
    // The item's waypoint is replaced by the placemark's own waypoint.
    waypoint = placemark.getWaypoint();
    // Title and subtitle are overwritten only when bf.a does not hold for the placemark's value,
    // so an empty value keeps the old text.
    if (!bf.a(place.getTitle())) {
      title = placemark.getTitle();
    }
    if (!bf.a(place.getSubtitle())) {
      subtitle = placemark.getSubtitle();
    }
  }

  @Nullable
  public final en<RouteStep> getTransitSteps() {
    en<RouteStep> steps = null;
    RouteResponse metadata = getRouteMetadata();
    if (metadata != null) {
      com.google.common.c.eo<RouteStep> builder = en.g();
      for (RouteStep step : metadata.steps) {
        // A kind of 0 is treated as DEFAULT, so it is never counted as transit.
        int kind = StepKind.forNumber(step.kind);
        if (kind == 0) {
          kind = StepKind.DEFAULT;
        }
        if (kind == StepKind.TRANSIT) {
          builder.b(step);
        }
      }
      steps = builder.a();
    }
    return steps;
  }

  /**
   * @return true if the route contains at least one transit step.
   */
  public final boolean hasTransitSteps() {
    // Applies the same transit test as getTransitSteps but returns at the first match without
    // building a list.
    RouteResponse metadata = getRouteMetadata();
    if (metadata != null) {
      for (RouteStep step : metadata.steps) {
        int kind = StepKind.forNumber(step.kind);
        if (kind == 0) {
          kind = StepKind.DEFAULT;
        }
        if (kind == StepKind.TRANSIT) {
          return true;
        }
      }
    }
    return false;
  }

  @Nullable
  private RouteResponse getRouteMetadata() {
    Trip trip =
        directionsFetcher != null
            ? directionsFetcher.hasTrip() ? directionsFetcher.getTrip() : null
            : null;
    RouteResponse result = null;
    // Needs at least two responses and reads the one at index 1; with a single response the result
    // is null.
    if (trip != null && trip.routeData.response.responses.size() >= 2) {
      result = trip.routeData.response.responses.get(1).metadata;
      // A missing metadata message becomes the default instance, so any trip with two or more
      // responses yields a non-null result.
      if (result == null) {
        result = RouteResponse.defaultInstance;
      }
    }
    return result;
  }

  @Override
  public final String toString() {
    // Each value holder is linked after the helper's current last holder.
    ay helper = new ay(getClass().getSimpleName());
    // Fields are added in this order: query, title, subtitle, placemark, directionsFetcherState
    // (holding directionsFetcher), waypoint, isStopOnRoute.
    az queryHolder = new az();
    helper.a.b = queryHolder;
    helper.a = queryHolder;
    queryHolder.c = query;
    queryHolder.a = "query";
    az titleHolder = new az();
    helper.a.b = titleHolder;
    helper.a = titleHolder;
    titleHolder.c = title;
    titleHolder.a = "title";
    az subtitleHolder = new az();
    helper.a.b = subtitleHolder;
    helper.a = subtitleHolder;
    subtitleHolder.c = subtitle;
    subtitleHolder.a = "subtitle";
    az placemarkHolder = new az();
    helper.a.b = placemarkHolder;
    helper.a = placemarkHolder;
    placemarkHolder.c = placemark;
    placemarkHolder.a = "placemark";
    az fetcherHolder = new az();
    helper.a.b = fetcherHolder;
    helper.a = fetcherHolder;
    fetcherHolder.c = directionsFetcher;
    fetcherHolder.a = "directionsFetcherState";
    az waypointHolder = new az();
    helper.a.b = waypointHolder;
    helper.a = waypointHolder;
    waypointHolder.c = waypoint;
    waypointHolder.a = "waypoint";
    // The boolean is stored as its string form.
    String stopOnRoute = String.valueOf(isStopOnRoute);
    az stopOnRouteHolder = new az();
    helper.a.b = stopOnRouteHolder;
    helper.a = stopOnRouteHolder;
    stopOnRouteHolder.c = stopOnRoute;
    stopOnRouteHolder.a = "isStopOnRoute";
    return helper.toString();
  }

  /**
   * Returns the internal status of the item relative to displaying itself to the user.
   */
  public final int getStatus() {
    int result;
    if (directionsFetcher == null) {
      result = ListItemState.NO_DIRECTIONS;
    } else {
      if (directionsFetcher == null) {
        throw new NullPointerException();
      }
      // Reads getTrip without checking hasTrip first; a null trip skips the error check and falls
      // through to the LOADING/READY choice.
      Trip trip = directionsFetcher.getTrip();
      if (trip != null) {
        RouteData routeData = trip.routeData;
        if (routeData != null) {
          // A view mode of 0 counts as OPTION_ONE, the default; OPTION_THREE skips the route status check.
          int viewMode = ViewMode2.forNumber(routeData.request.viewMode);
          boolean ignoreRouteStatus =
              (viewMode == 0 ? ViewMode2.OPTION_ONE : viewMode) == ViewMode2.OPTION_THREE;
          if (!ignoreRouteStatus) {
            RouteStatus status = RouteStatus.forNumber(routeData.response.status);
            // A status that cannot be mapped counts as SUCCESS; any other status returns ERROR at
            // once, even while the fetch is still in progress.
            if ((status == null ? RouteStatus.SUCCESS : status) != RouteStatus.SUCCESS) {
              return ListItemState.ERROR;
            }
          }
        }
      }
      // With no error found, an in-progress fetch or a missing trip gives LOADING; otherwise
      // READY.
      result = directionsFetcher.isInProgress() || !directionsFetcher.hasTrip()
          ? ListItemState.LOADING
          : ListItemState.READY;
    }
    return result;
  }
}
