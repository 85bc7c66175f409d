/*
 * Fuses orientation samples into a smoothed north-referenced pose, fits a magnetic centre and
 * north vector from angle-tagged position samples, and reports heading and bearing on demand.
 * addHeadingSample turns each sample about z by its weight and blends it into pendingPose with a
 * weight that grows with the gap since the previous accepted sample; it resets the estimate when
 * the weighted disagreement exceeds 30 degrees. addMagSample keeps samples in twelve 30 degree
 * angle bins. Once it can pair a new sample with two well-separated stored ones, it intersects two
 * circles to get a centre candidate and blends that into magCentre and magNorth. checkHeading and
 * checkBearing give results only while currentTime is within 500 ms of the clock, cache them per
 * currentTime, and mark the estimate lost when the heading axis tilts more than 30 degrees.
 * Scratch quaternions come from the allocPose pool.
 */
package com.google.android.apps.gmm.location.subscribers;

import f.meta.RuntimeMarker;
import com.google.android.apps.gmm.location.compass.Quaternion;
import com.google.android.apps.gmm.location.model.MotionSample;
import com.google.android.apps.gmm.location.filter.state.HypothesisListener;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.libraries.time.Clock;
import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;
import java.util.ArrayList;
import java.util.List;

public class HeadingEstimator {
  /**
   * ln 0.5, so exp(logOfHalf * t / 5) equals 0.5 raised to t / 5, a five-second half-life in
   * addHeadingSample.
   */
  public static final float logOfHalf = (float) Math.log(0.5);
  public static final float threeDegreesRadians = (float) Math.toRadians(3.0);
  public static final float oneDegreeRadians = (float) Math.toRadians(1.0);
  /*
   * Maximum angle drift rate: 15 deg/min.
   */
  private static final float maxDriftRate = (float) Math.toRadians(15.0) / 60f;
  /*
   * Minimum angle drift rate: 2 deg/min.
   */
  private static final float minDriftRate = (float) Math.toRadians(2.0) / 60f;
  /**
   * Largest accepted weighted disagreement between a heading sample and the current pose; above it
   * the estimate is reset, and while lost the limit is half of this, 15 degrees.
   */
  private static final float maxAngleError = (float) Math.toRadians(30.0);
  private static final float sampleWeighting = 0.7f;
  /*
   * Maximum tilt of the heading axis from vertical before the estimate counts as lost.
   */
  private static final float maxTurnAngle = (float) Math.toRadians(30.0);
  public static final float halfTurnRadians = (float) Math.toRadians(180.0);
  public static final float twentyDegreesRadians = (float) Math.toRadians(20.0);
  public static final float fifteenDegreesRadians = (float) Math.toRadians(15.0);

  @RuntimeMarker public HypothesisListener headingSource;
  /**
   * Smoothed pose: pendingPose raised to 1 / northPoseWeight, which undoes the pull toward
   * identity that pendingPose starts from after reset.
   */
  private final Quaternion northHeadingPose = new Quaternion();
  /**
   * Blend accumulator that is identity after reset and moves part of the way toward each accepted
   * sample.
   */
  private final Quaternion pendingPose = new Quaternion();
  public final Quaternion headingDirection = new Quaternion(0, 1);
  public final Quaternion northAxis = new Quaternion();
  public final Quaternion driftPerSec = new Quaternion();
  public final Quaternion magneticPose = new Quaternion();
  public final Quaternion magCentre = new Quaternion();
  /**
   * Unnormalized moving sum of centre candidates; magCentre is this divided by magCentreWeight,
   * and magNorthDelta works the same way with magNorthWeight.
   */
  private final Quaternion magCentreDelta = new Quaternion(0, 0);
  public final Quaternion magNorth = new Quaternion();
  private final Quaternion magNorthDelta = new Quaternion(0, 0);
  public final HeadingSample[] recentSamples = { new HeadingSample(this), new HeadingSample(this),
      new HeadingSample(this) };
  public final Clock clock;
  @RuntimeMarker public final EventBus listener;
  public long timeOffset = 0;
  public long lastTimestamp;
  public long lastUpdateTime;
  public long currentTime;
  public final HeadingSample sampleA = new HeadingSample(this);
  public final HeadingSample sampleB = new HeadingSample(this);
  public int stableCount;
  private long lastSampleTime;
  private boolean hasNorthSample;
  private boolean hasMagSample;
  private long lastBearingCheck;
  public float rawBearing;
  public int poolIndex;
  /*
   * Quaternions handed out by allocPose(), reused to reduce allocations.
   */
  public final List<Quaternion> poolPoses = new ArrayList<Quaternion>();
  public float headingVariance;
  /**
   * Scale for the centre-candidate gate in addMagSample: a candidate is blended only if its
   * distance from magCentre times magCentreWeight is at most 0.75 of this.
   */
  public float magRadius;
  public float magCentreWeight;
  public boolean headingValid;
  public float bearing;
  public boolean needsReset;
  public float driftBlendWeight;
  private float baseTimeOffset;
  @RuntimeMarker private SampleBins sampleBins;
  private boolean bearingReady;
  public boolean lost;
  public float heading;
  /**
   * Running weighted sum of spread + 2 * radius, divided by northPoseWeight to give
   * baseTimeOffset.
   */
  private float weightedSum;
  /**
   * Total blended weight, 0 after reset; an accepted sample with blend weight b maps it to w(1 -
   * b) + b, so it never exceeds 1, and two samples with b = 0.5 give 0.5 then 0.75.
   */
  private float northPoseWeight;
  private float magNorthWeight;

