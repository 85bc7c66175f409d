/*
 * Collects place data from route entities, alias requests, clickable map points, waypoints and
 * profile links through chainable methods that return this, and build() assembles a Place from it.
 * The apply and set methods write mostly into the PlaceRequestBuilder in builder and into holder.
 * build() starts from a copy of the stored descriptor, overlays each value that builder has set,
 * and passes the result with every public field to the Place constructor. Alias state runs through
 * setAliasType, which reads the static home and work addresses and records a schedule; build()
 * encodes that schedule into the descriptor's waypoint origin, where applyEntity later reads it
 * back. The visit operation is applied after the verified and attribution edits, so it sees their
 * changes.
 */
package com.google.android.apps.gmm.base.placedata;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.bt;
import com.google.ag.cn;
import com.google.ag.dq;
import com.google.ag.ds;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.map.features.ClickablePoi;
import com.google.android.apps.gmm.map.indoor.IndoorLevelId;
import com.google.android.apps.gmm.map.indoor.IndoorLevelIdList;
import com.google.android.apps.gmm.map.internal.style.RoadIdentifier;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.routing.trip.Waypoint;
import com.google.android.apps.gmm.personalplaces.corpus.AddressItem;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.common.a.bf;
import com.google.common.c.en;
import com.google.common.logging.dk;
import com.google.maps.geo.GeoPoint;
import com.google.maps.fuel.Card;
import com.google.maps.fuel.CardBuilder;
import com.google.maps.fuel.FuelStation;
import com.google.maps.proto.AddressInfo;
import com.google.maps.proto.BoundsMessage;
import com.google.maps.proto.BoundsMessageBuilder;
import com.google.maps.proto.DirectionsResponse;
import com.google.maps.proto.DirectionsResponseBuilder;
import com.google.maps.proto.FeatureType;
import com.google.maps.proto.Filter2;
import com.google.maps.proto.HoursInfo;
import com.google.maps.proto.Itinerary4;
import com.google.maps.proto.ItineraryBuilder4;
import com.google.maps.proto.Level3;
import com.google.maps.proto.Mode;
import com.google.maps.proto.OptionTypes;
import com.google.maps.proto.Waypoint5;
import com.google.maps.proto.Place6;
import com.google.maps.proto.PlaceBuilder5;
import com.google.maps.proto.PlaceSummary;
import com.google.maps.proto.PlaceSummaryBuilder;
import com.google.maps.proto.Query2;
import com.google.maps.proto.QueryBuilder2;
import com.google.maps.proto.RangeMessage;
import com.google.maps.proto.RangeMessageBuilder;
import com.google.maps.proto.RequestOptions;
import com.google.maps.proto.RequestOptionsBuilder;
import com.google.maps.proto.RouteInfo2;
import com.google.maps.proto.RouteSegment2;
import com.google.maps.proto.SummaryBuilder;
import com.google.maps.proto.TipRecord;
import com.google.maps.proto.UserPresence;
import com.google.maps.proto.VisitOptions;
import com.google.maps.proto.VisitRecord;
import com.google.maps.proto.VisitRecordBuilder;
import com.google.maps.entity.MapLayerInfo;
import com.google.maps.entity.NewsCollectionEntry;
import com.google.maps.entity.NewsCollectionEntryBuilder;
import com.google.maps.records.ProfileLink;
import com.google.maps.records.ViewModeFlags;
import com.google.maps.records.ViewRecord;
import com.google.au.proto.AliasRequest;
import com.google.mobilemaps.proto.client.CarDetails;
import com.google.mobilemaps.proto.client.CarDetailsBuilder;
import com.google.au.proto.EntityKind;
import com.google.au.proto.PlaceEntity2;
import com.google.au.proto.PlaceEntityBuilder;
import com.google.au.proto.RouteDetails;
import com.google.au.proto.RouteDetailsBuilder;
import com.google.au.proto.RouteItem;
import com.google.storage.indoor.proto.messages.IndoorLevelIdProto;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.b.a.ag;
import org.b.a.b.aa;
import org.b.a.u;

/**
 * Each instance owns its own PlaceRequestBuilder and PlaceDataHolder, so builders share state only
 * through the three static fields. build() reads this state without clearing it.
 */
public class PlaceMarkBuilder {
  /**
   * Static, so one value is shared by every builder; build() copies its current value into each
   * Place it makes.
   */
  public static int sequenceIndex;
  /**
   * Static value that setAliasType copies into aliasAddress for the WORK category; when it is
   * null, WORK places get a null alias address.
   */
  public static String workAddress;
  /**
   * Static value that setAliasType copies into aliasAddress for the HOME category, shared by all
   * builders.
   */
  public static String homeAddress;
  private static final com.google.common.h.c_2 LOGGER =
      com.google.common.h.c_2.a("com/google/android/apps/gmm/base/m/j");
  @f.a.a_2
  public com.google.maps.fuel.RouteDetails mapsRouteDetails;
  @f.a.a_2
  public Long timestamp;
  public String displayName;
  @f.a.a_2
  public FuelStation fuelStation;
  public Place place;
  public String title;
  @f.a.a_2
  public String featureIdHex;
  @f.a.a_2
  public String aliasAddress;
  public boolean hasStyle;
  /**
   * Overwritten by applyEntity from entity.isTruncated and forced to true by applyFeature for
   * level-one features; build() passes the last value to Place.
   */
  public boolean isReachable;
  public boolean isRecommended;
  public boolean isDeleted;
  public String contextText;
  @f.a.a_2
  public FeatureId location;
  @f.a.a_2
  public LatLng2 latLng;
  public Ue3LoggingParams loggingParams;
  @f.a.a_2
  public Waypoint5 locationData;
  /** Marks a place kept from an earlier load; see Place.isStale(). */
  public boolean stale;
  /** The fresh copy handed to a stale place. */
  @f.a.a_2 public Place refreshedPlace;
  /**
   * Normally written through setAliasType, which keeps it in step with aliasAddress and
   * builder.schedule; assigning it directly bypasses that.
   */
  public OptionTypes aliasType;
  /**
   * Accumulates the overrides that build() lays over a copy of descriptor; the apply and set
   * methods write here and never into the descriptor message itself.
   */
  public final PlaceRequestBuilder builder = new PlaceRequestBuilder();
  /**
   * Keeps the raw ClickablePoi and AliasRequest from which build() creates SerializablePlaceData
   * when holder.placeDetails is null.
   */
  public final PlaceDataHolder holder = new PlaceDataHolder();
  public boolean isEnabled = true;
  public boolean isFocused = false;
  public boolean isPersisted = false;
  public boolean isHidden = false;
  public boolean isCurrent = false;
  /**
   * Only ever OR-ed, so once any input reports an area it stays true for this builder; a later
   * applyEntity with isArea false cannot reset it.
   */
  private boolean hasArea = false;
  public boolean isFavorite = false;
  public boolean hasNickname = false;
  public boolean isRoute = false;
  public en<RouteItem> routeItems = en.c();
  public dk logSource = Place.DEFAULT_LOG_SOURCE;
  /**
   * LinkedHashSet keeps tags in insertion order and drops duplicates.
   */
  public Set<String> featureTags = new LinkedHashSet<>();
  public List<AddressItem> personalPlaces = new ArrayList<>();

