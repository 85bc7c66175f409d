/*
 * Holds the shared map, animation and rendering collaborators that VehicleTracker reads through
 * public fields, and provides two static builders it calls when showing a marker. buildVehicleInfo
 * turns a route's icon id, real-time status and notice severity, plus the time since the last
 * update, into a VehicleIconConfig, keeping only the statuses that get a badge.
 * buildVehicleRequest packs the created icon's texture id and the marker position into a
 * FeatureProto with a label placement extension and, when asked, a route origin item. Neither
 * builder reads instance state.
 */
package com.google.android.apps.gmm.directions.vehicle;

import android.content.res.Resources;

import com.google.ag.bk;
import com.google.ag.bp;
import com.google.ag.bq;
import com.google.ag.br;
import com.google.ag.bv;
import com.google.ag.fv;
import com.google.android.apps.gmm.directions.station.view.StationStatusInfo;
import com.google.android.apps.gmm.locationsharing.animation.AnimationFactory;
import com.google.android.apps.gmm.locationsharing.animation.MapComponentRefs;
import com.google.android.apps.gmm.locationsharing.animation.RenderableHitTester;
import com.google.android.apps.gmm.map.api.MapViewController;
import com.google.android.apps.gmm.map.camera.LabelExtensions;
import com.google.android.apps.gmm.map.camera.LabelPlacement;
import com.google.android.apps.gmm.map.camera.LabelPlacementBuilder;
import com.google.android.apps.gmm.map.camera.RenderContext;
import com.google.android.apps.gmm.map.route.extensions.GeoEncoder;
import com.google.android.apps.gmm.map.route.extensions.RouteExtensions;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.maps.rendering.FeatureLayout;
import com.google.maps.model.rendering.FeatureLayoutBuilder;
import com.google.maps.rendering.FeatureProto;
import com.google.maps.model.rendering.FeatureProtoBuilder;
import com.google.maps.model.rendering.GeoPoint;
import com.google.maps.model.rendering.Response;
import com.google.maps.rendering.ResponseBuilder;
import com.google.maps.model.rendering.TextureBucket;
import com.google.maps.model.rendering.TextureBucketBuilder;
import com.google.maps.place.PlaceItem;
import com.google.maps.place.PlaceItemBuilder;
import com.google.maps.proto.ItineraryShiftStatus;
import com.google.maps.proto.ListItemBuilder;
import com.google.maps.proto.ListItemOptions;
import com.google.maps.proto.routing.NoticeSeverity;

import javax.annotation.Nullable;
import javax.inject.Inject;

import org.b.a.n;

/** Builds the vehicle icon info and vehicle marker requests used by {@link VehicleTracker}. */
public final class VehicleTrackerFactory {

  /** Age from which a vehicle is shown as stale. */
  private static final n MAX_AGE = n.c(5L);

  public final AnimationFactory animationFactory;

  public final SharingHub sharingHub;

  public final VehicleRenderer vehicleRenderer;

  public final RenderableHitTester hitTester;

  public final MapViewController mapViewController;

  public final MapComponentRefs mapRefs;

  @Inject
  public VehicleTrackerFactory(Resources resources,
      MapViewController mapViewController,
      AnimationFactory animationFactory,
      VehicleRenderer vehicleRenderer,
      SharingHub sharingHub,
      MapComponentRefs mapRefs) {
    // The hit radius is half the 32-dp marker base, matching the base size in
    // VehicleTracker.showVehicle: at density 2.0 the base is 64 px and the tester gets 32.
    int size = Math.round(32.0F * resources.getDisplayMetrics().density);
    this.mapViewController = mapViewController;
    this.animationFactory = animationFactory;
    this.vehicleRenderer = vehicleRenderer;
    this.sharingHub = sharingHub;
    this.mapRefs = mapRefs;
    hitTester = new RenderableHitTester(size / 2);
  }

  /**
   * Returns null when the route has no vehicle icon id, and showVehicle then draws nothing. Other
   * statuses and severities leave their builder fields unset, so the icon gets no badge for them.
   */
  @Nullable
  static VehicleIconConfig buildVehicleInfo(
      StationStatusInfo station, n age) {
    String routeId = station.getVehicleIconId();
    if (routeId == null) {
      return null;
    }

    // Stale starts false and is overwritten by the age check below.
    VehicleIconConfigBuilder configBuilder = new AutoValue_VehicleIconConfig_Builder().setStale(false);

    configBuilder.setIconId(routeId);

    ItineraryShiftStatus realTimeStatus = station.getRealTimeStatus();
    if (realTimeStatus == ItineraryShiftStatus.ON_TIME || realTimeStatus == ItineraryShiftStatus.CHANGED) {
      configBuilder.setRealTimeStatus(realTimeStatus);
    }

    NoticeSeverity noticeSeverity = station.getNoticeSeverity();
    if (noticeSeverity == NoticeSeverity.WARNING || noticeSeverity == NoticeSeverity.ALERT) {
      configBuilder.setNoticeSeverity(noticeSeverity);
    }

    // The vehicle is stale once its age reaches MAX_AGE.
    n maxAge = MAX_AGE;
    // Only a negative comparison result keeps the vehicle fresh; zero or positive marks it stale.
    configBuilder.setStale(!(age.c(maxAge == null ? n.a : maxAge) < 0));

    return configBuilder.build();
  }