  public HeadingEstimator(Clock clock, @RuntimeMarker EventBus listener) {
    // checkNotNull throws on a null clock; listener may be null, and reset checks it before
    // posting.
    this.clock = Preconditions.checkNotNull(clock);
    this.listener = listener;
  }

  /*
   * Get a free quaternion object from the pool, or allocate a new one.
   */
  final Quaternion allocPose() {
    // Returns the entry at poolIndex and advances the index, appending a new Quaternion only when
    // the index has reached the list's end; an entry that already existed may hold earlier values,
    // so each caller here writes the object before reading it.
    if (poolIndex == poolPoses.size()) {
      poolPoses.add(new Quaternion());
    }
    Quaternion pose = poolPoses.get(poolIndex++);
    return pose;
  }

  final void reset() {
    // Posts only when a pose had been built since the last reset, so back-to-back resets post
    // once.
    if ((listener != null) && (northPoseWeight > 0f)) {
      listener.post(new MotionSample(0f, Float.MAX_VALUE, 0f, false));
    }

    stableCount = 0;
    lastUpdateTime = 0l;
    lastBearingCheck = 0l;
    // pendingPose returns to identity and northPoseWeight to 0, so the next accepted sample sets
    // northHeadingPose outright; northHeadingPose itself is kept, but checkHeading ignores it
    // while the weight is 0.
    pendingPose.x = 0;
    pendingPose.y = 0;
    pendingPose.z = 0;
    pendingPose.w = 1;
    weightedSum = 0;
    northPoseWeight = 0;
    lost = false;
    needsReset = true;
    // With magCentreWeight 0, the next centre candidate's gate has a left side of 0, and a null
    // sampleBins makes binning restart from empty bins.
    magCentreDelta.x = 0;
    magCentreDelta.y = 0;
    magCentreDelta.z = 0;
    magCentreDelta.w = 0;
    magCentreWeight = 0;
    magNorthWeight = 0;
    sampleBins = null;
  }