  /**
   * Takes the entity as the descriptor base and recovers the alias type that build() stores in
   * waypoint.origin.geometry. Each step of the chain falls back to its default instance, so a
   * missing waypoint, origin or geometry reads as kind 0 and yields a null alias type. When bit 1
   * of kind is set, index is mapped through OptionTypes.forNumber and an unmapped number becomes
   * UNKNOWN_ALIAS_TYPE; setAliasType changes nothing for that value, so any earlier alias fields
   * survive.
   */
  public final PlaceMarkBuilder applyEntity(RouteDetails entity) {
    PlaceRequestBuilder placeRequestBuilder = this.builder;
    placeRequestBuilder.descriptor = entity;
    // Assigned, not OR-ed, so calling applyEntity after applyFeature can turn reachability back to
    // false.
    this.isReachable = entity.isTruncated;
    this.hasArea |= entity.isArea;
    Itinerary4 waypoint = entity.waypoint;
    PlaceSummary origin = (waypoint == null ? Itinerary4.DEFAULT_INSTANCE : waypoint).origin;
    RequestOptions geometry = (origin == null ? PlaceSummary.DEFAULT_INSTANCE : origin).geometry;
    OptionTypes aliasType;
    // build() sets this bit together with index whenever both schedule and timestamp are present,
    // so this branch reads back an alias written by an earlier build.
    if (((geometry == null ? RequestOptions.defaultInstance : geometry).kind & 1) != 0) {
      // Walks the same chain again instead of reusing geometry; it reaches the same message.
      Itinerary4 currentWaypoint = entity.waypoint;
      PlaceSummary currentOrigin =
          (currentWaypoint == null ? Itinerary4.DEFAULT_INSTANCE : currentWaypoint).origin;
      RequestOptions currentGeometry =
          (currentOrigin == null ? PlaceSummary.DEFAULT_INSTANCE : currentOrigin).geometry;
      aliasType = OptionTypes.forNumber(
          (currentGeometry == null ? RequestOptions.defaultInstance : currentGeometry).index);
      if (aliasType == null) {
        aliasType = OptionTypes.UNKNOWN_ALIAS_TYPE;
      }
    } else {
      // A null type makes setAliasType clear aliasType and aliasAddress while leaving
      // builder.schedule as it was.
      aliasType = null;
    }

    this.setAliasType(aliasType);
    return this;
  }

  /**
   * For a feature whose level is LEVEL_ONE, or zero, which is treated as LEVEL_ONE, replaces the
   * descriptor with the first entry's routeDetails and marks the place reachable; other levels
   * leave builder untouched.
   */
  public final PlaceMarkBuilder applyFeature(AliasRequest feature) {
    int level = Level3.toLevelValue(feature.bits);
    if ((level == 0 ? Level3.LEVEL_ONE : level) == Level3.LEVEL_ONE) {
      PlaceRequestBuilder placeRequestBuilder = this.builder;
      RouteDetails descriptor;
      if (feature != null) {
        // An empty entry list sets the descriptor to null, which makes build() start from an empty
        // RouteDetails instead of an earlier descriptor.
        if (feature.entries.size() != 0) {
          descriptor = feature.entries.get(0).routeDetails;
          // An entry without routeDetails yields the default instance, so the descriptor is
          // non-null but empty.
          if (descriptor == null) {
            descriptor = RouteDetails.DEFAULT_INSTANCE;
          }
        } else {
          descriptor = null;
        }
      } else {
        descriptor = null;
      }
      // Assigned even when null, so a descriptor stored earlier by applyEntity is discarded for
      // level-one features.
      placeRequestBuilder.descriptor = descriptor;
      this.isReachable = true;
    }
    // Stored for every level, so build() wraps it in SerializablePlaceData even when the
    // descriptor was not replaced.
    this.holder.proto = feature;
    return this;
  }

  /**
   * Copies name, location and indoor levels from a point that has no featureId into builder; a
   * point with a featureId is kept whole in holder.location instead. Both kinds then supply the
   * alias category, feature key, nickname text, metadata and area flag.
   */
  public final PlaceMarkBuilder applyClickablePoi(ClickablePoi poi) {
    PlaceRequestBuilder builder = this.builder;
    if (poi != null && poi.featureId == null) {
      // Newlines in the name become spaces, so "Cafe\nDowntown" becomes "Cafe Downtown"; build()
      // writes website into agencyName.
      builder.website = poi.name.replace('\n', ' ');
      // The view bounds as hex become placeName, which build() writes into the descriptor label.
      builder.placeName = poi.viewBounds.toHexString();
      builder.setLocation(poi.latLng);

      IndoorLevelIdList markerStyle = poi.markerStyle;
      if (markerStyle != null) {
        // Null level ids are skipped; each other id is appended to markers, which build() converts
        // to protos and adds to stops.
        for (IndoorLevelId indoorLevelId : markerStyle.levelIds) {
          if (indoorLevelId != null) {
            builder.markers.add(indoorLevelId);
          }
        }
      }
    }

    PlaceDataHolder holder = this.holder;
    // The point goes to holder only when it carries a featureId; one without a featureId
    // contributes through builder above.
    if (poi == null || poi.featureId != null) {
      holder.location = poi;
    }

    // The category goes through setAliasType, so HOME or WORK also pick up the static address.
    // featureKey becomes the timestamp that, together with schedule, makes build() write the
    // waypoint origin.
    OptionTypes category = poi.category;
    Long featureKey = poi.featureKey;
    setAliasType(category);
    this.builder.timestamp = featureKey;

    category = poi.category;
    // For nicknames the point's name becomes phoneNumber, which build() stores as the origin
    // title, and labelText replaces the website set above.
    if (category != null && category == OptionTypes.NICKNAME) {
      String name = poi.name;
      PlaceRequestBuilder nicknameBuilder = this.builder;
      nicknameBuilder.phoneNumber = name;
      nicknameBuilder.website = poi.labelText;
    }

    // Only a non-null metadata value overwrites userInfo, so an earlier value survives a point
    // without one; build() stores its int value as the origin rank.
    com.google.common.q.k_2 metadata = poi.metadata;
    if (metadata != null) {
      this.builder.userInfo = metadata;
    }

    RoadIdentifier labelInfo = poi.labelInfo;
    // hasArea turns true only when the label's road info equals FeatureType.AREA.
    if (labelInfo != null) {
      FeatureType roadInfo = labelInfo.roadInfo;
      if (roadInfo != null) {
        this.hasArea |= roadInfo.equals(FeatureType.AREA);
      }
    }

    return this;
  }

  /**
   * Copies a waypoint's feature id, position, level, titles and photo flag into builder; a null
   * waypoint leaves everything unchanged. Most values are written only when present, but website
   * and hasPhotos are always overwritten.
   */
  public final PlaceMarkBuilder applyMapSearch(Waypoint waypoint) {
    PlaceRequestBuilder builder = this.builder;
    if (waypoint != null) {
      // Only a valid feature id sets placeName, so an invalid one keeps any earlier placeName.
      if (FeatureId.isValid(waypoint.featureId)) {
        builder.placeName = waypoint.featureId.toHexString();
      }

      LatLng2 latLng = waypoint.latLng;
      if (latLng != null) {
        builder.setLocation(latLng);
      }

      IndoorLevelId levelId = waypoint.levelId;
      if (levelId != null && levelId != null) {
        builder.markers.add(levelId);
      }

      String customTitle = waypoint.customTitle;
      // A custom title wins; otherwise the long form from getDisplayName(true) is used.
      builder.website = customTitle == null ? waypoint.getDisplayName(true) : customTitle;

      String entryTitle;
      // When bf.a returns true for getDisplayName(false), the entry title falls back to
      // customTitle, which may be null and then skips the entry; otherwise getDisplayName(true) is
      // used.
      if (bf.a(waypoint.getDisplayName(false))) {
        entryTitle = waypoint.customTitle;
      } else {
        entryTitle = waypoint.getDisplayName(true);
      }
      if (entryTitle != null) {
        // Builds a NewsCollectionEntry holding only the title, with bit 1 of sortOrder set beside
        // it; build() attaches it as detourInfo.
        NewsCollectionEntryBuilder entryBuilder =
            (NewsCollectionEntryBuilder) (bl) NewsCollectionEntry.DEFAULT_INSTANCE.a(br.e, null);
        entryBuilder.G();
        NewsCollectionEntry entry = (NewsCollectionEntry) entryBuilder.b_3;
        if (entryTitle == null) {
          throw new NullPointerException();
        }
        entry.sortOrder |= 1;
        entry.title = entryTitle;
        builder.placeImages = (NewsCollectionEntry) (bk) entryBuilder.L();
      }

      // Always assigned, so a later waypoint without photos clears a true value from an earlier
      // one.
      builder.hasPhotos = waypoint.hasPhotos;
    }
    return this;
  }

