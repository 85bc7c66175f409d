/*
 * Keeps one transit vehicle's marker on the map in step with its route. The constructor snaps the
 * reported position onto the route polyline and calls showVehicle, which composes a marker bitmap
 * from the route's icon config, turns it into a map icon and replaces the previous icon and
 * animation. snapToPolyline finds start and end snaps within a radius, tries the previous update's
 * segment first and refuses an end that lies before the start on the same segment. walkSegments
 * feeds a SegmentListener the path between two route points. vehicleMarker, lastVehicleInfo and
 * vehicleSubscription hold the shown state that refreshMarker and removeVehicle act on.
 */
package com.google.android.apps.gmm.directions.vehicle;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

import com.google.android.apps.gmm.directions.station.view.StationStatusInfo;
import com.google.android.apps.gmm.directions.traffic.overlay.DrawableCallback;
import com.google.android.apps.gmm.directions.vehicle.model.SnapResult;
import com.google.android.apps.gmm.directions.vehicle.model.VehicleStore;
import com.google.android.apps.gmm.locationsharing.animation.AnimationFactory;
import com.google.android.apps.gmm.locationsharing.animation.IconRenderable;
import com.google.android.apps.gmm.locationsharing.animation.MapComponentRefs;
import com.google.android.apps.gmm.locationsharing.animation.MarkerInfoComponent;
import com.google.android.apps.gmm.locationsharing.animation.MarkerState;
import com.google.android.apps.gmm.locationsharing.animation.MarkerStateBuilder;
import com.google.android.apps.gmm.locationsharing.animation.MarkerStateBuilderImpl;
import com.google.android.apps.gmm.locationsharing.animation.RenderableAnimation;
import com.google.android.apps.gmm.locationsharing.animation.RenderableHitTester;
import com.google.android.apps.gmm.map.camera.AnchorMode;
import com.google.android.apps.gmm.map.camera.LabelBitmapFactory;
import com.google.android.apps.gmm.map.camera.RenderContext;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.api.geometry.Point3D;
import com.google.android.apps.gmm.map.geometry.Polyline;
import com.google.android.apps.gmm.map.geometry.RoutePoint;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.map.internal.style.VertexTree;
import com.google.android.apps.gmm.map.scoring.FeatureKind;
import com.google.android.apps.gmm.map.rendering.scoring.ScoringOptions;
import com.google.android.apps.gmm.map.rendering.scoring.ScoringOptionsBuilder;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.picture.BitmapUtils;
import com.google.android.apps.maps.R;
import com.google.android.libraries.clock.Clock;
import com.google.au.proto.PixelSize;
import com.google.common.a.be;
import com.google.common.c.en;
import com.google.maps.rendering.FeatureProto;
import com.google.maps.proto.ItineraryShiftStatus;
import com.google.maps.entity.LatLngPoint;
import com.google.maps.entity.ListItem;
import com.google.maps.proto.routing.NoticeSeverity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nullable;

/** Responsible for tracking and snapping a vehicle icon. */
public class VehicleTracker {

  /** Transit page count from the server parameters, at least 100. */
  public final int minPageCount;

  /** {@link #minPageCount}, capped at 3000. */
  public final int maxPageCount;

  /** The last vehicle position update obtained for this vehicle. */
  @Nullable public VehicleMarkerParams currentUpdate = null;

  /** Time of the current update, in milliseconds. */
  public long lastUpdateMillis;

  /** Information about the transit route. */
  public StationStatusInfo transitRoute;

  public final List<VehicleMarkerParams> candidates = new ArrayList<>();

  public final int updateIntervalSeconds;

  public final Clock clock;

  public final VehicleStore settings;

  public boolean pending;

  public boolean active;

  private final VehicleTrackerFactory factory;

  private final dagger.Lazy<LabelBitmapFactory> mapEngineProvider;

  /**
   * Icon the marker currently uses; it is released through the label bitmap factory when it is
   * replaced or when the vehicle is removed.
   */
  private RenderContext vehicleMarker;

  /**
   * Config the current marker was built from; an equal config makes showVehicle return without
   * rebuilding.
   */
  private VehicleIconConfig lastVehicleInfo;