  /*
   * Blends a new orientation sample into northHeadingPose.
   */
  final void addHeadingSample(HeadingSample sample, boolean hadAccuracy) {
    // Turns the sample's offsetPose by -weight radians about z; initialRot is the rotation that is
    // compared and blended.
    Quaternion rot = allocPose().setAxisAngle(0, 0, 1, -sample.weight);
    final Quaternion initialRot = rot.multiply(rot, sample.offsetPose);
    // q and -q are the same rotation; use the sign closer to the current pose.
    float dot = northHeadingPose.dot(initialRot);
    if (dot < 0) {
      initialRot.scale(-1f);
      dot = -dot;
    }
    // For unit quaternions acos(dot) is half the angle between the two rotations, so doubling
    // gives the full angle, scaled by northPoseWeight. Right after reset the weight is 0 and any
    // sample passes. Example: a 20 degree difference at weight 0.5 gives 10 degrees.
    float errorEstimate = (float) Math.abs(Math.acos(dot)) * (northPoseWeight + northPoseWeight);
    // While lost, a disagreement above 15 degrees resets the estimate and this sample is dropped,
    // not blended.
    if (lost && (errorEstimate > (maxAngleError / 2))) {
      reset();
    } else {
      // A hadAccuracy sample that disagrees by more than 1.7 times the current drift (capped at 30
      // degrees) is only skipped, with no reset; other samples reset above 30 degrees, and that
      // sample is dropped too.
      if (hadAccuracy && (errorEstimate > Math.min(computeHeadingDrift() * 1.7, maxAngleError))) {
        return;
      } else if (errorEstimate > maxAngleError) {
        reset();
      } else {
        // The new sample's weight is one half after five seconds without samples.
        long lastTime = lastSampleTime;
        // Gap in seconds, with 5 s assumed when no sample was ever accepted (reset does not clear
        // lastSampleTime) and a 1 s floor. A 1 s gap gives blendWeight 1 - 0.5^0.2, about 0.13, a
        // 5 s gap gives 0.5, and hadAccuracy scales either by 0.7.
        float lastInterval = (lastTime == 0) ? 5 : (sample.timestamp - lastTime) * 0.001f;
        float interval = Math.max(lastInterval, 1f);
        float blendWeight = 1f - (float) Math.exp(logOfHalf * interval / 5f);
        if (hadAccuracy) {
          blendWeight *= sampleWeighting;
        }
        // The remaining rotation pendingPose * conj(initialRot) is raised to 1 - blendWeight and
        // reapplied. From identity with blendWeight 0.5 this gives initialRot^0.5, and the later
        // power of 1 / northPoseWeight = 2 gives back initialRot.
        pendingPose.multiplyByConjugate(pendingPose, initialRot);
        pendingPose.power(pendingPose, (1 - blendWeight));
        pendingPose.multiply(pendingPose, initialRot);
        // Renormalize; near unit length (l + 1) / 2 stands in for the square root.
        float lengthSquared = pendingPose.dot(pendingPose);
        float length;
        if (Math.abs(1 - lengthSquared) < 0.0002f) {
          length = (lengthSquared + 1) / 2;
        } else {
          length = (float) Math.sqrt(lengthSquared);
        }
        // A zero-length result falls back to identity instead of dividing by zero.
        if (length != 0) {
          float inverse = 1 / length;
          pendingPose.x *= inverse;
          pendingPose.y *= inverse;
          pendingPose.z *= inverse;
          pendingPose.w = inverse * pendingPose.w;
        } else {
          pendingPose.x = 0;
          pendingPose.y = 0;
          pendingPose.z = 0;
          pendingPose.w = 1;
        }
        northPoseWeight = northPoseWeight * (1 - blendWeight) + blendWeight;
        northHeadingPose.set(pendingPose);
        northHeadingPose.power(northHeadingPose, 1f / northPoseWeight);
        weightedSum = weightedSum * (1 - blendWeight)
            + blendWeight * (sample.spread + (sample.radius + sample.radius));
        // Weighted mean of spread + 2 * radius over accepted samples; computeHeadingDrift starts
        // from it.
        baseTimeOffset = weightedSum / northPoseWeight;
        lastSampleTime = sample.timestamp;
        hasNorthSample |= !hadAccuracy;
        hasMagSample |= hadAccuracy;
        // An accepted sample clears lost, so checkHeading can report again.
        lost = false;
      }
    }
  }

