package com.google.android.apps.gmm.base.placedata;

import com.google.ag.br;
import com.google.ag.ce;
import com.google.ag.dp;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.map.features.ClickablePoi;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.map.internal.style.FeatureIdentifier;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.proto.SerializableProto;
import com.google.au.proto.AliasEntry;
import com.google.au.proto.AliasRequest;
import com.google.au.proto.AliasSpec;
import com.google.au.proto.ayi;
import com.google.au.proto.PlaceEntity2;
import com.google.au.proto.PlaceExtension;
import com.google.common.a.bf;
import com.google.common.c.en;
import com.google.common.logging.a.b.c_2;
import com.google.common.logging.proto.hl;
import com.google.common.logging.proto.hm;
import com.google.maps.geo.GeoPoint;
import com.google.maps.proto.FeatureId;
import com.google.maps.entity.SearchConfig;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;

/*
 * Stores details of a place in serializable form; the transient fields
 * are rebuilt from the stored protocol buffer.
 */
public final class SerializablePlaceData implements Serializable {

  /**
   * Feature ID of the place represented by this data. May be {@code null}.
   */
  @f.a.a_2
  public FeatureIdentifier coordinate;

  /**
   * Headline of the place represented by this data
   */
  public transient String headline;

  /**
   * Description for the place represented by this data
   */
  public transient String description;

  /**
   * Display url of the place represented by this data
   */
  public transient String displayUrl;

  /**
   * Footer text of the place represented by this data
   */
  public transient String footerText;

  /**
   * Tag of the place represented by this data
   */
  public transient String adTag;

  /**
   * Click URL for tapping on this spot
   */
  public transient String clickUrl;

  /**
   * Whether or not attribution should be shown for this place data.
   */
  public transient boolean hasAttribution;

  /**
   * Number of entries in the stored proto.
   */
  private transient int visitCount = 0;

  /**
   * Extensions of the first entry of the stored proto.
   */
  public transient en<PlaceExtension> extensions;

  public transient String serverToken;
  public transient PlaceEntity2 iconInfo;
  public transient AliasRequest adData;
  @f.a.a_2 public transient SearchConfig extendedInfo;

  /** Logging params built from the stored proto */
  public transient Ue3LoggingParams ue3Params;

  /**
   * Creates a new serializable place data object from the given poi and
   * its protobuffer data.
   */
  public SerializablePlaceData(@f.a.a_2 ClickablePoi poi, @f.a.a_2 AliasRequest data) {
    // Storing the protocol buffer containing all the place's data here
    protoCache = (data == null) ? null : new SerializableProto<AliasRequest>(data);

    // The poi's feature ID is kept only when the proto below has no entries; populateFromProto
    // overwrites coordinate otherwise.
    if (poi != null) {
      FeatureIdentifier query = poi.featureId;
      if (query != null) {
        this.coordinate = query;
        WorldPoint serializableWorldPoint = poi.getLocation();
        new LatLng2(
            (Math.atan(Math.exp(serializableWorldPoint.y * 5.8516723170686385E-9D)) + -0.7853981633974483D) * 2D * 57.29577951308232D,
            WorldPoint.xToLongitude(serializableWorldPoint.x));
      }
    }
    // Runs after protoCache and the poi's coordinate are set, so values from the proto's first
    // entry take precedence.
    populateFromProto();
  }

