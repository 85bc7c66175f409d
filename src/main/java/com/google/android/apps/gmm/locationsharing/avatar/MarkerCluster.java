package com.google.android.apps.gmm.locationsharing.avatar;

import com.google.android.apps.gmm.locationsharing.model.LocationSharer;
import com.google.android.apps.gmm.locationsharing.model.PersonId;
import com.google.android.apps.gmm.map.camera2.MapCamera;
import com.google.android.apps.gmm.map.camera2.MapProjection;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.common.c.bf;
import com.google.maps.geo.GeoPoint;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import f.meta.RuntimeMarker;

/**
 * State track for a marker cluster.
 */
final class MarkerCluster {

  /** Backing entries for calculations. */
  public final List<LocationSharer> members;
  public final boolean clustered;

  /** Camera object for anchor. */
  public final MapCamera camera;
  /** Layout object for offsets. */
  public final MarkerLayout layout;

  /** If this cluster contains the viewer. */
  public boolean selected = false;
  /**
   * Person whose membership makes the cluster selected.
   */
  @RuntimeMarker private final PersonId viewer;

  /** Screen anchor of the marker; null when the center cannot be projected. */
  @RuntimeMarker public MarkerOffset anchor;

  /** Fixed marker center; when null the center is computed from the members. */
  public WorldPoint center;
  /**
   * Running sums of member coordinates, averaged in computeCenter.
   */
  private double sumLat;
  private double sumLng;

  MarkerCluster(MarkerLayout layout, LocationSharer entry, MapCamera camera, GeoPoint location,
      boolean clustered, PersonId viewer) {

    this.layout = layout;
    this.camera = camera;
    LocationSharer[] initial = {entry};
    bf.a(1, "arraySize");
    // The member list always starts with this one entry, so it is never empty.
    ArrayList<LocationSharer> list = new ArrayList<LocationSharer>(6);
    Collections.addAll(list, initial);
    this.members = list;
    this.clustered = clustered;
    this.viewer = viewer;

    this.selected = entry.getPrivacySettings().getPersonId().equals(viewer);
    WorldPoint point = new WorldPoint();
    point.setFromLatLng(location.latitude_, location.longitude_);
    // Only the first two values of the projection output are read.
    float[] screen = new float[8];
    int[] anchor;
    // When the point cannot be projected, anchor is left null.
    if (MapProjection.projectToWindow(camera, point, screen)) {
      anchor = new int[] {Math.round(screen[0]), Math.round(screen[1])};
    } else {
      anchor = null;
    }
    // Size is 20 dp for a selected cluster and 14 dp otherwise; at density 2, selected gives 40 px
    // and the anchor sits 80 px above the projected point.
    int size = (int) ((selected ? 20 : 14) * layout.density);
    this.anchor = anchor != null
        ? new MarkerOffset(new WorldPoint(anchor[0], anchor[1] - (size * 2)), size)
        : null;

    sumLat += location.latitude_;
    sumLng += location.longitude_;
  }

  /** Adds the members of another cluster to this one and moves the anchor. */
  public void merge(MarkerCluster other) {
    members.addAll(other.members);
    sumLat += other.sumLat;
    sumLng += other.sumLng;

    // Selection only moves from false to true; merging never clears it.
    if (!selected) {
      for (LocationSharer m : other.members) {
        selected |= m.getPrivacySettings().getPersonId().equals(viewer);
      }
    }

    // recalculate anchor point based on new center
    WorldPoint center = computeCenter();
    float[] screen = new float[8];
    int[] anchor;
    if (MapProjection.projectToWindow(camera, center, screen)) {
      anchor = new int[] {Math.round(screen[0]), Math.round(screen[1])};
    } else {
      anchor = null;
    }
    int size = (int) ((selected ? 20 : 14) * layout.density);
    this.anchor = anchor != null
        ? new MarkerOffset(new WorldPoint(anchor[0], anchor[1] - (size * 2)), size)
        : null;
  }

  final WorldPoint computeCenter() {
    WorldPoint point = center;
    if (point == null) {
      // Safe from division by zero because members always holds at least one entry.
      double avgLat = sumLat / members.size();
      double avgLng = sumLng / members.size();
      point = new WorldPoint();
      point.setFromLatLng(avgLat, avgLng);
    }
    return point;
  }
}