  /**
   * The radius parameter is used as an angle: it is wrapped into [0, 2π) and picks one of twelve
   * 30 degree bins. Each call either stores the sample, or removes two stored samples and uses the
   * triple to update magCentre and magNorth; in that case the new sample is not stored.
   */
  final void addMagSample(HeadingSample sample, float radius) {
    if (sample.valid) {
      if (sampleBins == null) {
        sampleBins = new SampleBins();
      }

      radius = wrapTwoPi(radius);
      // Example: 100 degrees gives 12 * 100 / 360 = 3.33, so bin 3; the clamp catches float
      // rounding up to 12 just below 2π.
      int bin = (int) (12f * radius / (2 * Math.PI));
      if (bin >= 12) {
        bin = 11;
      }
      // Pick the least used filled bin that is at least 60 degrees away from this one.
      int firstBin = -1;
      int firstBinDist = -1;
      int firstBinFill = -1;
      // Offsets 2 to 10 skip this bin and its two neighbours; among non-empty bins the least used
      // wins, and on a tie the first one found is kept.
      for (int i = 2; i <= 10; ++i) {
        int binnum = (bin + i) % 12;
        if ((sampleBins.counts[binnum] > 0)
            && ((firstBin == -1) || (firstBinFill > sampleBins.uses[binnum]))) {
          firstBinFill = sampleBins.uses[binnum];
          firstBin = binnum;
          firstBinDist = i;
        }
      }
      // And a second one, also at least two bins away from the first.
      int secondBin = -1;
      if (firstBin != -1) {
        int secondBinFill = -1;
        for (int i = 2; i <= 10; ++i) {
          int binnum = (bin + i) % 12;
          // Keeping |firstBinDist - i| >= 2 holds the second bin out of the first bin and its
          // neighbours, measured along the same offsets.
          if ((Math.abs(firstBinDist - i) >= 2) && (sampleBins.counts[binnum] > 0)
              && ((secondBin == -1) || (secondBinFill > sampleBins.uses[binnum]))) {
            secondBinFill = sampleBins.uses[binnum];
            secondBin = binnum;
          }
        }
      }
      if ((firstBin == -1) || (secondBin == -1)) {
        // Store the sample; a full bin has a random slot overwritten.
        int index = sampleBins.counts[bin];
        if (index < 64) {
          sampleBins.counts[bin] = index + 1;
          index += bin << 6;
        } else {
          int which = sampleBins.random.nextInt(64);
          index = which + (bin << 6);
        }
        sampleBins.angles[index] = radius;
        sampleBins.poseX[index] = sample.pose.x;
        sampleBins.poseY[index] = sample.pose.y;
        sampleBins.poseZ[index] = sample.pose.z;
      } else {
        // Decrementing the counts takes each stored sample from the top of its bin, so it is
        // consumed and not paired again.
        ++sampleBins.uses[bin];
        ++sampleBins.uses[firstBin];
        ++sampleBins.uses[secondBin];
        int firstIndex = --sampleBins.counts[firstBin] + (firstBin << 6);
        int secondIndex = --sampleBins.counts[secondBin] + (secondBin << 6);
        // Take the two stored samples out of their bins and project them into the plane
        // through the new sample perpendicular to northAxis.
        Quaternion lastPose = sample.pose;
        Quaternion firstPose = allocPose();
        firstPose.x = sampleBins.poseX[firstIndex];
        firstPose.y = sampleBins.poseY[firstIndex];
        firstPose.z = sampleBins.poseZ[firstIndex];
        firstPose.w = 0;
        firstPose.x -= lastPose.x;
        firstPose.y -= lastPose.y;
        firstPose.z -= lastPose.z;
        firstPose.w = 0;
        // Two cross products, each scaled by 1/|northAxis|, give n × (v × n) / |n|², the part of v
        // perpendicular to northAxis.
        float firstScale = 1 / (float) Math.sqrt(northAxis.dot(northAxis));
        firstPose.cross(firstPose, northAxis).scale(firstScale);
        firstPose.cross(northAxis, firstPose).scale(firstScale);
        firstPose = firstPose.add(firstPose, lastPose);
        float firstRadius = sampleBins.angles[firstIndex];

        Quaternion secondPose = allocPose();
        secondPose.x = sampleBins.poseX[secondIndex];
        secondPose.y = sampleBins.poseY[secondIndex];
        secondPose.z = sampleBins.poseZ[secondIndex];
        secondPose.w = 0;
        secondPose.x -= lastPose.x;
        secondPose.y -= lastPose.y;
        secondPose.z -= lastPose.z;
        secondPose.w = 0;
        float secondScale = 1 / (float) Math.sqrt(northAxis.dot(northAxis));
        secondPose.cross(secondPose, northAxis).scale(secondScale);
        secondPose.cross(northAxis, secondPose).scale(secondScale);
        secondPose = secondPose.add(secondPose, lastPose);
        float secondRadius = sampleBins.angles[secondIndex];

        // The sample whose angle lies between the other two becomes the middle one.
        float firstDistance = Math.abs(wrapPi(radius - firstRadius));
        float secondDistance = Math.abs(wrapPi(radius - secondRadius));
        float distanceDistance = Math.abs(wrapPi(firstRadius - secondRadius));
        Quaternion middlePose;
        float firstAngle;
        float secondAngle;
        if (!(distanceDistance < firstDistance) && !(distanceDistance < secondDistance)) {
          firstAngle = firstRadius;
          secondAngle = secondRadius;
          middlePose = lastPose;
        } else if (firstDistance > secondDistance) {
          firstAngle = firstRadius;
          secondAngle = radius;
          radius = secondRadius;
          middlePose = secondPose;
          secondPose = lastPose;
        } else {
          firstAngle = radius;
          secondAngle = secondRadius;
          radius = firstRadius;
          middlePose = firstPose;
          firstPose = lastPose;
        }

        // Each arc point comes from the middle sample, one outer sample and their angle
        // difference. The two circles centred on probablePoseDeg and discardPoseDeg both pass
        // through middlePose.
        Quaternion probablePoseDeg = allocPose();
        Quaternion discardPoseDeg = allocPose();
        Quaternion phiRotation = allocPose();
        phiRotation =
            phiRotation.setAxisAngle(northAxis.x, northAxis.y, northAxis.z, (float) Math.PI / 2);
        computeArcPoint(probablePoseDeg, middlePose, firstPose, phiRotation, radius - firstAngle);
        computeArcPoint(discardPoseDeg, middlePose, secondPose, phiRotation, radius - secondAngle);
        float probableDistance = probablePoseDeg.distance(middlePose);
        float discardDistance = discardPoseDeg.distance(middlePose);
        Quaternion center1 = allocPose();
        Quaternion center2 = allocPose();
        Quaternion diff = allocPose().set(discardPoseDeg);
        diff.x -= probablePoseDeg.x;
        diff.y -= probablePoseDeg.y;
        diff.z -= probablePoseDeg.z;
        diff.w = 0;
        // Distance between the two circle centres.
        float otherRadius = (float) Math.sqrt(diff.dot(diff));
        // The two circles have to intersect.
        if (otherRadius > (probableDistance + discardDistance)) {
          return;
        }
        if (otherRadius < Math.abs(probableDistance - discardDistance)) {
          return;
        }
        // Coincident centres would divide by zero below.
        if (otherRadius == 0) {
          return;
        }
        // a = (r1² - r2² + d²) / (2d) is the distance from probablePoseDeg along diff to the foot
        // of the common chord, and h = sqrt(r1² - a²) is the half chord. Example: r1 = r2 = 5 and
        // d = 8 give a = 4 and h = 3.
        float probableAngleDeg = (probableDistance * probableDistance)
            - (discardDistance * discardDistance) + (otherRadius * otherRadius);
        probableAngleDeg /= 2 * otherRadius;
        Quaternion gaussianNoise = allocPose();
        gaussianNoise.set(diff);
        gaussianNoise.scale(probableAngleDeg / otherRadius);
        gaussianNoise.add(gaussianNoise, probablePoseDeg);
        otherRadius = (float) Math.sqrt(
            (probableDistance * probableDistance) - (probableAngleDeg * probableAngleDeg));
        float diffLength = diff.dot(diff);
        float x;
        if (Math.abs(1 - diffLength) < 0.0002f) {
          x = (diffLength + 1) / 2;
        } else {
          x = (float) Math.sqrt(diffLength);
        }
        if (x != 0) {
          float inverse = 1 / x;
          diff.x *= inverse;
          diff.y *= inverse;
          diff.z *= inverse;
          diff.w = inverse * diff.w;
        } else {
          diff.x = 0;
          diff.y = 0;
          diff.z = 0;
          diff.w = 1;
        }
        // diff becomes the unit direction between the centres, scaled to the half chord h.
        diff.scale(otherRadius);
        // The two intersection points lie a quarter turn either side of the centre line.
        center1.set(diff);
        center1.multiply(phiRotation, center1);
        center1.multiplyByConjugate(center1, phiRotation);
        center1.add(center1, gaussianNoise);
        center2.set(diff);
        center2.conjugateAndMultiply(phiRotation, center2);
        center2.multiply(center2, phiRotation);
        center2.add(center2, gaussianNoise);

        // Keep the intersection point farther from the middle sample.
        if (!(center1.distance(middlePose) < center2.distance(middlePose))) {
          center2 = center1;
        }
        Quaternion center2Diff = allocPose().set(center2);
        center2Diff.x -= magCentre.x;
        center2Diff.y -= magCentre.y;
        center2Diff.z -= magCentre.z;
        center2Diff.w = 0;
        float center2DiffLength = (float) Math.sqrt(center2Diff.dot(center2Diff));
        // With magCentreWeight 0 after reset, any candidate passes this gate.
        if (!((center2DiffLength * magCentreWeight) > (magRadius * 0.75))) {
          center2.scale(0.05f);
          // Moving average with factor 0.95 and bias correction: dividing by magCentreWeight makes
          // the first candidate after reset (weight 0.05) become magCentre exactly, and later
          // candidates count about 5 percent each as the weight nears 1.
          magCentreDelta.scale(0.95f).add(magCentreDelta, center2);
          magCentreWeight = magCentreWeight * 0.95f + 0.05f;
          magCentre.set(magCentreDelta).scale(1f / magCentreWeight);
          // Each point of the triple goes with its own angle; after the swap above, radius holds
          // the middle angle.
          updateMagNorth(middlePose, radius);
          updateMagNorth(firstPose, firstAngle);
          updateMagNorth(secondPose, secondAngle);
        }
      }
    }
  }