  /**
   * Passed as the personalized flag of buildVehicleRequest, which adds a route origin item when it
   * is true.
   */
  private final boolean usesLiveData;

  /**
   * Marker animation from the latest rebuild; each rebuild cancels the old one first, and
   * refreshMarker requires it to be set.
   */
  public RenderableAnimation vehicleSubscription;

  /**
   * onSnapped goes to createAnimation as its last argument, and onUpdated goes to the
   * IconRenderable as its new-position callback.
   */
  private final Runnable onSnapped;
  private final Runnable onUpdated;

  /**
   * Order matters below: transitRoute must be set before snapToPolyline reads it, and
   * lastUpdateMillis before showVehicle computes the age from it.
   */
  VehicleTracker(Clock clock,
      VehicleTrackerFactory factory,
      dagger.Lazy<LabelBitmapFactory> mapEngineProvider,
      ServerParameters networkConfig,
      ListItem vehicle,
      StationStatusInfo transitRoute,
      Runnable onSnapped,
      Runnable onUpdated,
      VehicleStore settings,
      boolean usesLiveData,
      int updateIntervalSeconds) {
    this.clock = clock;
    this.factory = factory;
    this.mapEngineProvider = mapEngineProvider;
    this.transitRoute = transitRoute;
    this.onSnapped = onSnapped;
    this.onUpdated = onUpdated;
    this.settings = settings;
    this.usesLiveData = usesLiveData;
    this.pending = false;
    this.updateIntervalSeconds = updateIntervalSeconds;
    // A server page count of 50 gives min 100 and max 100, while 5000 gives min 5000 and max 3000,
    // so minPageCount can exceed maxPageCount.
    maxPageCount =
        Math.min(3000,
            minPageCount =
                Math.max(100, networkConfig.getTransitPagesParameters().pageCount));

    // A vehicle without a position falls back to the default LatLngPoint instance instead of
    // throwing.
    LatLngPoint vehiclePointMessage =
        vehicle.position == null ? LatLngPoint.DEFAULT_INSTANCE : vehicle.position;

    LatLng2 vehiclePoint =
        new LatLng2(vehiclePointMessage.latitude, vehiclePointMessage.longitude);

    WorldPoint matchingPoint = new WorldPoint();
    matchingPoint.setLatLng(vehiclePoint.latitude, vehiclePoint.longitude);

    // The same point is passed as both ends and currentUpdate is still null, so only the sorted
    // start snaps are tried and the first one becomes the marker point.
    be<RoutePoint, RoutePoint> snapResult =
        snapToPolyline(matchingPoint, matchingPoint).segments();

    // An unsnapped result carries no pair, which leaves matchingRoutePoint null so the raw point
    // is shown.
    RoutePoint matchingRoutePoint = snapResult != null ? snapResult.a : null;

    this.lastUpdateMillis = TimeUnit.SECONDS.toMillis(vehicle.updateTimeSeconds);

    WorldPoint vehicleMarkerPosition =
        (matchingRoutePoint != null) ? matchingRoutePoint.point : matchingPoint;
    showVehicle(vehicleMarkerPosition, onSnapped, onUpdated);
  }

  /** Re-shows the vehicle at its current marker position and returns its animation. */
  public final RenderableAnimation refreshMarker() {
    // Requires an earlier showVehicle that built a marker; without a subscription this throws
    // NullPointerException.
    RenderableAnimation subscription = this.vehicleSubscription;
    if (subscription == null) {
      throw new NullPointerException();
    }

    // The marker is reshown at the animation's current rendered position, not at the last reported
    // one.
    Point3D markerPosition = subscription.getSourceRenderable().getPosition();
    WorldPoint position =
        new WorldPoint(markerPosition.x, markerPosition.y, markerPosition.z);
    // If the icon config is unchanged, showVehicle returns early and the existing subscription is
    // returned as it was.
    showVehicle(position, onSnapped, onUpdated);

    RenderableAnimation updatedSubscription = this.vehicleSubscription;
    if (updatedSubscription == null) {
      throw new NullPointerException();
    }

    return updatedSubscription;
  }

