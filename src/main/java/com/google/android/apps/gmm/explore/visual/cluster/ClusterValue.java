/*
 * Concrete immutable Cluster that keeps centroid, bounds, photo and size in final fields.
 * Equality, hashing and the string form all come from these four values, and equals accepts any
 * Cluster with matching getters.
 */
package com.google.android.apps.gmm.explore.visual.cluster;

import com.google.android.apps.gmm.map.geometry.LatLngBounds2;
import com.google.android.apps.gmm.map.geometry.WorldPoint;

/**
 * An immutable value class describing a cluster of items. Contains the centroid of the points in
 * the cluster, cluster's bounds, a photo representing the cluster and the cluster's size.
 */
public final class ClusterValue extends Cluster {
  private final WorldPoint centroid;
  private final LatLngBounds2 bounds;
  private final Photo photo;
  private final int size;

  /**
   * A null photo is rejected with NullPointerException. Centroid, bounds and size are stored as
   * passed.
   */
  public ClusterValue(WorldPoint centroid, LatLngBounds2 bounds, Photo photo, int size) {
    this.centroid = centroid;
    this.bounds = bounds;
    if (photo == null) {
      throw new NullPointerException("Null photo");
    }
    this.photo = photo;
    this.size = size;
  }

  @Override
  public final WorldPoint getCentroid() {
    return centroid;
  }

  @Override
  public final LatLngBounds2 getBounds() {
    return bounds;
  }

  @Override
  public final Photo getPhoto() {
    return photo;
  }

  @Override
  public final int getSize() {
    return size;
  }

  @Override
  public final String toString() {
    String centroidString = String.valueOf(centroid);
    String boundsString = String.valueOf(bounds);
    String photoString = String.valueOf(photo);
    int clusterSize = size;
    // The 53 is a capacity hint: 42 characters of fixed text plus 11 for the longest int, such as
    // -2147483648. The builder still grows past it if needed.
    return new StringBuilder(
            53 + String.valueOf(centroidString).length() + String.valueOf(boundsString).length()
                + String.valueOf(photoString).length())
        .append("Cluster{centroid=")
        .append(centroidString)
        .append(", bounds=")
        .append(boundsString)
        .append(", photo=")
        .append(photoString)
        .append(", size=")
        .append(clusterSize)
        .append("}")
        .toString();
  }

  @Override
  public final boolean equals(Object obj) {
    boolean equal = true;
    if (obj == this) {
      equal = true;
    } else if (obj instanceof Cluster) {
      Cluster cluster = (Cluster) obj;
      // All four properties must match, and the other object's values are read through its
      // getters, so any Cluster implementation with the same values counts as equal.
      equal = centroid.equals(cluster.getCentroid()) && bounds.equals(cluster.getBounds()) && photo
          .equals(cluster.getPhoto()) && size == cluster.getSize();
    } else {
      equal = false;
    }
    return equal;
  }

  @Override
  public final int hashCode() {
    // Folds the fields in order (centroid, bounds, photo, size): XOR the running value with each
    // field's hash, then multiply by 1000003, letting int overflow wrap. Equal clusters therefore
    // hash equally.
    return (((centroid.hashCode() ^ 1000003) * 1000003 ^ bounds.hashCode()) * 1000003 ^ photo
        .hashCode()) * 1000003 ^ size;
  }
}