  /*
   * Stores in out the midpoint of prevPose and otherPose, moved perpendicular to the chord
   * between them by half the chord length over tan(pi - angle).
   */
  private void computeArcPoint(
      Quaternion out, Quaternion prevPose, Quaternion otherPose, Quaternion pos, float angle) {
    // tan(π - angle) = -tan(angle): an angle of π/4 moves the point by -c/2, where c is the chord
    // length, and an angle near π/2 leaves it near the midpoint.
    final double dist = Math.PI - angle;
    Quaternion arcPoint = allocPose().add(prevPose, otherPose).scale(0.5f);
    Quaternion prevPoseDiff = allocPose().set(otherPose);
    prevPoseDiff.x -= prevPose.x;
    prevPoseDiff.y -= prevPose.y;
    prevPoseDiff.z -= prevPose.z;
    prevPoseDiff.w = 0;
    float signedDistance = (float) Math.sqrt(prevPoseDiff.dot(prevPoseDiff));
    float lengthSquared = prevPoseDiff.dot(prevPoseDiff);
    float centerDistance;
    if (Math.abs(1 - lengthSquared) < 0.0002f) {
      centerDistance = (lengthSquared + 1) / 2;
    } else {
      centerDistance = (float) Math.sqrt(lengthSquared);
    }
    if (centerDistance != 0) {
      float inverse = 1 / centerDistance;
      prevPoseDiff.x *= inverse;
      prevPoseDiff.y *= inverse;
      prevPoseDiff.z *= inverse;
      prevPoseDiff.w = inverse * prevPoseDiff.w;
    } else {
      prevPoseDiff.x = 0;
      prevPoseDiff.y = 0;
      prevPoseDiff.z = 0;
      prevPoseDiff.w = 1;
    }
    Quaternion adjustment = allocPose();
    // Conjugating the unit chord direction by pos, the quarter turn about northAxis, turns it 90
    // degrees into the offset direction.
    adjustment.conjugateAndMultiply(pos, prevPoseDiff);
    adjustment.multiply(adjustment, pos);
    float adj2 = (signedDistance / 2) / (float) Math.tan(dist);
    adjustment.scale(adj2);
    out.add(arcPoint, adjustment);
  }