  /**
   * Given a candidate point, tries to snap it to nearby polyline segments, preserving monotonically
   * increasing along the polyline.
   */
  final VehicleSnappingResult snapToPolyline(WorldPoint candidateIn, WorldPoint candidatePresent) {
    // Without a route polyline nothing can be snapped.
    Polyline polyline = transitRoute.getPolyline();
    if (polyline == null) {
      return new AutoValue_VehicleSnappingResult(null, SnapResult.UNSNAPPED_BECAUSE_NO_POLYLINE);
    }

    // The index is rebuilt from the polyline on each call; startTree, presentTree and endTree
    // below are all this same tree.
    IndexedPolyline indexedPolyline = new IndexedPolyline(polyline);
    VehicleMarkerParams current = currentUpdate;

    // The snap radius is 50 meters, converted to world units at the latitude of the point.
    VertexTree startTree = indexedPolyline.tree;
    double startHalfLatitude =
        Math.atan(Math.exp(candidateIn.y * 5.8516723170686385e-09)) + -0.7853981633974483;
    // Start snaps for candidateIn. The third argument is 0 here, while the end search passes the
    // start segment's index in that position.
    List<RoutePoint> segments =
        startTree.findSnaps(
            candidateIn,
            5.36870912E08
                / (Math.cos((startHalfLatitude + startHalfLatitude) * 57.29577951308232
                        * 0.017453292519943295)
                    * 2.0015115070354454E07)
                * 50.0,
            0,
            10,
            true,
            true);
    // Sorting happens before the previous segment is prepended, so that entry stays first whatever
    // StartSnapOrdering decides.
    Collections.sort(segments, StartSnapOrdering.INSTANCE);

    // The segment of the previous update is tried first.
    if (current != null && current.getSegmentIndex().a()) {
      // The entry reuses the previous update's snap fraction and segment index but takes
      // candidateIn as its point.
      RoutePoint oldSegment = new RoutePoint(candidateIn,
          ((Float) current.getSnapFraction().b()).floatValue(), 0.0,
          ((Integer) current.getSegmentIndex().b()).intValue());
      segments.add(0, oldSegment);
    }

    // When a previous segment was added the list is not empty, so TOO_FAR here means there was no
    // prior segment and no snap within the radius.
    if (segments.isEmpty()) {
      return new AutoValue_VehicleSnappingResult(null, SnapResult.UNSNAPPED_BECAUSE_TOO_FAR);
    }

    // A vehicle that has not moved snaps both ends to the first start candidate and skips the
    // forward search.
    if (candidateIn.equals(candidatePresent)) {
      RoutePoint snapSegment = segments.get(0);
      return new AutoValue_VehicleSnappingResult(new be<>(snapSegment, snapSegment),
          SnapResult.SNAPPED);
    }
    VertexTree presentTree = indexedPolyline.tree;
    double presentHalfLatitude =
        Math.atan(Math.exp(candidatePresent.y * 5.8516723170686385e-09)) + -0.7853981633974483;
    // First checks that candidatePresent snaps anywhere on the route. The last argument is the
    // highest vertex index: 4 for a 5-vertex polyline whose coords hold 10 interleaved x and y
    // values.
    if (presentTree.findSnap(
            candidatePresent,
            5.36870912E08
                / (Math.cos((presentHalfLatitude + presentHalfLatitude) * 57.29577951308232
                        * 0.017453292519943295)
                    * 2.0015115070354454E07)
                * 50.0,
            0,
            (presentTree.polyline.coords.length >> 1) - 1)
        != null) {
      // Start candidates are tried in list order, and the first one with an acceptable end snap
      // wins.
      for (RoutePoint startSegment : segments) {
        VertexTree endTree = indexedPolyline.tree;
        double endHalfLatitude =
            Math.atan(Math.exp(candidatePresent.y * 5.8516723170686385e-09)) + -0.7853981633974483;
        List<RoutePoint> endSegments =
            endTree.findSnaps(
                candidatePresent,
                5.36870912E08
                    / (Math.cos((endHalfLatitude + endHalfLatitude) * 57.29577951308232
                            * 0.017453292519943295)
                        * 2.0015115070354454E07)
                    * 50.0,
                startSegment.segmentIndex,
                2,
                true,
                true);
        // End candidates are tried in EndSnapOrdering order, and the first that passes the check
        // below is taken.
        Collections.sort(endSegments, EndSnapOrdering.INSTANCE);
        RoutePoint endSegment = null;
        Iterator<RoutePoint> iterator = endSegments.iterator();
        while (iterator.hasNext()) {
          RoutePoint candidate = iterator.next();
          int segmentIndex = candidate.segmentIndex;
          if (segmentIndex == startSegment.segmentIndex) {
            // On the same segment the end point must not lie before the start point.
            Polyline line = indexedPolyline.polyline;
            // coords interleave x and y, so vertex i starts at index 2i; segment 3 reads coords[6]
            // and coords[7].
            int offset = segmentIndex + segmentIndex;
            int[] coords = line.coords;
            WorldPoint segmentStart = new WorldPoint(coords[offset], coords[offset + 1], 0);
            // Distances from the segment's first vertex compare positions along it: with the start
            // 30 units in, an end 20 units in is skipped and one 40 units in is accepted.
            if ((float) Math.sqrt(segmentStart.distanceSquared(candidate.point))
                < (float) Math.sqrt(segmentStart.distanceSquared(startSegment.point))) {
              continue;
            }
          }
          endSegment = candidate;
          break;
        }
        if (endSegment != null) {
          return new AutoValue_VehicleSnappingResult(new be<>(startSegment, endSegment),
              SnapResult.SNAPPED);
        }
      }
      // Every start candidate ran out of end candidates that passed the same-segment check.
      return new AutoValue_VehicleSnappingResult(null, SnapResult.UNSNAPPED_BECAUSE_BACKWARDS);
    }
    // candidatePresent had no snap anywhere within the radius.
    return new AutoValue_VehicleSnappingResult(null, SnapResult.UNSNAPPED_BECAUSE_TOO_FAR);
  }

