/*
 * Holds the display state of a nearby transit station card and fills it from a station proto. The
 * constructor stores its collaborators and then calls updateFromStation. That method sets the
 * title, station id, location, distance text, button text and icon, travel mode, departure rows,
 * three UE3 logging parameter sets and the accessible summary. The getters return these fields to
 * the layout in TransitStationCardSpec, and the image icon getter gives the loader a
 * StationCardRefresher for this card. The two click handlers read the title, station id, location
 * and travel mode that the last accepted update stored.
 */
package com.google.android.apps.gmm.home.cards.transit.station;

import android.app.Application;
import android.content.Context;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.transition.popup.AccountManager2;
import com.google.android.apps.gmm.base.mod.homescreen.ModExperiments;
import com.google.android.apps.gmm.base.views.drawables.LargeScreenDrawable;
import com.google.android.apps.gmm.directions.api.DirectionsApi;
import com.google.android.apps.gmm.directions.api.DirectionsOptions;
import com.google.android.apps.gmm.directions.api.DirectionsOptionsBuilder;
import com.google.android.apps.gmm.directions.api.StartTransitStationParams;
import com.google.android.apps.gmm.directions.station.view.StationDeparture;
import com.google.android.apps.gmm.directions.traffic.overlay.OverlayManager;
import com.google.android.apps.gmm.home.cards.CardModel;
import com.google.android.apps.gmm.home.cards.transit.common.TransitCardListBuilder;
import com.google.android.apps.gmm.location.updates.LocationProvider;
import com.google.android.apps.gmm.map.decoration.IconMapper;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.location.probability.LocationFix;
import com.google.android.apps.gmm.map.routing.trip.Waypoint;
import com.google.android.apps.gmm.shared.picture.DefaultOptions;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.time.AccessibleTextBuilder;
import com.google.android.apps.gmm.shared.util.time.DistanceFormatter;
import com.google.android.apps.gmm.shared.util.time.RoundedDistance2;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.google.common.logging.aq;
import com.google.au.proto.PixelSize;
import com.google.maps.proto.CoordinatePair;
import com.google.maps.proto.RouteStep4;
import com.google.maps.proto.TileDetails;
import com.google.maps.proto.TransitInfo;
import com.google.maps.proto.TransitMode;
import com.google.maps.protos.geo.directions.TravelMode;
import com.google.maps.routing2.DistanceUnit;
import com.google.maps.routing2.Origin;
import com.google.maps.routing2.PlaceDetails;
import com.google.maps.routing2.PlaceDetailsBuilder;
import com.google.maps.routing2.RouteKind;
import com.google.maps.routing2.TripInfo;
import com.google.proto.MessageFlag;

import dagger.Lazy;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

public final class TransitStationCardData extends CardModel implements TransitStationModel {

  private final Context context;
  private final AccountManager2 connectivityChecker;
  /**
   * Read once from the experiment flags; it selects the button tint and button text, and whether a
   * station icon URL is looked up.
   */
  private final boolean directionsGoEnabled;
  private final Lazy<DirectionsApi> directionsLauncher;
  private final Lazy<LocationProvider> locationProvider;
  private final OverlayManager imageLoader;
  private final TransitCardListBuilder stationListFactory;
  private final DistanceFormatter distanceFormatter;
  /**
   * One list instance for the card's lifetime: updates clear and refill it rather than replace it,
   * so the list returned by getStations stays current.
   */
  public final List<StationDeparture> stations;

  private String title = "";
  /**
   * Empty until the first accepted station; once set, updateFromStation ignores stations whose
   * attribution differs.
   */
  public String stationId = "";
  private String distanceText = "";
  private CharSequence summary = "";
  /**
   * The defaults match the far-away case: directions text and icon.
   */
  private int buttonTextRes = R.string.NEARBY_STATIONS_GET_DIRECTIONS_BUTTON;
  private int buttonIconRes = R.drawable.ic_qu_directions;
  private Ue3LoggingParams primaryUe3Params = Ue3LoggingParams.EMPTY;
  private Ue3LoggingParams secondaryUe3Params = Ue3LoggingParams.EMPTY;
  private Ue3LoggingParams tertiaryUe3Params = Ue3LoggingParams.EMPTY;

  /**
   * Null unless the last update found a departure entry of type TIMETABLE or LOCAL.
   */
  @Nullable
  private TransitMode transitType;

  @Nullable
  private CoordinatePair stationLocation;

  /**
   * WALK when the station is under 1000 m away, otherwise null; onWalkHereClick passes it to
   * setTravelMode as is.
   */
  @Nullable
  private TravelMode travelMode;