  /**
   * Takes q relative to magCentre, keeps its part perpendicular to northAxis, rotates that about
   * northAxis by distance, and folds it into magNorth with the same 0.95 moving average and bias
   * correction as magCentre.
   */
  private void updateMagNorth(Quaternion q, float distance) {
    // compute a rotation around northAxis by distance
    Quaternion rot1 = allocPose().setAxisAngle(northAxis.x, northAxis.y, northAxis.z, distance);
    Quaternion q2 = allocPose().set(q);
    q2.x -= magCentre.x;
    q2.y -= magCentre.y;
    q2.z -= magCentre.z;
    q2.w = 0;
    float q2DenominatorR3d = 1 / (float) Math.sqrt(northAxis.dot(northAxis));
    q2.cross(q2, northAxis).scale(q2DenominatorR3d);
    q2.cross(northAxis, q2).scale(q2DenominatorR3d);
    q2.multiply(rot1, q2);
    q2.multiplyByConjugate(q2, rot1);
    q2.scale(0.05f);
    magNorthDelta.scale(0.95f).add(magNorthDelta, q2);
    magNorthWeight = magNorthWeight * 0.95f + 0.05f;
    magNorth.set(magNorthDelta).scale(1f / magNorthWeight);
  }

  final boolean checkHeading() {
    long now = clock.currentTimeMillis();
    // No result is reported unless currentTime is within 500 ms of the clock.
    if (now - currentTime > 500) {
      headingValid = false;
    } else {
      // A second call without a newer currentTime returns the cached result. While lost,
      // lastUpdateTime is not advanced, so each call comes back here and returns false.
      if (lastUpdateTime == currentTime) {
        return headingValid;
      }
      headingValid = false;
      if (!lost) {
        // There is no heading before a sample is accepted, and none while driftBlendWeight is 0.
        if ((northPoseWeight > 0) && (driftBlendWeight > 0)) {
          // rot is sampleA's pose relative to the smoothed north pose.
          Quaternion rot = allocPose().multiplyByConjugate(sampleA.offsetPose, northHeadingPose);
          Quaternion rotatedHeadingDirection = allocPose().set(headingDirection);
          rotatedHeadingDirection.multiply(rot, rotatedHeadingDirection);
          rotatedHeadingDirection.multiplyByConjugate(rotatedHeadingDirection, rot);
          // acos of the turned headingDirection's z component is its tilt from the z axis. Above
          // 30 degrees the estimate stays lost until reset or an accepted sample clears it.
          float cx = (float) Math.abs(Math.acos(rotatedHeadingDirection.z));
          if (cx > maxTurnAngle) {
            lost = true;
            needsReset = true;
            stableCount = 0;
          } else {
            // For a rotation about z, rot = (0, 0, sin(θ/2), cos(θ/2)), so twice atan2(z, w)
            // recovers θ; the result lies in (-2π, 2π] and is not wrapped.
            heading = (float) Math.atan2(rot.z, rot.w) * 2;
            headingVariance = computeHeadingDrift();
            headingValid = true;
          }
        }
        lastUpdateTime = currentTime;
      }
    }
    return headingValid;
  }

