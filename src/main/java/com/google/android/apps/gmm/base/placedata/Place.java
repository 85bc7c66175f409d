package com.google.android.apps.gmm.base.placedata;

import com.google.ag.bk;
import com.google.ag.br;
import com.google.ag.ds;
import com.google.android.apps.gmm.af.hours.OpenHours;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.routing.trip.PlaceMarkerBuilder;
import com.google.android.apps.gmm.map.routing.trip.Waypoint;
import com.google.android.apps.gmm.personalplaces.corpus.AddressItem;
import com.google.android.apps.gmm.shared.util.proto.SerializableProto;
import com.google.au.proto.RouteItem;
import com.google.common.c.en;
import com.google.common.logging.dk;
import com.google.maps.fuel.FuelStation;
import com.google.maps.geo.GeoPoint;
import com.google.maps.lodging.amenity.Attribution;
import com.google.maps.proto.EntityInfo;
import com.google.maps.proto.EntityRecord;
import com.google.maps.proto.FeatureType;
import com.google.maps.proto.OptionTypes;
import com.google.maps.proto.Waypoint5;
import com.google.maps.proto.WaypointBuilder4;
import com.google.au.proto.EnableFeatureParameters;
import com.google.au.proto.PlaceEntity2;
import com.google.au.proto.RouteDetails;
import com.google.placeinfo.proto.details.PlaceDetails;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The app's place: what PlaceMarkBuilder.build() assembles. The descriptor holds the name
 * (agencyName), the feature id as hex (label), whether it has photos (hasRamp) and its position
 * (cityInfo, latitude in longitude and longitude in altitude, as PlaceRequestBuilder writes them).
 * toBuilder() hands every value back to a builder, so a changed copy can be built.
 */
public class Place implements Serializable {
  /** No client ve type unless a builder sets one. */
  public static final dk DEFAULT_LOG_SOURCE = null;

  public final transient RouteDetails descriptor;
  public final SerializablePlaceData placeDetails;
  public final boolean isReachable;
  public final boolean isEnabled;
  public final boolean isFocused;
  public final boolean isPersisted;
  public final boolean isHidden;
  public final transient en<RouteItem> routeItems;
  public final boolean isCurrent;
  public final boolean hasArea;
  public final boolean isFavorite;
  public final String aliasAddress;
  public final String featureIdHex;
  public final transient dk logSource;
  public final String displayName;
  public final String title;
  public final transient Ue3LoggingParams loggingParams;
  public final OptionTypes aliasType;
  public final Set<String> featureTags;
  public final String contextText;
  public final Place place;
  public final boolean hasStyle;
  public final Long timestamp;
  public final transient List<AddressItem> personalPlaces;
  public final boolean hasNickname;
  public final boolean isRoute;
  public final int sequenceIndex;
  public final transient FuelStation fuelStation;
  public final transient com.google.maps.fuel.RouteDetails mapsRouteDetails;
  public final FeatureId location;
  public final LatLng2 latLng;
  public final boolean isDeleted;
  public final boolean isRecommended;
  /** Location entity and attribution put on the place by text overrides or hotel prices. */
  @f.a.a_2 transient Waypoint5 locationData;
  /** The place's details message: type, names, address, phone, website, time zone. */
  public SerializableProto<PlaceDetails> details = new SerializableProto<>(PlaceDetails.DEFAULT_INSTANCE);
  /** Caches of the details' name languages and alternate name, filled on first read. */
  @f.a.a_2 public String nameLanguage;
  @f.a.a_2 public String alternateName;
  @f.a.a_2 public String alternateNameLanguage;
  /** The descriptor in serializable form. */
  public final SerializableProto<RouteDetails> detailsProto;
  /** Cache of the descriptor's agency URL, filled on first read. */
  @f.a.a_2 public String cachedAgencyUrl;
  /** Whether the place was opened from its place card. */
  public boolean isPlaceCard;
  /** Whether the place was kept from an earlier load while a newer one failed or came late. */
  boolean stale;
  /** The fresh copy of a stale place, when one arrived. */
  @f.a.a_2 public Place refreshedPlace;
  /** Opening hours, when they were loaded. */
  @f.a.a_2 public OpenHours openHours;