  /**
   * Set only when the directions-go experiment is on and IconMapper finds trip info for the
   * station.
   */
  @Nullable
  private String iconUrl;

  public TransitStationCardData(Application application, AccountManager2 connectivityChecker,
      DefaultBase holder, Lazy<DirectionsApi> directionsLauncher,
      Lazy<LocationProvider> locationProvider, OverlayManager imageLoader,
      TransitCardListBuilder stationListFactory, DistanceFormatter distanceFormatter,
      ModExperiments expFlags, RouteStep4 station) {
    context = application;
    this.connectivityChecker = connectivityChecker;
    this.directionsLauncher = directionsLauncher;
    this.locationProvider = locationProvider;
    this.imageLoader = imageLoader;
    this.stationListFactory = stationListFactory;
    this.distanceFormatter = distanceFormatter;
    this.directionsGoEnabled = expFlags.directionsGoEnabled;
    // The list must exist before updateFromStation runs, because that method clears it first.
    stations = new ArrayList<>();
    updateFromStation(station);
  }

  @Override
  public final String getTitle() {
    return title;
  }

  @Override
  public final CharSequence getSummary() {
    return summary;
  }

  @Override
  public final String getDistanceText() {
    return distanceText;
  }

  @Nullable
  @Override
  public final TransitMode getTransitType() {
    return transitType;
  }

  @Override
  public final List<StationDeparture> getStations() {
    return stations;
  }

  @Override
  public final Integer getButtonTextRes() {
    return buttonTextRes;
  }

  @Override
  public final DrawableValue getButtonIcon() {
    // Grey tint when the directions-go experiment is off, blue when it is on; the resource is the
    // walking or directions icon picked by distance.
    DrawableValue icon = AndroidResource.tintedDrawable(buttonIconRes,
        (!directionsGoEnabled)
            ? AndroidResource.cachedColor(R.color.qu_grey_600)
            : AndroidResource.cachedColor(R.color.google_blue600));
    return new LargeScreenDrawable(new Object[] {icon}, icon);
  }

  @Nullable
  @Override
  public final DrawableValue getImageIcon() {
    // Without an icon URL there is no image; otherwise the loader gets a StationCardRefresher, so
    // delivery of the drawable unbinds this card.
    return (iconUrl != null)
        ? imageLoader.getViewWithCallback(iconUrl, DefaultOptions.DEFAULT,
            new StationCardRefresher(this))
        : null;
  }

  @Override
  public final DefaultInstanceHolder onDirectionsClick() {
    // Does nothing when offline or before a station id is known; the same shared INSTANCE is
    // returned either way.
    if (connectivityChecker.isAvailable() && !Strings.isNullOrEmpty(stationId)) {
      directionsLauncher.get().startTransitStation(
          StartTransitStationParams.builder().setTitleWhileLoading(title).setStationFeatureId(stationId).build());
    }
    return DefaultInstanceHolder.INSTANCE;
  }