  /*
   * Initialize the transient fields from the protocol buffer.
   */
  private void populateFromProto() {
    dp parser = (dp) AliasRequest.DEFAULT_INSTANCE.a(br.d, null);
    AliasRequest aliasRequest = (protoCache != null) ?
        protoCache.parseValue(parser, AliasRequest.DEFAULT_INSTANCE) : null;
    // With no proto, every transient field keeps its default (null, false or 0) and coordinate
    // keeps the poi's value.
    if (aliasRequest != null) {
      this.adData = aliasRequest;
      this.headline = aliasRequest.aliasName;
      this.description = aliasRequest.domain;

      this.displayUrl = aliasRequest.prefix;
      this.footerText = aliasRequest.suffix;
      this.adTag = aliasRequest.displayName;

      String clickUrl = aliasRequest.description;
      if (clickUrl.startsWith("/aclk")) {
        String urlSuffix = "https://www.google.com";
        String valueOf = String.valueOf(clickUrl);
        clickUrl = valueOf.length() == 0 ? new String(urlSuffix) : urlSuffix.concat(valueOf);
      }
      this.clickUrl = clickUrl;
      String label = aliasRequest.label;
      this.hasAttribution = aliasRequest.enabled;
      // Also decides whether the entry-based fields below get filled; zero entries leave them at
      // their defaults.
      this.visitCount = aliasRequest.entries.size();

      // Bit 0x2000 marks options as present; when it is set but options is null, the default
      // instance is used, so null means "not set".
      extendedInfo = (aliasRequest.bits & 0x2000) == 8192
            ? (aliasRequest.options != null ? aliasRequest.options : SearchConfig.DEFAULT_INSTANCE)
            : null;
      // Only the first entry is read; any later entries count toward visitCount and nothing else.
      if (visitCount > 0) {
        AliasEntry data = aliasRequest.entries.get(0);
        this.coordinate = FeatureIdentifier.fromProto(
            data.featureId == null ? FeatureId.DEFAULT_INSTANCE : data.featureId);

        extensions = en.a(data.extensions);

        if ((0x10 & data.flags) == 16) {
          GeoPoint location = data.location;
          if (location == null) {
            location = GeoPoint.DEFAULT_INSTANCE;
          }
          if (location != null) {
            new LatLng2(location.longitude_, location.altitude_);
          }
        }
        String heading = data.heading;

        // The token is copied only when presence bit 4 is set, so serverToken stays null
        // otherwise.
        if ((4 & data.flags) == 4) {
          this.serverToken = data.token;
        }
        ce<String> titles = data.names;

        // A missing icon becomes the default instance, so iconInfo is non-null whenever there is
        // at least one entry.
        this.iconInfo = data.icon == null ? PlaceEntity2.defaultInstance : data.icon;
      }
      AliasSpec aliasTriggerSpec =
          aliasRequest.spec != null ? aliasRequest.spec : AliasSpec.DEFAULT_INSTANCE;
      boolean has = (aliasTriggerSpec.flags & 1) == 1;
      String prefix = has ? aliasTriggerSpec.prefix : null;

      has = (aliasTriggerSpec.flags & 2) == 2;
      String form = has ? aliasTriggerSpec.form : null;

      ParamsBuilder2 builder =
          Ue3LoggingParams.builder().mergeFrom(
              aliasRequest.target != null ? aliasRequest.target : ayi.a);

      if (clickUrl != null) {
        c_2.Builder waypoint = (c_2.Builder) c_2.a.a(br.e, null);
        waypoint.G();
        c_2 waypointInfo = (c_2) waypoint.b_3;
        if (clickUrl == null) {
          throw new NullPointerException();
        }
        // Presence bit 1 must be set alongside the URL in d for the field to count as set.
        waypointInfo.b |= 1;
        waypointInfo.d = clickUrl;
        c_2 builtWaypoint = (c_2) waypoint.L();
        hm impression = builder.logParams;
        impression.G();
        hl details = (hl) impression.b_3;
        if (builtWaypoint == null) {
          throw new NullPointerException();
        }
        details.b = builtWaypoint;
        // Presence bit 2 marks the waypoint as set on the impression details.
        details.e |= 2;
      }

      Ue3LoggingParams ue3LoggingParams = builder.build();
      // Params that have neither an event ID, an element ID nor a logged element are only logged,
      // and still stored.
      if (bf.a(ue3LoggingParams.serverEi) &&
          bf.a(ue3LoggingParams.serverVed) &&
          ue3LoggingParams.clientLeafVe == null) {
        Logger.logMessage("Attempted to build invalid UE3 params.");
      }
      ue3Params = ue3LoggingParams;
    }
  }

  /**
   * Apart from coordinate, this is the only serialized state; every transient field is rebuilt
   * from it, so it must be assigned before populateFromProto runs.
   */
  @f.a.a_2
  private final SerializableProto<AliasRequest> protoCache;

  /**
   * Default deserialization restores only coordinate and protoCache; the transient fields are then
   * rebuilt from the proto, which may replace coordinate.
   */
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    in.defaultReadObject();
    populateFromProto();
  }
}