  public Place(RouteDetails descriptor, SerializablePlaceData placeDetails, boolean isReachable,
      boolean isEnabled, boolean isFocused, boolean isPersisted, boolean isHidden,
      en<RouteItem> routeItems, boolean isCurrent, boolean hasArea, boolean isFavorite,
      String aliasAddress, String featureIdHex, dk logSource, String displayName, String title,
      Ue3LoggingParams loggingParams, OptionTypes aliasType, Set<String> featureTags,
      String contextText, Place place, boolean hasStyle, Long timestamp,
      List<AddressItem> personalPlaces, boolean hasNickname, boolean isRoute, int sequenceIndex,
      FuelStation fuelStation, com.google.maps.fuel.RouteDetails mapsRouteDetails,
      FeatureId location, LatLng2 latLng, boolean isDeleted, boolean isRecommended) {
    this.descriptor = descriptor;
    this.placeDetails = placeDetails;
    this.isReachable = isReachable;
    this.isEnabled = isEnabled;
    this.isFocused = isFocused;
    this.isPersisted = isPersisted;
    this.isHidden = isHidden;
    this.routeItems = routeItems;
    this.isCurrent = isCurrent;
    this.hasArea = hasArea;
    this.isFavorite = isFavorite;
    this.aliasAddress = aliasAddress;
    this.featureIdHex = featureIdHex;
    this.logSource = logSource;
    this.displayName = displayName;
    this.title = title;
    this.loggingParams = loggingParams;
    this.aliasType = aliasType;
    this.featureTags = featureTags;
    this.contextText = contextText;
    this.place = place;
    this.hasStyle = hasStyle;
    this.timestamp = timestamp;
    this.personalPlaces = personalPlaces;
    this.hasNickname = hasNickname;
    this.isRoute = isRoute;
    this.sequenceIndex = sequenceIndex;
    this.fuelStation = fuelStation;
    this.mapsRouteDetails = mapsRouteDetails;
    this.location = location;
    this.latLng = latLng;
    this.isDeleted = isDeleted;
    this.isRecommended = isRecommended;
    this.detailsProto = new SerializableProto<>(descriptor());
  }

  private RouteDetails descriptor() {
    return descriptor == null ? RouteDetails.DEFAULT_INSTANCE : descriptor;
  }

  /** The given feature id, else the one the descriptor holds as hex, else ZERO. */
  public FeatureId getFeatureId() {
    if (location != null) {
      return location;
    }
    FeatureId parsed = FeatureId.parseOrNull(descriptor().label);
    return parsed == null ? FeatureId.ZERO : parsed;
  }

  public LatLng2 getLatLng() {
    if (latLng != null) {
      return latLng;
    }
    GeoPoint point = descriptor().cityInfo;
    return point == null ? null : new LatLng2(point.latitude_, point.longitude_);
  }

  private PlaceDetails details() {
    return details.parseValue(
        (com.google.ag.dp) PlaceDetails.DEFAULT_INSTANCE.a(br.d, null), PlaceDetails.DEFAULT_INSTANCE);
  }

  /** The type in the details' entity info; an unknown number is UNSUPPORTED. */
  public FeatureType getFeatureType() {
    EntityInfo info = details().entityInfo;
    FeatureType type = FeatureType.forNumber((info == null ? EntityInfo.DEFAULT_INSTANCE : info).featureType);
    return type == null ? FeatureType.UNSUPPORTED : type;
  }

  @f.a.a_2
  public OpenHours getOpenHours() {
    return openHours;
  }

  public boolean isStale() {
    return stale;
  }

  public boolean getIsDisabled() {
    return !isEnabled;
  }

