/*
 * Mutable holder for one reading consumed by HeadingEstimator: addHeadingSample reads weight,
 * offsetPose, spread, radius and timestamp, addMagSample reads valid and pose, and checkHeading
 * reads the offsetPose of the estimator's sampleA. The estimator creates its instances once as
 * fields, each tied to it through owner, and their quaternions and arrays are built in the
 * constructor and never replaced.
 */
package com.google.android.apps.gmm.location.subscribers;

import f.meta.RuntimeMarker;
import com.google.android.apps.gmm.location.compass.Quaternion;
import com.google.android.apps.gmm.map.location.probability.LocationFix;

final class HeadingSample {

  @RuntimeMarker public LocationFix mapTile;

  public long updateTime;

  public float weight;

  public float spread;

  public long timestamp;

  public final Quaternion pose;

  public final Quaternion offsetPose;
  public boolean valid;

  public final double[] vecA;

  public final double[] vecK;

  public final double[] vecB;

  public float radius;

  public final HeadingEstimator owner;

  HeadingSample(HeadingEstimator owner) {
    this.owner = owner;
    pose = new Quaternion();
    offsetPose = new Quaternion();
    vecA = new double[3];
    vecK = new double[3];
    vecB = new double[3];
  }

  /**
   * Copies the state of base, except for radius.
   */
  final void copyFrom(HeadingSample base) {
    mapTile = base.mapTile;
    weight = base.weight;
    spread = base.spread;
    timestamp = base.timestamp;
    updateTime = base.updateTime;
    valid = base.valid;
    pose.set(base.pose);
    offsetPose.set(base.offsetPose);
    // The arrays are final and owned by each sample, so values are copied element by element
    // instead of sharing base's arrays.
    for (int i = 0; i < 3; ++i) {
      vecA[i] = base.vecA[i];
      vecK[i] = base.vecK[i];
      vecB[i] = base.vecB[i];
    }
  }

  /**
   * Adds the vector part of v, scaled by weight, to vs.
   */
  static void accumulate(double[] vs, Quaternion v, float weight) {
    vs[0] += v.x * weight;
    vs[1] += v.y * weight;
    vs[2] += v.z * weight;
  }
}