  /**
   * Writes the rank into the Place6 message held by builder.placeBuilder and sets isClosed.
   * build() tests isClosed to create a query and attach this place as its to field, even when no
   * attributes are set.
   */
  public final PlaceMarkBuilder setRank(int rank) {
    PlaceRequestBuilder builder = this.builder;
    PlaceBuilder5 placeBuilder = builder.placeBuilder;
    placeBuilder.G();
    Place6 place6 = (Place6) placeBuilder.b_3;
    place6.radius |= 0x100;
    place6.rank = rank;
    builder.isClosed = true;
    return this;
  }

  /**
   * Records a NOT_HERE_NOW visit operation only when none is set yet, so an operation recorded
   * earlier takes precedence over this call. build() applies the operation to the descriptor's
   * sourceInfo.
   */
  public final PlaceMarkBuilder setNotHereNow() {
    PlaceRequestBuilder builder = this.builder;
    if (builder.visitsOperation == null) {
      builder.visitsOperation = new VisitsOperation(VisitAction.NOT_HERE_NOW, null, null, null);
    }
    return this;
  }

  /**
   * Turns a profile link into a PlaceEntity2 stored as builder.ratingInfo, which build() writes
   * into the descriptor's speedProfile. The entity carries the caption as subtitle, a Card
   * wrapping the author info, a status chosen from the view mode, and the view summary as locale.
   * A null caption or summary throws NullPointerException before ratingInfo is changed.
   */
  public final PlaceMarkBuilder applyProfileLink(ProfileLink profileLink) {
    PlaceRequestBuilder builder = this.builder;
    ViewRecord view = profileLink.viewRecord_;
    // A zero result from forNumber, including a missing view read as the default record, is
    // replaced by MODE_SINGLE before the switch.
    int mode = ViewModeFlags.forNumber((view == null ? ViewRecord.DEFAULT_INSTANCE : view).mode_);
    if (mode == 0) {
      mode = ViewModeFlags.MODE_SINGLE;
    }
    int modeIndex = mode - 1;
    if (mode == 0) {
      throw null;
    }
    int entityKind;
    // The switch uses mode minus one, so only a mode of 2 gives index 1 and TYPE_TWO; every other
    // mode, for example 1 giving index 0, selects TYPE_ONE.
    switch (modeIndex) {
      case 1:
        entityKind = EntityKind.TYPE_TWO;
        break;
      default:
        entityKind = EntityKind.TYPE_ONE;
        break;
    }
    PlaceEntityBuilder placeEntityBuilder =
        (PlaceEntityBuilder) (bl) PlaceEntity2.defaultInstance.a(br.e, null);
    String name = profileLink.caption_;
    placeEntityBuilder.G();
    PlaceEntity2 placeEntity2 = (PlaceEntity2) placeEntityBuilder.b_3;
    if (name == null) {
      throw new NullPointerException();
    }
    placeEntity2.kind |= 2;
    placeEntity2.subtitle = name;
    CardBuilder cardBuilder = (CardBuilder) (bl) Card.defaultInstance.a(br.e, null);
    MapLayerInfo extra = profileLink.author_;
    // A missing author becomes the default MapLayerInfo, so the card's extra is always set.
    if (extra == null) {
      extra = MapLayerInfo.DEFAULT_INSTANCE;
    }
    cardBuilder.G();
    Card card = (Card) cardBuilder.b_3;
    if (extra == null) {
      throw new NullPointerException();
    }
    card.extra = extra;
    card.rank |= 1;
    placeEntityBuilder.G();
    placeEntity2 = (PlaceEntity2) placeEntityBuilder.b_3;
    placeEntity2.card = (Card) (bk) cardBuilder.L();
    placeEntity2.kind |= 0x4000;
    placeEntityBuilder.G();
    placeEntity2 = (PlaceEntity2) placeEntityBuilder.b_3;
    if (entityKind == 0) {
      throw new NullPointerException();
    }
    placeEntity2.kind |= 0x100;
    if (entityKind == 0) {
      throw null;
    }
    placeEntity2.status = entityKind;
    ViewRecord currentView = profileLink.viewRecord_;
    String summary = (currentView == null ? ViewRecord.DEFAULT_INSTANCE : currentView).summary_;
    placeEntityBuilder.G();
    placeEntity2 = (PlaceEntity2) placeEntityBuilder.b_3;
    if (summary == null) {
      throw new NullPointerException();
    }
    placeEntity2.kind |= 0x80;
    placeEntity2.locale = summary;
    builder.ratingInfo = (PlaceEntity2) (bk) placeEntityBuilder.L();
    return this;
  }