  /**
   * Starts directions to the station, walking when it is near.
   */
  @Override
  public final DefaultInstanceHolder onWalkHereClick() {
    // Each copyOnWrite below comes before a direct write to the builder's instance, and each
    // bitField0 bit marks the field just written as present.
    PlaceDetailsBuilder placeDetailsBuilder =
        (PlaceDetailsBuilder) PlaceDetails.DEFAULT_INSTANCE.dynamicMethod(
            MessageFlag.NEW_BUILDER, null);
    String str = title;
    placeDetailsBuilder.copyOnWrite();
    PlaceDetails placeDetails = (PlaceDetails) placeDetailsBuilder.instance;
    // title starts as the empty string and is only set from tileKey, so this throws only if a
    // station carried a null tileKey.
    if (str == null) {
      throw new NullPointerException();
    }
    placeDetails.bitField0 |= 1;
    placeDetails.formattedName = str;
    String str2 = stationId;
    placeDetailsBuilder.copyOnWrite();
    PlaceDetails placeDetails2 = (PlaceDetails) placeDetailsBuilder.instance;
    if (str2 == null) {
      throw new NullPointerException();
    }
    placeDetails2.bitField0 |= 2;
    // The station id, not a street address, fills the address field.
    placeDetails2.address = str2;
    int i = RouteKind.VALUE_ONE;
    placeDetailsBuilder.copyOnWrite();
    PlaceDetails placeDetails3 = (PlaceDetails) placeDetailsBuilder.instance;
    if (i == 0) {
      throw new NullPointerException();
    }
    placeDetails3.bitField0 |= 128;
    // The stored value is one less than the RouteKind constant; a zero constant throws before this
    // subtraction.
    int i2 = i - 1;
    if (i == 0) {
      throw null;
    }
    placeDetails3.reviewCount = i2;
    CoordinatePair location = stationLocation;
    // stationLocation is null only before the first accepted station, since updateFromStation
    // substitutes the default pair for a missing location.
    if (location != null) {
      placeDetailsBuilder.copyOnWrite();
      PlaceDetails placeDetails4 = (PlaceDetails) placeDetailsBuilder.instance;
      if (location == null) {
        throw new NullPointerException();
      }
      placeDetails4.openingHours = location;
      placeDetails4.bitField0 |= 4;
    }

    DirectionsApi directionsApi = directionsLauncher.get();
    DirectionsOptionsBuilder directionsOptionsBuilder =
        DirectionsOptions.defaults().setTravelMode(travelMode);
    Waypoint waypoint =
        Waypoint.fromPlaceDetails((PlaceDetails) placeDetailsBuilder.build(), context);
    ImmutableList<Waypoint> waypoints;
    // If no waypoint can be made from the details, directions start with an empty waypoint list.
    if (waypoint != null) {
      waypoints = ImmutableList.of(waypoint);
    } else {
      waypoints = ImmutableList.of();
    }
    directionsApi.startDirections(directionsOptionsBuilder.setWaypoints(waypoints).build());

    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public final Ue3LoggingParams getCardStyle() {
    // The primary params, tagged with aq.tS, serve as the card style.
    return primaryUe3Params;
  }

  @Override
  public final Ue3LoggingParams getSecondaryUe3Params() {
    return secondaryUe3Params;
  }

  @Override
  public final Ue3LoggingParams getTertiaryUe3Params() {
    return tertiaryUe3Params;
  }

  /**
   * Recomputes every derived field from a station proto; the constructor calls it once, and it is
   * the package-level entry point for later data.
   */
  final void updateFromStation(@Nullable RouteStep4 station) {

    // Departures and transit type are cleared before any early return, so a null station, or one
    // for a different station, leaves no departure rows while title, distance and buttons keep
    // their old values.
    transitType = null;
    stations.clear();
    if (station == null) {
      return;
    }

    // A missing details message is read as the default instance, so the fields below come out as
    // proto defaults.
    TileDetails details = station.details != null ? station.details :
        TileDetails.DEFAULT_INSTANCE;
    // Ignore updates for another station once a station id is set
    if (!Strings.isNullOrEmpty(stationId) && !details.attribution.equals(stationId)) {
      return;
    }

    // Get basic info
    Origin origin = station.origin != null ? station.origin : Origin.DEFAULT_INSTANCE;
    title = details.tileKey;
    stationId = details.attribution;
    transitType = null;

    // A missing cameraInfo becomes the default pair, so stationLocation is non-null after any
    // accepted update.
    CoordinatePair location = details.cameraInfo;
    if (location == null) {
      location = CoordinatePair.DEFAULT_INSTANCE;
    }
    stationLocation = location;
    iconUrl = null;
    if (directionsGoEnabled) {
      // When IconMapper finds no trip info, iconUrl stays null and getImageIcon returns null.
      TripInfo ti = directionsGoEnabled ? IconMapper.fromTileDetails(details) : null;
      iconUrl = ti != null
          ? imageLoader.getIconUrl(ti.origin, PixelSize.SVG_LIGHT) : null;
    }

    // Distance from the user, or -1 when unknown
    int distM = -1;
    if (location != null) {
      // Without a last location fix distM stays -1, which fails the 0 to 999 test below, so the
      // card shows the generic directions button.
      LocationFix myLocation = locationProvider.get().getLastLocation();
      LatLng2 stationPoint = new LatLng2(location.latitude, location.longitude);
      if (myLocation != null) {
        float[] results = new float[1];
        // distanceBetween writes the distance in metres into results[0]; for example 742.6 m
        // rounds to 743, which counts as walking distance.
        LocationFix.distanceBetween(myLocation.getLatitude(), myLocation.getLongitude(),
            stationPoint.latitude, stationPoint.longitude, results);
        distM = Math.round(results[0]);
      }

      // An unrecognised unit number falls back to REGIONAL; any unit other than kilometres or
      // miles, REGIONAL included, then reaches the formatter as null.
      DistanceUnit distanceUnit = DistanceUnit.forNumber(origin.distanceUnit);
      if (distanceUnit == null) {
        distanceUnit = DistanceUnit.REGIONAL;
      }
      if (distanceUnit != DistanceUnit.KILOMETERS && distanceUnit != DistanceUnit.MILES) {
        distanceUnit = null;
      }

      DistanceFormatter distanceFormatter = this.distanceFormatter;
      RoundedDistance2 rounded = distanceFormatter.roundDistance(distM, distanceUnit, false);
      // When roundDistance returns null, the distance line is empty.
      this.distanceText = (rounded == null) ? "" :
          distanceFormatter.formatRounded(rounded, true, null, null).toString();
    }

    // Determine button text and icon based on distance from the user
    if (distM >= 0 && distM < 1000) {
      this.buttonTextRes = R.string.NEARBY_STATIONS_WALK_HERE_BUTTON;
      buttonIconRes = R.drawable.ic_qu_walking;
      travelMode = TravelMode.WALK;
    } else {
      this.buttonTextRes = R.string.NEARBY_STATIONS_GET_DIRECTIONS_BUTTON;
      buttonIconRes = R.drawable.ic_qu_directions;
      travelMode = null;
    }
    // Only the text is replaced here; the icon and travel mode still follow the distance.
    if (directionsGoEnabled) {
      this.buttonTextRes = R.string.NEARBY_STATIONS_DIRECTIONS_GO_BUTTON;
    }

    // Find and initialize departure card list
    List<StationDeparture> newData = new ArrayList<>();
    // Only the first metadata entry whose rank maps to TIMETABLE or LOCAL is used, and the loop
    // stops there; unknown rank numbers become UNKNOWN and are skipped. When nothing matches,
    // newData stays empty and transitType stays null.
    for (TransitInfo tInfo : details.metadataList) {
      TransitMode transitType = TransitMode.forNumber(tInfo.rank);

      // Only timetable and local departures are shown
      if (transitType == null) {
        transitType = TransitMode.UNKNOWN;
      }
      if (transitType == TransitMode.TIMETABLE
          || transitType == TransitMode.LOCAL) {
        this.transitType = transitType;
        newData = stationListFactory
            .buildCards(this.transitType, tInfo, FeatureId.parseOrNull(stationId), title, null);
        break;
      }
    }
    // Refilling the same list keeps the reference handed out by getStations valid.
    stations.clear();
    stations.addAll(newData);

    // Create tracking parameters
    String etag = details.etag;
    // One builder serves all three parameter sets: serverVed stays the station etag and only
    // clientLeafVe changes between builds.
    ParamsBuilder2 builder = Ue3LoggingParams.builder();

    builder.serverVed = etag;
    builder.clientLeafVe = aq.tS;
    Ue3LoggingParams params = builder.build();
    // Params with no server ids and no client leaf are only logged; they are stored anyway.
    if (Strings.isNullOrEmpty(params.serverEi) && Strings.isNullOrEmpty(params.serverVed)
        && params.clientLeafVe == null) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    primaryUe3Params = params;

    builder.clientLeafVe = aq.tT;
    Ue3LoggingParams params1 = builder.build();
    if (Strings.isNullOrEmpty(params1.serverEi) && Strings.isNullOrEmpty(params1.serverVed)
        && params1.clientLeafVe == null) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    secondaryUe3Params = params1;

    // The tertiary params follow the same under-1000 m test as the button, tagging the walk button
    // with aq.tV and the directions button with aq.tU.
    if (distM >= 0 && distM < 1000) {
      builder.clientLeafVe = aq.tV;
      Ue3LoggingParams params2 = builder.build();
      if (Strings.isNullOrEmpty(params2.serverEi) && Strings.isNullOrEmpty(params2.serverVed)
          && params2.clientLeafVe == null) {
        Logger.logMessage("Attempted to build invalid UE3 params.");
      }
      tertiaryUe3Params = params2;
    } else {
      builder.clientLeafVe = aq.tU;
      Ue3LoggingParams params2 = builder.build();
      if (Strings.isNullOrEmpty(params2.serverEi) && Strings.isNullOrEmpty(params2.serverVed)
          && params2.clientLeafVe == null) {
        Logger.logMessage("Attempted to build invalid UE3 params.");
      }
      tertiaryUe3Params = params2;
    }

    // Build accessible text
    AccessibleTextBuilder tBuilder = new AccessibleTextBuilder(context);
    CharSequence text = title;
    if (text != null && text.length() != 0) {
      tBuilder.append(text);
      tBuilder.useLongPause = false;
    }
    text = this.distanceText;
    if (text != null && text.length() != 0) {
      tBuilder.append(text);
      tBuilder.useLongPause = false;
    }
    // useLongPause is cleared after the title and distance and set to true before each departure;
    // how it separates pieces is decided inside AccessibleTextBuilder.
    tBuilder.useLongPause = true;
    for (StationDeparture departure : stations) {
      text = departure.getAccessibilityText();
      if (text != null && text.length() != 0) {
        tBuilder.append(text);
        tBuilder.useLongPause = true;
      }
    }
    summary = tBuilder.toString();
  }
}