  public String getPhoneNumber() {
    return details().phoneNumber;
  }

  public String getFormattedAddress() {
    return details().formattedAddress;
  }

  public String getWebsite() {
    return details().website;
  }

  /** The website, or null when the details hold none. */
  @f.a.a_2
  public WebsiteLink getWebsiteLink() {
    String website = getWebsite();
    return website == null || website.isEmpty() ? null : new WebsiteLink(website);
  }

  public String getName() {
    return descriptor().agencyName;
  }

  /** The alias address (home, work) when asked for and set, else the name. */
  public String getName(boolean useAlias) {
    return useAlias && aliasType != null && aliasAddress != null ? aliasAddress : getName();
  }

  /** Whether the descriptor names the place. */
  public boolean hasName() {
    String name = getName();
    return name != null && !name.isEmpty();
  }

  /** The descriptor's place entity (its image and kind bits), or the default entity. */
  public PlaceEntity2 getPlaceEntity() {
    PlaceEntity2 entity = descriptor().speedProfile;
    return entity == null ? PlaceEntity2.defaultInstance : entity;
  }

  /** Photos can be added when the server shows photo upload and they can attach to a feature. */
  public boolean allowsPhotoUpload(EnableFeatureParameters parameters) {
    return parameters != null && parameters.showUploadPhoto && FeatureId.isValid(getFeatureId());
  }

  public String getTitle() {
    return title == null || title.isEmpty() ? getName() : title;
  }

  public String getDisplayName() {
    return displayName == null || displayName.isEmpty() ? getTitle() : displayName;
  }

  public String getSubtitle() {
    return contextText;
  }

  public String getDescription() {
    return placeDetails == null ? null : placeDetails.description;
  }

  public Ue3LoggingParams getLoggingParams() {
    if (loggingParams != null) {
      return loggingParams;
    }
    return placeDetails != null && placeDetails.ue3Params != null
        ? placeDetails.ue3Params : Ue3LoggingParams.EMPTY;
  }

  public Ue3LoggingParams getUe3Params() {
    return getLoggingParams();
  }

  public dk getVeType() {
    return logSource;
  }

  public OptionTypes getAlias() {
    return aliasType;
  }

  public Long getTimestamp() {
    return timestamp;
  }

  public boolean hasPhotos() {
    return descriptor().hasRamp;
  }

  /** A waypoint for routing to this place: its feature id, position and name. */
  public Waypoint getWaypoint() {
    PlaceMarkerBuilder builder = new PlaceMarkerBuilder();
    builder.featureId = getFeatureId();
    builder.latLng = getLatLng();
    builder.name = getName();
    builder.hasPhotos = hasPhotos();
    return new Waypoint(builder);
  }

  /** A place is resolved once an entity or level-one feature reached its builder. */
  public boolean isResolved() {
    return isReachable;
  }

  public boolean isAd() {
    return placeDetails != null && placeDetails.adTag != null;
  }

  public PlaceKind getKind() {
    if (isAd()) {
      return PlaceKind.AD;
    }
    if (FeatureId.isValid(getFeatureId())) {
      return PlaceKind.BUSINESS;
    }
    return getLatLng() == null ? PlaceKind.UNRESOLVED : PlaceKind.GEOCODE;
  }

  public String getKey() {
    return featureIdHex != null ? featureIdHex : getFeatureId().toHexString();
  }

  /** Same feature when both have a valid one, else the same position. */
  public boolean isSamePlace(Place other) {
    if (other == null) {
      return false;
    }
    FeatureId id = getFeatureId();
    FeatureId otherId = other.getFeatureId();
    if (FeatureId.isValid(id) || FeatureId.isValid(otherId)) {
      return id.equals(otherId);
    }
    LatLng2 position = getLatLng();
    return position != null && position.equals(other.getLatLng());
  }