  /**
   * Starts from a copy of builder.descriptor, or an empty RouteDetails when there is none, and
   * overlays each builder value that is set, in a fixed order. Every write calls G() on the
   * builder and then fetches b_3, and each set field is paired with a bit OR-ed into
   * durationSeconds, distanceMeters or elevationGain. Later steps test those bits to learn whether
   * an earlier step or the starting descriptor already holds the field. The finished descriptor,
   * the place details from holder and every public field go to the Place constructor.
   */
  public final Place build() {
    Object defaultLogSource = Place.DEFAULT_LOG_SOURCE;

    PlaceRequestBuilder placeRequestBuilder = this.builder;

    bk descriptor = placeRequestBuilder.descriptor;
    RouteDetailsBuilder fuelBuilder;
    // With no stored descriptor the builder starts empty; otherwise a builder is made from the
    // descriptor and filled from it through ds.a before any override is written.
    if (descriptor == null) {
      fuelBuilder = (RouteDetailsBuilder) (bl) RouteDetails.DEFAULT_INSTANCE.a(br.e, null);
    } else {
      bl descriptorBuilder = (bl) descriptor.a(br.e, null);
      descriptorBuilder.G();
      bk descriptorCopy = descriptorBuilder.b_3;
      ds.a.a(descriptorCopy.getClass()).b(descriptorCopy, descriptor);
      fuelBuilder = (RouteDetailsBuilder) descriptorBuilder;
    }

    String website = placeRequestBuilder.website;
    // An empty string still counts as set, because only null is tested before writing agencyName.
    if (website != null) {
      fuelBuilder.G();
      RouteDetails fuelStation = (RouteDetails) fuelBuilder.b_3;
      if (website == null) {
        throw new NullPointerException();
      }
      fuelStation.durationSeconds |= 8;
      fuelStation.agencyName = website;
    }

    String placeName = placeRequestBuilder.placeName;
    // placeName, the hex feature id from a point or waypoint, becomes the descriptor label.
    if (placeName != null) {
      fuelBuilder.G();
      RouteDetails fuelStation = (RouteDetails) fuelBuilder.b_3;
      if (placeName == null) {
        throw new NullPointerException();
      }
      fuelStation.durationSeconds |= 2;
      fuelStation.label = placeName;
    }

    boolean hasPhotos = placeRequestBuilder.hasPhotos;
    // Only true is written, so a starting descriptor whose hasRamp is already true keeps it when
    // hasPhotos is false.
    if (hasPhotos) {
      fuelBuilder.G();
      RouteDetails fuelStation = (RouteDetails) fuelBuilder.b_3;
      fuelStation.durationSeconds |= 0x800000;
      fuelStation.hasRamp = hasPhotos;
    }

    // Writes the alias origin only when both schedule and timestamp are set; a HOME category
    // without a feature key leaves the waypoint as it was. The geometry index holds the
    // OptionTypes number that applyEntity reads back, and the name holds the timestamp as text.
    if (placeRequestBuilder.schedule != null && placeRequestBuilder.timestamp != null) {
      PlaceSummaryBuilder geoSummaryBuilder =
          (PlaceSummaryBuilder) (bl) PlaceSummary.DEFAULT_INSTANCE.a(br.e, null);
      RequestOptionsBuilder geoBuilder =
          (RequestOptionsBuilder) (bl) RequestOptions.defaultInstance.a(br.e, null);
      OptionTypes schedule = placeRequestBuilder.schedule;
      geoBuilder.G();
      RequestOptions geometry = (RequestOptions) geoBuilder.b_3;
      if (schedule == null) {
        throw new NullPointerException();
      }
      geometry.kind |= 1;
      geometry.index = schedule.number;
      String timestampText =
          com.google.common.q.m.a(placeRequestBuilder.timestamp.longValue(), 10);
      geoBuilder.G();
      RequestOptions namedGeometry = (RequestOptions) geoBuilder.b_3;
      if (timestampText == null) {
        throw new NullPointerException();
      }
      namedGeometry.kind |= 2;
      namedGeometry.name = timestampText;
      geoSummaryBuilder.G();
      PlaceSummary geo = (PlaceSummary) geoSummaryBuilder.b_3;
      geo.geometry = (RequestOptions) (bk) geoBuilder.L();
      geo.flags |= 1;

      // The nickname text from applyClickablePoi becomes the origin title only when bf.a returns
      // false for it.
      if (!bf.a(placeRequestBuilder.phoneNumber)) {
        String phoneNumber = placeRequestBuilder.phoneNumber;
        geoSummaryBuilder.G();
        PlaceSummary titledGeo = (PlaceSummary) geoSummaryBuilder.b_3;
        if (phoneNumber == null) {
          throw new NullPointerException();
        }
        titledGeo.flags |= 2;
        titledGeo.title = phoneNumber;
      }

      com.google.common.q.k_2 userInfo = placeRequestBuilder.userInfo;
      // The metadata from applyClickablePoi supplies its intValue as the origin rank.
      if (userInfo != null) {
        int value = userInfo.intValue();
        geoSummaryBuilder.G();
        PlaceSummary rankedGeo = (PlaceSummary) geoSummaryBuilder.b_3;
        rankedGeo.flags |= 0x10;
        rankedGeo.rank = value;
      }

      ItineraryBuilder4 phoneBuilder =
          (ItineraryBuilder4) (bl) Itinerary4.DEFAULT_INSTANCE.a(br.e, null);
      phoneBuilder.G();
      Itinerary4 phone = (Itinerary4) phoneBuilder.b_3;
      phone.origin = (PlaceSummary) (bk) geoSummaryBuilder.L();
      phone.count |= 1;

      fuelBuilder.G();
      RouteDetails fuelStation = (RouteDetails) fuelBuilder.b_3;
      // Replaces the whole waypoint, so other waypoint content from the starting descriptor is not
      // carried over.
      fuelStation.waypoint = (Itinerary4) (bk) phoneBuilder.L();
      fuelStation.distanceMeters |= 0x2000;
    }

    GeoPoint cityInfo = placeRequestBuilder.latLng;
    // The location set through builder.setLocation is stored as cityInfo with bit 1 of
    // durationSeconds.
    if (cityInfo != null) {
      fuelBuilder.G();
      RouteDetails fuelStation = (RouteDetails) fuelBuilder.b_3;
      if (cityInfo == null) {
        throw new NullPointerException();
      }
      fuelStation.cityInfo = cityInfo;
      fuelStation.durationSeconds |= 1;
    }

    // Markers are appended after any stops already present, in insertion order; a marker added
    // twice appears twice. The stops list is swapped through bk.a first whenever its a() check is
    // false.
    for (IndoorLevelId markerId : placeRequestBuilder.markers) {
      IndoorLevelIdProto markerProto = markerId.toProto();
      fuelBuilder.G();
      RouteDetails fuelStation = (RouteDetails) fuelBuilder.b_3;
      if (markerProto == null) {
        throw new NullPointerException();
      }
      if (!fuelStation.stops.a()) {
        fuelStation.stops = bk.a(fuelStation.stops);
      }
      fuelStation.stops.add(markerProto);
    }

    // isVerified is a nullable Boolean; only a non-null value rewrites sourceInfo, starting from
    // the descriptor's existing sourceInfo or the default one.
    if (placeRequestBuilder.isVerified != null) {
      bk sourceInfo = ((RouteDetails) fuelBuilder.b_3).sourceInfo;
      if (sourceInfo == null) {
        sourceInfo = DirectionsResponse.DEFAULT_INSTANCE;
      }
      bl sourceBuilder = (bl) sourceInfo.a(br.e, null);
      sourceBuilder.G();
      bk sourceCopy = sourceBuilder.b_3;
      ds.a.a(sourceCopy.getClass()).b(sourceCopy, sourceInfo);
      DirectionsResponseBuilder infoBuilder = (DirectionsResponseBuilder) sourceBuilder;
      boolean isVerified = placeRequestBuilder.isVerified;
      infoBuilder.G();
      DirectionsResponse sourceInfo2 = (DirectionsResponse) infoBuilder.b_3;
      sourceInfo2.flags |= 1;
      sourceInfo2.complete = isVerified;

      // With isOpenNow the attributions are rebuilt from a view of the old list: an entry is
      // dropped only when bit 2 of its flags is set and its limit maps to MODE_TWO, a zero mode
      // counting as MODE_ONE. Three filters where only the second has bit 2 and a MODE_TWO limit
      // leave two; entries without bit 2 are always kept.
      if (placeRequestBuilder.isOpenNow) {
        List immutableAttributions = Collections.unmodifiableList(sourceInfo2.attributions);
        infoBuilder.G();
        ((DirectionsResponse) infoBuilder.b_3).attributions = DirectionsResponse.O();
        for (Filter2 filter2 : (List<Filter2>) immutableAttributions) {
          if ((filter2.flags & 2) == 2) {
            int mode = Mode.mapCode(filter2.limit);
            if (mode == 0) {
              mode = Mode.MODE_ONE;
            }
            if (mode == Mode.MODE_TWO) {
              continue;
            }
          }

          infoBuilder.G();
          DirectionsResponse infoBuilder2 = (DirectionsResponse) infoBuilder.b_3;
          if (filter2 == null) {
            throw new NullPointerException();
          }
          if (!infoBuilder2.attributions.a()) {
            infoBuilder2.attributions = bk.a(infoBuilder2.attributions);
          }
          infoBuilder2.attributions.add(filter2);
        }
      }

      fuelBuilder.G();
      RouteDetails fuelStation = (RouteDetails) fuelBuilder.b_3;
      // The rewritten sourceInfo replaces the descriptor's, and bit 4 of distanceMeters marks it
      // present for the visit steps below.
      fuelStation.sourceInfo = (DirectionsResponse) (bk) infoBuilder.L();
      fuelStation.distanceMeters |= 4;
    }

    bk attributes = placeRequestBuilder.attributes;
    // A query is needed when attributes exist or setRank was called. Its base is a copy of
    // attributes, else the descriptor's roadInfo when its bit in elevationGain is set, else an
    // empty Query2.
    if (attributes != null || placeRequestBuilder.isClosed) {
      QueryBuilder2 queryBuilder;
      if (attributes != null) {
        bl attributesBuilder = (bl) attributes.a(br.e, null);
        attributesBuilder.G();
        bk attributesCopy = attributesBuilder.b_3;
        ds.a.a(attributesCopy.getClass()).b(attributesCopy, attributes);
        queryBuilder = (QueryBuilder2) attributesBuilder;
      } else {
        RouteDetails fuelStation = (RouteDetails) fuelBuilder.b_3;
        if ((fuelStation.elevationGain & 0x40000) == 262144) {
          bk roadInfo = fuelStation.roadInfo;
          if (roadInfo == null) {
            roadInfo = Query2.DEFAULT_INSTANCE;
          }
          bl roadInfoBuilder = (bl) roadInfo.a(br.e, null);
          roadInfoBuilder.G();
          bk roadInfoCopy = roadInfoBuilder.b_3;
          ds.a.a(roadInfoCopy.getClass()).b(roadInfoCopy, roadInfo);
          queryBuilder = (QueryBuilder2) roadInfoBuilder;
        } else {
          queryBuilder = (QueryBuilder2) (bl) Query2.DEFAULT_INSTANCE.a(br.e, null);
        }
      }

      // Only a rank set through setRank attaches the Place6 from placeBuilder; with attributes
      // alone the query keeps whatever to field they carry.
      if (placeRequestBuilder.isClosed) {
        bl placeBuilder = placeRequestBuilder.placeBuilder;
        queryBuilder.G();
        Query2 query = (Query2) queryBuilder.b_3;
        query.to = (Place6) (bk) placeBuilder.L();
        query.state |= 2;
      }

      fuelBuilder.G();
      RouteDetails fuelStation = (RouteDetails) fuelBuilder.b_3;
      fuelStation.roadInfo = (Query2) (bk) queryBuilder.L();
      fuelStation.elevationGain |= 0x40000;

      // Whenever the query is written, carInfo is rebuilt from its current value with details
      // cleared and bit 1 of its flags removed, and bit 0x20000 of durationSeconds marks it
      // present.
      bk carInfo = ((RouteDetails) fuelBuilder.b_3).carInfo;
      if (carInfo == null) {
        carInfo = CarDetails.DEFAULT_INSTANCE;
      }
      bl carInfoBuilder = (bl) carInfo.a(br.e, null);
      carInfoBuilder.G();
      bk carInfoCopy = carInfoBuilder.b_3;
      ds.a.a(carInfoCopy.getClass()).b(carInfoCopy, carInfo);
      CarDetailsBuilder carBuilder = (CarDetailsBuilder) carInfoBuilder;
      carBuilder.G();
      CarDetails carDetails = (CarDetails) carBuilder.b_3;
      carDetails.details = null;
      carDetails.flags &= ~1;
      fuelBuilder.G();
      RouteDetails withCarInfo = (RouteDetails) fuelBuilder.b_3;
      withCarInfo.carInfo = (CarDetails) (bk) carBuilder.L();
      withCarInfo.durationSeconds |= 0x20000;
    }

    // A recommended place whose carInfo bit is still clear gets an empty CarDetails, so every
    // recommended place ends with that bit set.
    if (this.isRecommended
        && (((RouteDetails) fuelBuilder.b_3).durationSeconds & 0x20000) != 131072) {
      CarDetails value = CarDetails.DEFAULT_INSTANCE;
      fuelBuilder.G();
      RouteDetails fuelStation = (RouteDetails) fuelBuilder.b_3;
      if (value == null) {
        throw new NullPointerException();
      }
      fuelStation.carInfo = value;
      fuelStation.durationSeconds |= 0x20000;
    }

    HoursInfo hoursInfo = placeRequestBuilder.hoursInfo;
    // Opening hours go into parkingInfo, marked by bit 1 of elevationGain.
    if (hoursInfo != null) {
      fuelBuilder.G();
      RouteDetails fuelStation = (RouteDetails) fuelBuilder.b_3;
      if (hoursInfo == null) {
        throw new NullPointerException();
      }
      fuelStation.parkingInfo = hoursInfo;
      fuelStation.elevationGain |= 1;
    }

    NewsCollectionEntry placeImages = placeRequestBuilder.placeImages;
    // The title entry made by applyMapSearch becomes detourInfo, marked by bit 2 of elevationGain.
    if (placeImages != null) {
      fuelBuilder.G();
      RouteDetails parkingInfo = (RouteDetails) fuelBuilder.b_3;
      if (placeImages == null) {
        throw new NullPointerException();
      }
      parkingInfo.detourInfo = placeImages;
      parkingInfo.elevationGain |= 2;
    }

    // The visit operation edits a copy of sourceInfo that already includes any isVerified and
    // attribution changes. The switch runs on the operation's ordinal, so reordering that enum's
    // constants changes which branch runs.
    if (placeRequestBuilder.visitsOperation != null) {
      bk details = ((RouteDetails) fuelBuilder.b_3).sourceInfo;
      if (details == null) {
        details = DirectionsResponse.DEFAULT_INSTANCE;
      }
      bl detailsBuilder = (bl) details.a(br.e, null);
      detailsBuilder.G();
      bk detailsCopy = detailsBuilder.b_3;
      ds.a.a(detailsCopy.getClass()).b(detailsCopy, details);
      DirectionsResponseBuilder infoBuilder = (DirectionsResponseBuilder) detailsBuilder;

      switch (placeRequestBuilder.visitsOperation.getOperation().ordinal()) {
        // Ordinal 0 sets empty VisitOptions and always writes sourceInfo back, creating it if it
        // was absent.
        case 0: {
          VisitOptions options = VisitOptions.DEFAULT_INSTANCE;
          infoBuilder.G();
          DirectionsResponse details2 = (DirectionsResponse) infoBuilder.b_3;
          if (options == null) {
            throw new NullPointerException();
          }
          details2.options = options;
          details2.flags |= 4;
          fuelBuilder.G();
          RouteDetails fuelStation = (RouteDetails) fuelBuilder.b_3;
          fuelStation.sourceInfo = (DirectionsResponse) (bk) infoBuilder.L();
          fuelStation.distanceMeters |= 4;
          break;
        }

        case 1:
          // Ordinal 1 acts only when sourceInfo is present: it empties the visit list, drops
          // options and calls clearAiFields before writing it back. An absent sourceInfo stays
          // absent.
          if ((((RouteDetails) fuelBuilder.b_3).distanceMeters & 4) == 4) {
            infoBuilder.G();
            ((DirectionsResponse) infoBuilder.b_3).extras = DirectionsResponse.O();
            infoBuilder.G();
            DirectionsResponse details2 = (DirectionsResponse) infoBuilder.b_3;
            details2.options = null;
            details2.flags &= ~4;
            PlaceRequestBuilder.clearAiFields(infoBuilder);
            fuelBuilder.G();
            RouteDetails fuelStation = (RouteDetails) fuelBuilder.b_3;
            fuelStation.sourceInfo = (DirectionsResponse) (bk) infoBuilder.L();
            fuelStation.distanceMeters |= 4;
          }
          break;

        case 2: {
          PlaceVisits visits = placeRequestBuilder.visitsOperation.getVisits();
          // Ordinal 2 with no visits and no user presence clears the list and settings of an
          // existing sourceInfo and does nothing when it is absent; otherwise the visit list
          // replaces the old records.
          if (visits.getVisits().isEmpty() && visits.getUserAtThisPlace() == null) {
            if ((((RouteDetails) fuelBuilder.b_3).distanceMeters & 4) == 4) {
              infoBuilder.G();
              ((DirectionsResponse) infoBuilder.b_3).extras = DirectionsResponse.O();
              infoBuilder.G();
              DirectionsResponse details2 = (DirectionsResponse) infoBuilder.b_3;
              details2.settings = null;
              details2.flags &= ~8;
              fuelBuilder.G();
              RouteDetails fuelStation = (RouteDetails) fuelBuilder.b_3;
              fuelStation.sourceInfo = (DirectionsResponse) (bk) infoBuilder.L();
              fuelStation.distanceMeters |= 4;
            }
            break;
          }
          // Emptying extras first turns the append below into a replacement: old extras of 3
          // records and 2 new visits leave exactly 2.
          infoBuilder.G();
          ((DirectionsResponse) infoBuilder.b_3).extras = DirectionsResponse.O();

          Iterable visits2 = placeRequestBuilder.visitsOperation.getVisits().getVisits();
          infoBuilder.G();
          DirectionsResponse details2 = (DirectionsResponse) infoBuilder.b_3;
          if (!details2.extras.a()) {
            details2.extras = bk.a(details2.extras);
          }
          List extras = details2.extras;
          // Appends every element; on a null element the additions are rolled back.
          bt.a(visits2);
          if (visits2 instanceof cn) {
            List lazyElements = ((cn) visits2).c();
            cn lazyExtras = (cn) extras;
            int startSize = extras.size();
            for (Object element : lazyElements) {
              if (element == null) {
                int currentSize = lazyExtras.size();
                // extras was emptied just above, so startSize is 0 here; if the third visit is
                // null, the message names index 2 and the two visits already added are removed.
                String message = new StringBuilder(37).append("Element at index ")
                    .append(currentSize - startSize).append(" is null.").toString();
                for (int index = lazyExtras.size() - 1; index >= startSize; index--) {
                  lazyExtras.remove(index);
                }
                throw new NullPointerException(message);
              }
              if (element instanceof com.google.ag.q) {
                lazyExtras.a((com.google.ag.q) element);
                continue;
              }
              lazyExtras.add((String) element);
            }
          } else if (visits2 instanceof dq) {
            extras.addAll((Collection) visits2);
          } else {
            if (extras instanceof ArrayList && visits2 instanceof Collection) {
              ArrayList arrayExtras = (ArrayList) extras;
              int startSize = extras.size();
              arrayExtras.ensureCapacity(((Collection) visits2).size() + startSize);
            }
            int startSize = extras.size();
            for (Object element : visits2) {
              if (element == null) {
                int currentSize = extras.size();
                String message = new StringBuilder(37).append("Element at index ")
                    .append(currentSize - startSize).append(" is null.").toString();
                for (int index = extras.size() - 1; index >= startSize; index--) {
                  extras.remove(index);
                }
                throw new NullPointerException(message);
              }
              extras.add(element);
            }
          }

          // User presence goes to settings with bit 8 of flags; without it settings is cleared, so
          // a presence from the starting descriptor is not kept.
          if (placeRequestBuilder.visitsOperation.getVisits().getUserAtThisPlace() != null) {
            UserPresence userAtThisPlace =
                placeRequestBuilder.visitsOperation.getVisits().getUserAtThisPlace();
            infoBuilder.G();
            DirectionsResponse response = (DirectionsResponse) infoBuilder.b_3;
            if (userAtThisPlace == null) {
              throw new NullPointerException();
            }
            response.settings = userAtThisPlace;
            response.flags |= 8;
          } else {
            infoBuilder.G();
            DirectionsResponse response = (DirectionsResponse) infoBuilder.b_3;
            response.settings = null;
            response.flags &= ~8;
          }

          fuelBuilder.G();
          RouteDetails fuelStation = (RouteDetails) fuelBuilder.b_3;
          fuelStation.sourceInfo = (DirectionsResponse) (bk) infoBuilder.L();
          fuelStation.distanceMeters |= 4;
          break;
        }

        case 3:
          // Ordinal 3 acts only when sourceInfo is present. When the header carries info (bit 2 of
          // count) whose flags lack bit 1, the first visit record is removed, or an error is
          // logged if the list is empty; clearAiFields then runs and sourceInfo is written back.
          if ((((RouteDetails) fuelBuilder.b_3).distanceMeters & 4) == 4) {
            RouteSegment2 header = ((DirectionsResponse) infoBuilder.b_3).header;
            if (((header == null ? RouteSegment2.DEFAULT_INSTANCE : header).count & 2) == 2) {
              RouteSegment2 currentHeader = ((DirectionsResponse) infoBuilder.b_3).header;
              RouteInfo2 info =
                  (currentHeader == null ? RouteSegment2.DEFAULT_INSTANCE : currentHeader).info;
              if (((info == null ? RouteInfo2.DEFAULT_INSTANCE : info).flags & 1) == 0) {
                if (((DirectionsResponse) infoBuilder.b_3).extras.size() == 0) {
                  Logger.logError(
                      "High confidence ongoing visit exists but the visit list is empty.");
                } else {
                  infoBuilder.G();
                  DirectionsResponse details2 = (DirectionsResponse) infoBuilder.b_3;
                  if (!details2.extras.a()) {
                    details2.extras = bk.a(details2.extras);
                  }
                  details2.extras.remove(0);
                }
              }
            }
            PlaceRequestBuilder.clearAiFields(infoBuilder);
            fuelBuilder.G();
            RouteDetails fuelStation = (RouteDetails) fuelBuilder.b_3;
            fuelStation.sourceInfo = (DirectionsResponse) (bk) infoBuilder.L();
            fuelStation.distanceMeters |= 4;
          }
          break;

        case 4: {
          // Ordinal 4 builds a new visit that ends at the operation time. startTime equals
          // operationTime unless the duration from org.b.a.n.c(1L) is non-null and nonzero and
          // aa.c.a, given that duration and -1, returns a different millisecond value.
          u operationTime = placeRequestBuilder.visitsOperation.getOperationTime();
          ag duration = org.b.a.n.c(1L);
          u startTime;
          if (duration != null) {
            long durationMillis = duration.b();
            if (durationMillis != 0L) {
              long shiftedMillis = aa.c.a(operationTime.a, durationMillis, -1);
              if (shiftedMillis != operationTime.a) {
                startTime = new u(shiftedMillis);
              } else {
                startTime = operationTime;
              }
            } else {
              startTime = operationTime;
            }
          } else {
            startTime = operationTime;
          }
          org.b.a.w today = placeRequestBuilder.visitsOperation.getToday();
          // The header is read from the descriptor's sourceInfo, and its copy gets hidden set to
          // false with bit 4 of count before going into infoBuilder.
          DirectionsResponse currentSourceInfo = ((RouteDetails) fuelBuilder.b_3).sourceInfo;
          RouteSegment2 header =
              (currentSourceInfo == null ? DirectionsResponse.DEFAULT_INSTANCE : currentSourceInfo)
                  .header;
          if (header == null) {
            header = RouteSegment2.DEFAULT_INSTANCE;
          }
          bl headerCopyBuilder = (bl) header.a(br.e, null);
          headerCopyBuilder.G();
          bk headerCopy = headerCopyBuilder.b_3;
          ds.a.a(headerCopy.getClass()).b(headerCopy, header);
          SummaryBuilder legsBuilder = (SummaryBuilder) headerCopyBuilder;
          legsBuilder.G();
          RouteSegment2 header2 = (RouteSegment2) legsBuilder.b_3;
          header2.count |= 4;
          header2.hidden = false;
          infoBuilder.G();
          DirectionsResponse info = (DirectionsResponse) infoBuilder.b_3;
          info.header = (RouteSegment2) (bk) legsBuilder.L();
          info.flags |= 0x10;

          // Tests the header as read before that copy. When it carries info, the start moves back
          // to the earlier of the ongoing visit start and startTime: 5000 and 7000 give 5000. The
          // visit start is the tip timestamp when bit 1 of the info flags is set; otherwise it is
          // the first record's startTime, which requires a non-empty visit list.
          if ((header.count & 2) == 2) {
            RouteInfo2 routeInfo = header.info;
            long visitStart;
            if (((routeInfo == null ? RouteInfo2.DEFAULT_INSTANCE : routeInfo).flags & 1) != 0) {
              RouteInfo2 ongoingInfo = header.info;
              TipRecord tip = (ongoingInfo == null ? RouteInfo2.DEFAULT_INSTANCE : ongoingInfo).tip;
              visitStart = (tip == null ? TipRecord.DEFAULT_INSTANCE : tip).timestamp_;
            } else {
              visitStart = ((DirectionsResponse) infoBuilder.b_3).extras.get(0).startTime;
            }
            long min = Math.min(visitStart, startTime.a);
            startTime = new u(min);
          }

          // Holds visit records: the new record first, then the existing records it does not
          // overlap.
          ArrayList indices = new ArrayList<>();
          long startMillis = startTime.a;
          VisitRecordBuilder recordBuilder =
              (VisitRecordBuilder) (bl) VisitRecord.DEFAULT_INSTANCE.a(br.e, null);
          recordBuilder.G();
          VisitRecord record = (VisitRecord) recordBuilder.b_3;
          // Start, end and creation times are written with bits 1, 2 and 8 of flags; end and
          // creation both equal the operation time.
          record.flags |= 1;
          record.startTime = startMillis;
          long endMillis = operationTime.a;
          recordBuilder.G();
          VisitRecord recordWithEnd = (VisitRecord) recordBuilder.b_3;
          recordWithEnd.flags |= 2;
          recordWithEnd.endTime = endMillis;
          long creationMillis = operationTime.a;
          recordBuilder.G();
          VisitRecord recordWithCreation = (VisitRecord) recordBuilder.b_3;
          recordWithCreation.flags |= 8;
          recordWithCreation.creationTime = creationMillis;
          RangeMessageBuilder rangeBuilder =
              (RangeMessageBuilder) (bl) RangeMessage.DEFAULT_INSTANCE.a(br.e, null);
          BoundsMessageBuilder headerBuilder =
              (BoundsMessageBuilder) (bl) BoundsMessage.DEFAULT_INSTANCE.a(br.e, null);
          // Today's year, month and day fill the bounds; the month is stored minus one, so a month
          // value of 3 becomes 2.
          int year = today.a.E().a(today.b());
          headerBuilder.G();
          BoundsMessage bounds = (BoundsMessage) headerBuilder.b_3;
          bounds.startX |= 1;
          bounds.level = year;
          int month = today.a.C().a(today.b());
          headerBuilder.G();
          BoundsMessage boundsWithMonth = (BoundsMessage) headerBuilder.b_3;
          boundsWithMonth.startX |= 2;
          boundsWithMonth.startZ = month - 1;
          int day = today.a.u().a(today.b());
          headerBuilder.G();
          BoundsMessage boundsWithDay = (BoundsMessage) headerBuilder.b_3;
          boundsWithDay.startX |= 4;
          boundsWithDay.startY = day;
          BoundsMessage builtBounds = (BoundsMessage) (bk) headerBuilder.L();
          rangeBuilder.G();
          RangeMessage range = (RangeMessage) rangeBuilder.b_3;
          if (builtBounds == null) {
            throw new NullPointerException();
          }
          range.start = builtBounds;
          range.count |= 2;
          recordBuilder.G();
          VisitRecord recordWithDate = (VisitRecord) recordBuilder.b_3;
          recordWithDate.date = (RangeMessage) (bk) rangeBuilder.L();
          recordWithDate.flags |= 4;
          indices.add((VisitRecord) (bk) recordBuilder.L());
          // Walks the old records in order: one ending after the current start is merged by
          // lowering startMillis to the earlier start and is left out; others are kept. With a
          // start of 1000, a record from 800 to 1200 is merged and moves the start to 800, while
          // one from 100 to 500 is kept. Because startMillis moves, a later record ending after
          // 800 is also merged.
          for (VisitRecord existing :
              Collections.unmodifiableList(((DirectionsResponse) infoBuilder.b_3).extras)) {
            if (existing.endTime > startMillis) {
              startMillis = Math.min(startMillis, existing.startTime);
              continue;
            }
            indices.add(existing);
          }

          // The new record was built with the first start, so it is copied and given the merged
          // startMillis; in the example above 1000 becomes 800, while end and creation stay at the
          // operation time.
          bk firstRecord = (VisitRecord) indices.get(0);
          bl firstRecordBuilder = (bl) firstRecord.a(br.e, null);
          firstRecordBuilder.G();
          bk firstRecordCopy = firstRecordBuilder.b_3;
          ds.a.a(firstRecordCopy.getClass()).b(firstRecordCopy, firstRecord);
          VisitRecordBuilder adjustedBuilder = (VisitRecordBuilder) firstRecordBuilder;
          adjustedBuilder.G();
          VisitRecord adjustedRecord = (VisitRecord) adjustedBuilder.b_3;
          adjustedRecord.flags |= 1;
          adjustedRecord.startTime = startMillis;
          indices.set(0, (VisitRecord) (bk) adjustedBuilder.L());

          // extras is emptied and refilled from indices, so merged records disappear and the new
          // record becomes the first entry.
          infoBuilder.G();
          ((DirectionsResponse) infoBuilder.b_3).extras = DirectionsResponse.O();
          infoBuilder.G();
          DirectionsResponse details2 = (DirectionsResponse) infoBuilder.b_3;
          if (!details2.extras.a()) {
            details2.extras = bk.a(details2.extras);
          }
          List extras2 = details2.extras;
          // Appends every element; on a null element the additions are rolled back.
          bt.a(indices);
          if (indices instanceof cn) {
            List lazyElements = ((cn) indices).c();
            cn lazyExtras = (cn) extras2;
            int startSize = extras2.size();
            for (Object element : lazyElements) {
              if (element == null) {
                int currentSize = lazyExtras.size();
                String message = new StringBuilder(37).append("Element at index ")
                    .append(currentSize - startSize).append(" is null.").toString();
                for (int index = lazyExtras.size() - 1; index >= startSize; index--) {
                  lazyExtras.remove(index);
                }
                throw new NullPointerException(message);
              }
              if (element instanceof com.google.ag.q) {
                lazyExtras.a((com.google.ag.q) element);
                continue;
              }
              lazyExtras.add((String) element);
            }
          } else if (indices instanceof dq) {
            extras2.addAll((Collection) indices);
          } else {
            if (extras2 instanceof ArrayList) {
              ArrayList arrayExtras = (ArrayList) extras2;
              int startSize = extras2.size();
              arrayExtras.ensureCapacity(((Collection) indices).size() + startSize);
            }
            int startSize = extras2.size();
            for (Object element : indices) {
              if (element == null) {
                int currentSize = extras2.size();
                String message = new StringBuilder(37).append("Element at index ")
                    .append(currentSize - startSize).append(" is null.").toString();
                for (int index = extras2.size() - 1; index >= startSize; index--) {
                  extras2.remove(index);
                }
                throw new NullPointerException(message);
              }
              extras2.add(element);
            }
          }

          // The header then gets the default RouteInfo2 with bit 2 of count set, replacing the
          // ongoing-visit info this branch read above.
          bk currentHeader = ((DirectionsResponse) infoBuilder.b_3).header;
          if (currentHeader == null) {
            currentHeader = RouteSegment2.DEFAULT_INSTANCE;
          }
          bl currentHeaderBuilder = (bl) currentHeader.a(br.e, null);
          currentHeaderBuilder.G();
          bk currentHeaderCopy = currentHeaderBuilder.b_3;
          ds.a.a(currentHeaderCopy.getClass()).b(currentHeaderCopy, currentHeader);
          SummaryBuilder clearedHeaderBuilder = (SummaryBuilder) currentHeaderBuilder;
          RouteInfo2 emptyInfo = RouteInfo2.DEFAULT_INSTANCE;
          clearedHeaderBuilder.G();
          RouteSegment2 header3 = (RouteSegment2) clearedHeaderBuilder.b_3;
          if (emptyInfo == null) {
            throw new NullPointerException();
          }
          header3.info = emptyInfo;
          header3.count |= 2;
          infoBuilder.G();
          DirectionsResponse withHeader = (DirectionsResponse) infoBuilder.b_3;
          withHeader.header = (RouteSegment2) (bk) clearedHeaderBuilder.L();
          withHeader.flags |= 0x10;
          fuelBuilder.G();
          RouteDetails fuelStation = (RouteDetails) fuelBuilder.b_3;
          fuelStation.sourceInfo = (DirectionsResponse) (bk) infoBuilder.L();
          fuelStation.distanceMeters |= 4;
          break;
        }

        // Any other ordinal leaves sourceInfo unchanged.
        default:
          break;
      }
    }

    if (!placeRequestBuilder.tags.isEmpty()) {
      Iterable tags = placeRequestBuilder.tags;
      fuelBuilder.G();
      RouteDetails parkingInfo2 = (RouteDetails) fuelBuilder.b_3;
      if (!parkingInfo2.copyrights.a()) {
        parkingInfo2.copyrights = bk.a(parkingInfo2.copyrights);
      }
      List copyrights = parkingInfo2.copyrights;
      // Appends every element; on a null element the additions are rolled back.
      bt.a(tags);
      if (tags instanceof cn) {
        List lazyElements = ((cn) tags).c();
        cn lazyCopyrights = (cn) copyrights;
        int startSize = copyrights.size();
        for (Object element : lazyElements) {
          if (element == null) {
            int currentSize = lazyCopyrights.size();
            String message = new StringBuilder(37).append("Element at index ")
                .append(currentSize - startSize).append(" is null.").toString();
            for (int index = lazyCopyrights.size() - 1; index >= startSize; index--) {
              lazyCopyrights.remove(index);
            }
            throw new NullPointerException(message);
          }
          if (element instanceof com.google.ag.q) {
            lazyCopyrights.a((com.google.ag.q) element);
            continue;
          }
          lazyCopyrights.add((String) element);
        }
      } else if (tags instanceof dq) {
        copyrights.addAll((Collection) tags);
      } else {
        if (copyrights instanceof ArrayList && tags instanceof Collection) {
          ArrayList arrayCopyrights = (ArrayList) copyrights;
          int startSize = copyrights.size();
          arrayCopyrights.ensureCapacity(((Collection) tags).size() + startSize);
        }
        int startSize = copyrights.size();
        for (Object element : tags) {
          if (element == null) {
            int currentSize = copyrights.size();
            String message = new StringBuilder(37).append("Element at index ")
                .append(currentSize - startSize).append(" is null.").toString();
            for (int index = copyrights.size() - 1; index >= startSize; index--) {
              copyrights.remove(index);
            }
            throw new NullPointerException(message);
          }
          copyrights.add(element);
        }
      }
    }

    PlaceEntity2 ratingInfo = placeRequestBuilder.ratingInfo;
    // The entity from applyProfileLink becomes speedProfile, marked by bit 0x40000 of
    // durationSeconds.
    if (ratingInfo != null) {
      fuelBuilder.G();
      RouteDetails geometry2 = (RouteDetails) fuelBuilder.b_3;
      if (ratingInfo == null) {
        throw new NullPointerException();
      }
      geometry2.speedProfile = ratingInfo;
      geometry2.durationSeconds |= 0x40000;
    }

    AddressInfo address = placeRequestBuilder.address;
    // The address becomes chargingInfo, marked by bit 8 of distanceMeters.
    if (address != null) {
      fuelBuilder.G();
      RouteDetails geometry2 = (RouteDetails) fuelBuilder.b_3;
      if (address == null) {
        throw new NullPointerException();
      }
      geometry2.chargingInfo = address;
      geometry2.distanceMeters |= 8;
    }

    RouteDetails builtDescriptor = (RouteDetails) (bk) fuelBuilder.L();
    PlaceDataHolder dataHolder = this.holder;
    SerializablePlaceData placeDetails = dataHolder.placeDetails;
    // A placeDetails already set in holder wins; otherwise one is made from the stored point and
    // alias request when either exists, and it stays null when both are missing.
    if (placeDetails == null) {
      ClickablePoi holderLocation = dataHolder.location;
      if (holderLocation == null && dataHolder.proto == null) {
        placeDetails = null;
      } else {
        AliasRequest proto = dataHolder.proto;
        placeDetails = new SerializablePlaceData(holderLocation, proto);
      }
    }

    boolean isReachable = this.isReachable;
    boolean isEnabled = this.isEnabled;
    boolean isFocused = this.isFocused;
    boolean isPersisted = this.isPersisted;
    boolean isHidden = this.isHidden;
    en<RouteItem> routeItems = this.routeItems;
    boolean isCurrent = this.isCurrent;
    boolean hasArea = this.hasArea;
    boolean isFavorite = this.isFavorite;
    String aliasAddress = this.aliasAddress;
    String featureIdHex = this.featureIdHex;
    dk logSource = this.logSource;
    String displayName = this.displayName;
    String title = this.title;
    Ue3LoggingParams loggingParams = this.loggingParams;
    OptionTypes aliasType = this.aliasType;
    Set<String> featureTags = this.featureTags;
    String contextText = this.contextText;
    Place place2 = this.place;
    boolean hasStyle = this.hasStyle;
    Long timestamp = this.timestamp;
    List<AddressItem> personalPlaces = this.personalPlaces;
    boolean hasNickname = this.hasNickname;
    boolean isRoute = this.isRoute;
    // The static sequenceIndex is read at build time, so a change between two builds gives the two
    // Places different values.
    int sequenceIndex = PlaceMarkBuilder.sequenceIndex;
    FuelStation fuelStation = this.fuelStation;
    com.google.maps.fuel.RouteDetails mapsRouteDetails = this.mapsRouteDetails;
    FeatureId location = this.location;
    LatLng2 latLng = this.latLng;
    boolean isDeleted = this.isDeleted;
    boolean isRecommended = this.isRecommended;

    // Arguments are positional and many share a type, such as the booleans and Strings, so a
    // change to the constructor's parameter order must be matched here or values land in the wrong
    // fields without a compile error.
    Place built = new Place(builtDescriptor, placeDetails, isReachable, isEnabled, isFocused, isPersisted,
        isHidden, routeItems, isCurrent, hasArea, isFavorite, aliasAddress, featureIdHex, logSource,
        displayName, title, loggingParams, aliasType, featureTags, contextText, place2, hasStyle,
        timestamp, personalPlaces, hasNickname, isRoute, sequenceIndex, fuelStation, mapsRouteDetails,
        location, latLng, isDeleted, isRecommended);
    // These three are set on the built Place after construction instead of through the
    // constructor.
    built.locationData = locationData;
    built.stale = stale;
    built.refreshedPlace = refreshedPlace;
    return built;
  }

  /**
   * Keeps aliasType, aliasAddress and builder.schedule in step. null clears the first two but
   * leaves schedule; HOME and WORK set all three, taking the address from the matching static
   * field; NICKNAME sets type and schedule but keeps the previous aliasAddress; any other value,
   * such as UNKNOWN_ALIAS_TYPE, changes nothing.
   */
  private final void setAliasType(OptionTypes placeCategory) {
    if (placeCategory == null) {
      aliasType = null;
      aliasAddress = null;
    } else if (placeCategory == OptionTypes.HOME) {
      builder.schedule = OptionTypes.HOME;
      aliasType = OptionTypes.HOME;
      aliasAddress = homeAddress;
    } else if (placeCategory == OptionTypes.WORK) {
      builder.schedule = OptionTypes.WORK;
      aliasType = OptionTypes.WORK;
      aliasAddress = workAddress;
    } else if (placeCategory == OptionTypes.NICKNAME) {
      builder.schedule = OptionTypes.NICKNAME;
      aliasType = OptionTypes.NICKNAME;
    }
  }
}