  /*
   * Heading uncertainty: the base offset plus the drift accumulated since the last sample.
   */
  private float computeHeadingDrift() {
    // Cubing driftBlendWeight leans the rate toward the 15 degree per minute maximum. Weight 0.5
    // gives s = 0.125, so the rate is 0.125 * 2 + 0.875 * 15, about 13.4 degrees per minute,
    // multiplied by the seconds since the last accepted sample.
    float s = (float) Math.pow(driftBlendWeight, 3.0);
    float combinedDriftRate = s * minDriftRate + (1 - s) * maxDriftRate;
    return baseTimeOffset + combinedDriftRate * ((clock.currentTimeMillis() - lastSampleTime) * 0.001f);
  }

  final boolean checkBearing() {
    long now = clock.currentTimeMillis();
    if (now - currentTime > 500) {
      bearingReady = false;
    } else {
      if (lastBearingCheck == currentTime) {
        return bearingReady;
      }
      bearingReady = false;
      if (!lost) {
        // A bearing is reported only once stableCount exceeds 5; reset zeroes stableCount, and so
        // does checkHeading when it finds the estimate lost.
        if (stableCount > 5) {
          bearing = rawBearing;
          bearingReady = true;
        }
        lastBearingCheck = currentTime;
      }
    }
    return bearingReady;
  }

  @Override
  public final String toString() {
    return MoreObjects.toStringHelper(this)
    .add("northHeadingPose", northHeadingPose)
    .add("northHeadingPoseWeight", northPoseWeight)
    .add("driftPerSec", driftPerSec)
    .add("driftBlendWeight", driftBlendWeight)
    .add("magCentreV3", magCentre)
    .add("magNorthV3", magNorth)
    .add("magCentreWeight", magCentreWeight)
    .toString();
  }

  /**
   * Result lies in [0, 2π), for example -π/2 becomes 3π/2; each loop pass moves by one full turn,
   * so far-out inputs take many passes.
   */
  static float wrapTwoPi(float rad) {
    while (rad < 0) {
      rad += (float) (2 * Math.PI);
    }
    while (rad >= 2 * Math.PI) {
      rad -= (float) (2 * Math.PI);
    }
    return rad;
  }

  /**
   * Result lies in (-π, π], for example 3π/2 becomes -π/2 and -π becomes π.
   */
  static float wrapPi(float deviceBearing) {
    while (deviceBearing <= -Math.PI) {
      deviceBearing += (float) (2 * Math.PI);
    }
    while (deviceBearing > Math.PI) {
      deviceBearing -= (float) (2 * Math.PI);
    }
    return deviceBearing;
  }

}