  /**
   * Calls "listener" with particular points along the path between "from" and "to" as long as
   * "to" is beyond "from".
   */
  static void walkSegments(
      Polyline polyline,
      RoutePoint from,
      RoutePoint to,
      SegmentListener listener) {
    // last and curr are reused for every call and changed between calls, so a listener must read
    // coordinates during the call rather than keep the passed objects.
    WorldPoint last = new WorldPoint();
    WorldPoint curr = new WorldPoint(from.point);
    // Example: with from on segment 2 and to on segment 4, the calls are (from.point, vertex 3,
    // 2), (vertex 3, vertex 4, 3) and then (vertex 4, to.point, 4) below. When to's segment is not
    // after from's, the loop is skipped and one call covers from.point to to.point.
    for (int i = from.segmentIndex + 1; i <= to.segmentIndex; i++) {
      last.x = curr.x;
      last.y = curr.y;
      last.z = curr.z;
      curr.x = polyline.coords[2 * i];
      curr.y = polyline.coords[2 * i + 1];
      // Intermediate polyline vertices get z 0.
      curr.z = 0;
      listener.onSegment(last, curr, i - 1);
    }
    last.x = curr.x;
    last.y = curr.y;
    last.z = curr.z;
    curr.x = to.point.x;
    curr.y = to.point.y;
    curr.z = to.point.z;
    // The final piece runs from the last vertex reached to to.point and is reported with to's
    // segment index.
    listener.onSegment(last, curr, to.segmentIndex);
  }

  /** Removes the vehicle animation and releases the marker icon. */
  public final void removeVehicle() {
    // Each step is skipped when there is nothing to cancel or release, so this can run before any
    // marker was shown.
    RenderableAnimation subscription = this.vehicleSubscription;
    if (subscription != null) {
      subscription.cancel();
    }
    if (vehicleMarker != null) {
      mapEngineProvider.get().release(vehicleMarker);
    }
  }