  /**
   * Builds the marker request: a layout with one texture bucket naming the icon's texture id, an
   * anchor holding the encoded origin, a label placement extension and render mode 1. When
   * personalized is true it also sets a place item as the route origin. Each field write is paired
   * with its presence bit in bitField.
   */
  static FeatureProto buildVehicleRequest(
      RenderContext renderContext, WorldPoint origin, boolean personalized) {
    FeatureLayoutBuilder keywords =
        (FeatureLayoutBuilder) FeatureLayout.DEFAULT_INSTANCE.a(br.e, null);
    TextureBucketBuilder bucketBuilder =
        (TextureBucketBuilder) TextureBucket.DEFAULT_INSTANCE.a(br.e, null);
    // The texture id ties the request to the icon created from the marker bitmap in showVehicle.
    int textureId = renderContext.getId();
    bucketBuilder.G();
    TextureBucket bucket = (TextureBucket) bucketBuilder.b_3;
    bucket.bitField |= 2;
    bucket.textureId = textureId;
    keywords.G();
    FeatureLayout lt = (FeatureLayout) keywords.b_3;
    if (!lt.buckets.a()) {
      lt.buckets = bk.a(lt.buckets);
    }
    lt.buckets.add((TextureBucket) bucketBuilder.L());

    FeatureLayout lt2 = (FeatureLayout) keywords.L();
    FeatureProtoBuilder request = (FeatureProtoBuilder) FeatureProto.DEFAULT_INSTANCE.a(br.e, null);
    ResponseBuilder responseBuilder = (ResponseBuilder) Response.DEFAULT_INSTANCE.a(br.e, null);
    GeoPoint point = GeoEncoder.encode(origin);
    responseBuilder.G();
    Response response = (Response) responseBuilder.b_3;
    // A null encoding of the origin throws here, before the anchor is written.
    if (point == null) {
      throw new NullPointerException();
    }
    response.point = point;
    response.bitField |= 1;
    request.G();
    FeatureProto fp = (FeatureProto) request.b_3;
    fp.anchor = (Response) responseBuilder.L();
    fp.bitField |= 4;
    request.G();
    FeatureProto fp2 = (FeatureProto) request.b_3;
    if (lt2 == null) {
      throw new NullPointerException();
    }
    fp2.layout = lt2;
    fp2.bitField |= 1;
    bq extension = LabelExtensions.LABEL_PLACEMENT;
    LabelPlacementBuilder lpBuilder =
        (LabelPlacementBuilder) LabelPlacement.DEFAULT_INSTANCE.a(br.e, null);
    lpBuilder.G();
    LabelPlacement lp = (LabelPlacement) lpBuilder.b_3;
    // Order 16 and enabled are the only placement fields set; the rest keep their defaults.
    lp.order = 16;
    lp.enabled = true;
    Object labelPlacement = (LabelPlacement) lpBuilder.L();
    bq extensionField = bk.a(extension);
    // An extension whose containing type differs from this builder's throws
    // IllegalArgumentException instead of being stored.
    if (extensionField.a != request.a) {
      throw new IllegalArgumentException(
          "This extension is for a different message type.  Please make sure that "
              + "you are not suppressing any generics type warnings.");
    }
    request.G();
    com.google.ag.bd<bp> builder = request.a();
    bp descriptor = extensionField.c;
    // When the extension's field type is ENUM, the value's a() result is stored as an Integer;
    // otherwise the LabelPlacement object is stored as it is.
    builder.a(
        descriptor,
        descriptor.e.k == fv.ENUM
            ? Integer.valueOf(((bv) labelPlacement).a())
            : labelPlacement);

    request.G();
    FeatureProto request2 = (FeatureProto) request.b_3;
    request2.bitField |= 0x20;
    request2.renderMode = 1;
    // Without personalized the request carries no origin place item at all.
    if (personalized) {
      PlaceItemBuilder placeItemBuilder =
          (PlaceItemBuilder) PlaceItem.DEFAULT_INSTANCE.a(br.e, null);
      ListItemBuilder listItemBuilder =
          (ListItemBuilder) ListItemOptions.DEFAULT_INSTANCE.a(br.e, null);
      listItemBuilder.G();
      ListItemOptions listItem = (ListItemOptions) listItemBuilder.b_3;
      listItem.bitField |= 0x10;
      listItem.enabled = true;
      placeItemBuilder.G();
      PlaceItem placeItem = (PlaceItem) placeItemBuilder.b_3;
      placeItem.options = (ListItemOptions) listItemBuilder.L();
      placeItem.bitField |= 1;
      RouteExtensions.setOrigin(request, (PlaceItem) placeItemBuilder.L());
    }
    return (FeatureProto) request.L();
  }
}