  public PlaceMarkBuilder toBuilder() {
    PlaceMarkBuilder builder = new PlaceMarkBuilder();
    RouteDetails details = descriptor();
    builder.builder.website = details.agencyName;
    builder.builder.placeName = details.label;
    builder.builder.hasPhotos = details.hasRamp;
    builder.builder.latLng = details.cityInfo;
    builder.holder.placeDetails = placeDetails;
    builder.isReachable = isReachable;
    builder.isEnabled = isEnabled;
    builder.isFocused = isFocused;
    builder.isPersisted = isPersisted;
    builder.isHidden = isHidden;
    builder.routeItems = routeItems;
    builder.isCurrent = isCurrent;
    builder.isFavorite = isFavorite;
    builder.aliasAddress = aliasAddress;
    builder.featureIdHex = featureIdHex;
    builder.logSource = logSource;
    builder.displayName = displayName;
    builder.title = title;
    builder.loggingParams = loggingParams;
    builder.aliasType = aliasType;
    builder.featureTags = new LinkedHashSet<>(featureTags);
    builder.contextText = contextText;
    builder.place = place;
    builder.hasStyle = hasStyle;
    builder.timestamp = timestamp;
    builder.personalPlaces = new ArrayList<>(personalPlaces);
    builder.hasNickname = hasNickname;
    builder.isRoute = isRoute;
    builder.fuelStation = fuelStation;
    builder.mapsRouteDetails = mapsRouteDetails;
    builder.location = location;
    builder.latLng = latLng;
    builder.isDeleted = isDeleted;
    builder.isRecommended = isRecommended;
    builder.locationData = locationData;
    builder.stale = stale;
    builder.refreshedPlace = refreshedPlace;
    return builder;
  }

  /** A builder of this place, with what it lacks taken from other (an older copy of it). */
  public PlaceMarkBuilder mergeWith(@f.a.a_2 Place other) {
    PlaceMarkBuilder builder = toBuilder();
    if (other == null) {
      return builder;
    }
    if (placeDetails == null) {
      builder.holder.placeDetails = other.placeDetails;
    }
    if (displayName == null) {
      builder.displayName = other.displayName;
    }
    if (title == null) {
      builder.title = other.title;
    }
    if (aliasAddress == null) {
      builder.aliasAddress = other.aliasAddress;
    }
    if (featureIdHex == null) {
      builder.featureIdHex = other.featureIdHex;
    }
    if (loggingParams == null) {
      builder.loggingParams = other.loggingParams;
    }
    if (contextText == null) {
      builder.contextText = other.contextText;
    }
    if (timestamp == null) {
      builder.timestamp = other.timestamp;
    }
    if (fuelStation == null) {
      builder.fuelStation = other.fuelStation;
    }
    if (mapsRouteDetails == null) {
      builder.mapsRouteDetails = other.mapsRouteDetails;
    }
    if (location == null) {
      builder.location = other.location;
    }
    if (latLng == null) {
      builder.latLng = other.latLng;
    }
    if (locationData == null) {
      builder.locationData = other.locationData;
    }
    return builder;
  }

  @f.a.a_2
  public Waypoint5 getLocationData() {
    return locationData;
  }

  public void setLocation(EntityRecord location) {
    WaypointBuilder4 builder = locationDataBuilder();
    ((Waypoint5) builder.b_3).location = location;
    locationData = (Waypoint5) builder.L();
  }

  public void setAttribution(Attribution attribution) {
    WaypointBuilder4 builder = locationDataBuilder();
    ((Waypoint5) builder.b_3).attributes = attribution;
    locationData = (Waypoint5) builder.L();
  }

  /** A builder holding a copy of the current location data, or an empty one. */
  private WaypointBuilder4 locationDataBuilder() {
    Waypoint5 current = locationData == null ? Waypoint5.DEFAULT_INSTANCE : locationData;
    WaypointBuilder4 builder = (WaypointBuilder4) current.a(br.e, null);
    builder.G();
    bk copy = builder.b_3;
    ds.a.a(copy.getClass()).b(copy, current);
    return builder;
  }
}