  /**
   * Shows the vehicle at the given position. The marker is rebuilt only when the vehicle's icon
   * info has changed.
   */
  private final void showVehicle(WorldPoint position, Runnable onSnapped, Runnable onNewPosition) {
    // The age passed is the clock's current milliseconds minus lastUpdateMillis, and it decides
    // whether the config is marked stale.
    VehicleIconConfig vehicleInfo =
        VehicleTrackerFactory.buildVehicleInfo(
            transitRoute,
            org.b.a.n.e(clock.getTimeMillis() - lastUpdateMillis));
    // No icon id means nothing is drawn. An unchanged config leaves the current marker as it is,
    // even when position differs from where it is shown.
    if (vehicleInfo == null) {
      return;
    } else if (vehicleInfo.equals(lastVehicleInfo)) {
      return;
    }

    VehicleTrackerFactory factory = this.factory;
    VehicleRenderer iconRenderer = factory.vehicleRenderer;
    String iconId = vehicleInfo.iconId();
    // A null drawable from the loader leaves iconBitmap null, so no marker is built and the method
    // returns before touching the current one.
    Drawable icon =
        iconRenderer.iconLoader.loadIcon(iconId, PixelSize.SVG_LIGHT, (DrawableCallback) null);
    Bitmap iconBitmap;
    if (icon != null) {
      // Sizes scale with screen density: at 2.0 the icon is 36 px and the base below is 64 px, so
      // the icon is drawn at (14, 14) to sit centred.
      int iconSize = Math.round(iconRenderer.resources.getDisplayMetrics().density * 18.0F);
      iconBitmap = BitmapUtils.toBitmap(icon, iconSize, iconSize, Bitmap.Config.ARGB_8888);
    } else {
      iconBitmap = null;
    }

    Bitmap markerBitmap;
    if (iconBitmap != null) {
      // Any real-time status selects the rt base drawable.
      Drawable baseDrawable =
          vehicleInfo.realTimeStatus() != null
              ? iconRenderer.resources.getDrawable(R.drawable.vehicle_base_m_rt)
              : iconRenderer.resources.getDrawable(R.drawable.vehicle_base_m);
      int baseSize = Math.round(iconRenderer.resources.getDisplayMetrics().density * 32.0F);
      markerBitmap =
          BitmapUtils.toBitmap(baseDrawable, baseSize, baseSize, Bitmap.Config.ARGB_8888);
      Canvas canvas = new Canvas(markerBitmap);
      boolean stale = vehicleInfo.isStale();
      float iconLeft = (canvas.getWidth() - iconBitmap.getWidth()) / 2.0F;
      float iconTop = (canvas.getHeight() - iconBitmap.getHeight()) / 2.0F;
      Paint paint;
      // A stale vehicle's icon is drawn with alpha 80 of 255, just under a third opaque; a null
      // paint draws it fully opaque.
      if (stale) {
        paint = new Paint();
        paint.setAlpha(80);
      } else {
        paint = null;
      }
      canvas.drawBitmap(iconBitmap, iconLeft, iconTop, paint);

      ItineraryShiftStatus realTimeStatus = vehicleInfo.realTimeStatus();
      // The status dot goes near the top-left corner: at density 2.0 it is 14 px and is drawn at
      // (8, 8).
      if (realTimeStatus == ItineraryShiftStatus.ON_TIME
          || realTimeStatus == ItineraryShiftStatus.CHANGED) {
        Drawable statusDrawable =
            realTimeStatus == ItineraryShiftStatus.ON_TIME
                ? iconRenderer.resources.getDrawable(R.drawable.vehicle_attr_rt_green)
                : iconRenderer.resources.getDrawable(R.drawable.vehicle_attr_rt_red);
        int statusSize = Math.round(iconRenderer.resources.getDisplayMetrics().density * 7.0F);
        Bitmap statusBitmap =
            BitmapUtils.toBitmap(statusDrawable, statusSize, statusSize, Bitmap.Config.ARGB_8888);
        float statusOffset = Math.round(iconRenderer.resources.getDisplayMetrics().density * 4.0F);
        canvas.drawBitmap(statusBitmap, statusOffset, statusOffset, null);
      }

      NoticeSeverity noticeSeverity = vehicleInfo.noticeSeverity();
      // The notice badge goes near the top-right corner: at density 2.0 it is 20 px and is drawn
      // at x = 64 − 20 − 2 = 42 and y = 6.
      if (noticeSeverity == NoticeSeverity.ALERT || noticeSeverity == NoticeSeverity.WARNING) {
        Drawable noticeDrawable =
            noticeSeverity == NoticeSeverity.ALERT
                ? iconRenderer.resources.getDrawable(R.drawable.vehicle_attr_alert)
                : iconRenderer.resources.getDrawable(R.drawable.vehicle_attr_warning);
        int noticeSize = Math.round(iconRenderer.resources.getDisplayMetrics().density * 10.0F);
        Bitmap noticeBitmap =
            BitmapUtils.toBitmap(noticeDrawable, noticeSize, noticeSize, Bitmap.Config.ARGB_8888);
        canvas.drawBitmap(
            noticeBitmap,
            canvas.getWidth() - noticeBitmap.getWidth()
                - Math.round(iconRenderer.resources.getDisplayMetrics().density),
            Math.round(iconRenderer.resources.getDisplayMetrics().density * 3.0F),
            null);
      }
    } else {
      markerBitmap = null;
    }

    RenderContext renderContext;
    if (markerBitmap != null) {
      renderContext =
          factory.mapViewController.getRenderer().getIconFactory().createIcon(markerBitmap);
    } else {
      renderContext = null;
    }
    // Returning before the release keeps the previous marker and its config, so the next call
    // tries the rebuild again.
    if (renderContext == null) {
      return;
    }

    // Release the previous marker icon.
    if (vehicleMarker != null) {
      mapEngineProvider.get().release(vehicleMarker);
    }

    vehicleMarker = renderContext;
    lastVehicleInfo = vehicleInfo;
    // The old animation is cancelled before the new one replaces it in vehicleSubscription.
    RenderableAnimation subscription = this.vehicleSubscription;
    if (subscription != null) {
      subscription.cancel();
    }

    long updateMillis = this.lastUpdateMillis;
    StationStatusInfo route = transitRoute;
    FeatureProto request =
        VehicleTrackerFactory.buildVehicleRequest(renderContext, position, usesLiveData);
    SharingHub sharingHub = factory.sharingHub;
    VehicleInfoComponent infoComponent =
        new VehicleInfoComponent(
            sharingHub.context,
            sharingHub.resources,
            sharingHub.timeFormatter,
            updateMillis,
            route,
            false);
    MarkerStateBuilder stateBuilder = new MarkerStateBuilderImpl().setAlpha(1.0F).setScale(1.0F);
    AnchorMode unspecifiedMode = AnchorMode.UNSPECIFIED;
    stateBuilder.setRotation(0.0F);
    stateBuilder.setAnchorMode(unspecifiedMode);
    // Rotation and anchor mode are set twice; the later SCREEN_RELATIVE call is the last one
    // applied before build().
    stateBuilder.position = position;
    AnchorMode screenRelativeMode = AnchorMode.SCREEN_RELATIVE;
    stateBuilder.setRotation(0.0F);
    stateBuilder.setAnchorMode(screenRelativeMode);
    stateBuilder.components.put(MarkerInfoComponent.class, infoComponent);
    MarkerState markerState = stateBuilder.build();
    AnimationFactory animationFactory = factory.animationFactory;
    MapComponentRefs mapRefs = factory.mapRefs;
    ScoringOptions scoringOptions =
        new ScoringOptionsBuilder()
            .setRank(0)
            .setFeatureKind(FeatureKind.TRANSIT_VEHICLE)
            .setRank(0)
            .setScorer(VehicleScorer.INSTANCE);
    RenderableHitTester hitTester = factory.hitTester;
    // The new animation carries the request built around the icon's texture id, the marker state
    // with its info component, and one IconRenderable that calls onNewPosition; onSnapped is
    // handed to createAnimation.
    this.vehicleSubscription =
        animationFactory.createAnimation(
            request,
            markerState,
            en.a(
                new IconRenderable(
                    mapRefs.iconManager, mapRefs.mapView, scoringOptions, hitTester, onNewPosition)),
            null,
            onSnapped);
  }
}
