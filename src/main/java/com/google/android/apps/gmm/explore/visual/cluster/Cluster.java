package com.google.android.apps.gmm.explore.visual.cluster;

import com.google.android.apps.gmm.map.geometry.LatLngBounds2;
import com.google.android.apps.gmm.map.geometry.WorldPoint;

/**
 * An immutable value class describing a cluster of items. Contains the centroid of the points in
 * the cluster, cluster's bounds, a photo representing the cluster and the cluster's size.
 */
public abstract class Cluster {

  /**
   * Gets the centroid.
   */
  public abstract WorldPoint getCentroid();

  /**
   * Gets cluster's bounds.
   */
  public abstract LatLngBounds2 getBounds();

  /**
   * Gets cluster's photo.
   */
  public abstract Photo getPhoto();

  /**
   * Gets cluster's size.
   */
  public abstract int getSize();
}
