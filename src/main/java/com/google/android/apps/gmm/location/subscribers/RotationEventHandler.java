/*
 * Feeds rotation-vector events into a HeadingEstimator held as the event payload. A discontinuity
 * reinitializes the estimator from the event's gravity vector. Any other event checks the reset
 * triggers and integrates the rotation into sampleA.offsetPose with tilt and drift correction. It
 * then computes a turn rate, reports a MotionSample and updates the heading bins or a magnetic
 * heading. When more than 800 ms have passed since the last report, it sends a bearing or
 * rate-of-turn observation to headingSource. estimator.northAxis ends each event holding the
 * normalized gravity vector.
 */
package com.google.android.apps.gmm.location.subscribers;

import com.google.android.apps.gmm.location.compass.Quaternion;
import com.google.android.apps.gmm.location.model.MotionSample;
import com.google.android.apps.gmm.location.filter.observations.BearingObservation;
import com.google.android.apps.gmm.location.filter.observations.RateOfTurnObservation;
import com.google.android.apps.gmm.location.filter.state.HypothesisListener;
import com.google.android.apps.gmm.map.location.rawlocationevents.RotationVectorEvent;
import com.google.android.apps.gmm.shared.events.TypedEvent;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;

public final class RotationEventHandler<T> extends TypedEvent<T> {
   private final int variant;

   RotationEventHandler(Class<?> eventClass, T target, ThreadType threadType) {
      super(eventClass, target, threadType);
      this.variant = 0;
   }

   @Override
   public final void handleEvent(Object eventObject) {
      // payload must be a HeadingEstimator and eventObject a RotationVectorEvent, or the casts
      // throw ClassCastException.
      HeadingEstimator estimator = (HeadingEstimator) payload;
      RotationVectorEvent rotation = (RotationVectorEvent) eventObject;
      if (rotation.isDiscontinuity()) {
         estimator.reset();
         Quaternion northAxis = estimator.northAxis;
         float gravityX = rotation.getGravityX();
         float gravityY = rotation.getGravityY();
         float gravityZ = rotation.getGravityZ();
         northAxis.x = gravityX;
         northAxis.y = gravityY;
         northAxis.z = gravityZ;
         northAxis.w = 0.0F;
         // Normalize; close to unit length a first-order approximation of the square root is used.
         float lengthSquared = northAxis.dot(northAxis);
         float length;
         if (Math.abs(1.0F - lengthSquared) < 2.0E-4F) {
            length = (lengthSquared + 1.0F) / 2.0F;
         } else {
            length = (float) Math.sqrt(lengthSquared);
         }

         // A zero vector becomes the identity quaternion (0, 0, 0, 1) instead of being divided by
         // zero.
         if (length != 0.0F) {
            float inverseLength = 1.0F / length;
            northAxis.x *= inverseLength;
            northAxis.y *= inverseLength;
            northAxis.z *= inverseLength;
            northAxis.w = inverseLength * northAxis.w;
         } else {
            northAxis.x = 0.0F;
            northAxis.y = 0.0F;
            northAxis.z = 0.0F;
            northAxis.w = 1.0F;
         }

         // Reseeds offsetPose from the new gravity axis and headingDirection, and clears vecB and
         // poolPoses so nothing from before the discontinuity carries over.
         estimator.sampleA.offsetPose.setCrossAndDot(estimator.northAxis, estimator.headingDirection);

         for (int i = 0; i < 3; ++i) {
            estimator.sampleA.vecB[i] = 0.0D;
         }

         estimator.poolPoses.clear();
      } else {
         // Three independent triggers request a reset and restart the stability count: a rate of
         // turn above maxRateOfTurn, an acceleration above 35, or an interval longer than 0.6 s.
         if (rotation.hasMaxRateOfTurn() && rotation.getMaxRateOfTurn() > HeadingEstimator.maxRateOfTurn) {
            rotation.getMaxRateOfTurn();
            estimator.needsReset = true;
            estimator.resetRequested = true;
            estimator.stableCount = 0;
         }

         if (rotation.hasMaxAcceleration() && rotation.getMaxAcceleration() > 35.0F) {
            rotation.getMaxAcceleration();
            estimator.needsReset = true;
            estimator.resetRequested = true;
            estimator.stableCount = 0;
         }

         // getTimeNanos is read as the interval since the previous event, so 20,000,000 ns gives
         // 0.02 s. The same value scales accumulation and drift and divides the turn angle below.
         float elapsedSeconds = 1e-09F * rotation.getTimeNanos();
         if (elapsedSeconds > 0.6F) {
            estimator.needsReset = true;
            estimator.resetRequested = true;
            estimator.stableCount = 0;
         }

         // The old pose and gravity axis are copied before offsetPose and northAxis are
         // overwritten, because the tilt correction and the turn rate need them.
         Quaternion lastHeadingPose = estimator.allocPose().set(estimator.sampleA.offsetPose);
         Quaternion lastNorthAxis = estimator.allocPose().set(estimator.northAxis);
         Quaternion gravity = estimator.allocPose();
         float gravityX = rotation.getGravityX();
         float gravityY = rotation.getGravityY();
         float gravityZ = rotation.getGravityZ();
         gravity.x = gravityX;
         gravity.y = gravityY;
         gravity.z = gravityZ;
         gravity.w = 0.0F;
         Quaternion normalizedGravity = estimator.northAxis.set(gravity);
         float gravityLengthSquared = normalizedGravity.dot(normalizedGravity);
         float gravityLength;
         if (Math.abs(1.0F - gravityLengthSquared) < 2.0E-4F) {
            gravityLength = (gravityLengthSquared + 1.0F) / 2.0F;
         } else {
            gravityLength = (float) Math.sqrt(gravityLengthSquared);
         }

         if (gravityLength != 0.0F) {
            float inverseLength = 1.0F / gravityLength;
            normalizedGravity.x *= inverseLength;
            normalizedGravity.y *= inverseLength;
            normalizedGravity.z *= inverseLength;
            normalizedGravity.w = inverseLength * normalizedGravity.w;
         } else {
            normalizedGravity.x = 0.0F;
            normalizedGravity.y = 0.0F;
            normalizedGravity.z = 0.0F;
            normalizedGravity.w = 1.0F;
         }

         estimator.currentTime = estimator.clock.elapsedRealtime();
         estimator.sampleA.updateTime += rotation.getTimeNanos();
         // sampleA.pose holds the raw magnetic field vector with w 0, and valid records whether
         // the event carried one.
         estimator.sampleA.valid = rotation.hasMagneticField();
         Quaternion magneticField = estimator.sampleA.pose;
         float magneticFieldX = rotation.getMagneticFieldX();
         float magneticFieldY = rotation.getMagneticFieldY();
         float magneticFieldZ = rotation.getMagneticFieldZ();
         magneticField.x = magneticFieldX;
         magneticField.y = magneticFieldY;
         magneticField.z = magneticFieldZ;
         magneticField.w = 0.0F;
         HeadingSample.accumulate(estimator.sampleA.vecB, gravity, elapsedSeconds);
         Quaternion rotationDelta = estimator.allocPose();
         float x = rotation.getX();
         float y = rotation.getY();
         float z = rotation.getZ();
         float w = rotation.getW();
         rotationDelta.x = x;
         rotationDelta.y = y;
         rotationDelta.z = z;
         rotationDelta.w = w;
         // rotatedNorth combines rotationDelta with the previous gravity axis on both sides, and
         // tiltCorrection compares it with the newly measured axis. The axis-angle form of the
         // correction feeds the horizontal accumulator, and rotationDelta with the correction
         // removed feeds the vertical one.
         Quaternion rotatedNorth = estimator.allocPose();
         rotatedNorth.conjugateAndMultiply(rotationDelta, lastNorthAxis);
         rotatedNorth.multiply(rotatedNorth, rotationDelta);
         Quaternion tiltCorrection = estimator.allocPose().setCrossAndDot(rotatedNorth, estimator.northAxis);
         HeadingSample horizontalSample = estimator.sampleA;
         double[] horizontal = horizontalSample.horizontalAccumulator;
         Quaternion horizontalAxis = horizontalSample.poseAllocator.allocPose();
         HeadingSample.accumulate(horizontal, horizontalAxis, horizontalAxis.toAxisAngle(tiltCorrection));
         Quaternion verticalRotation = estimator.allocPose().multiplyByConjugate(rotationDelta, tiltCorrection);
         HeadingSample verticalSample = estimator.sampleA;
         double[] vertical = verticalSample.verticalAccumulator;
         Quaternion verticalAxis = verticalSample.poseAllocator.allocPose();
         HeadingSample.accumulate(vertical, verticalAxis, verticalAxis.toAxisAngle(verticalRotation));
         Quaternion offsetPose = estimator.sampleA.offsetPose;
         // The pose advances by this event's rotation, then the drift rate scaled by
         // elapsedSeconds is taken out.
         offsetPose.multiply(offsetPose, rotationDelta);
         Quaternion drift = estimator.allocPose().slerp(estimator.driftPerSec, elapsedSeconds);
         Quaternion driftedPose = estimator.sampleA.offsetPose;
         driftedPose.multiplyByConjugate(driftedPose, drift);
         // headingDirection is carried into the current pose, and a correction from it to the
         // gravity axis is applied.
         Quaternion headingInPose = estimator.allocPose();
         Quaternion headingDirection = estimator.headingDirection;
         Quaternion currentPose = estimator.sampleA.offsetPose;
         headingInPose.conjugateAndMultiply(currentPose, headingDirection);
         headingInPose.multiply(headingInPose, currentPose);
         Quaternion correction = estimator.allocPose().setCrossAndDot(estimator.northAxis, headingInPose);
         Quaternion correctedPose = estimator.sampleA.offsetPose;
         correctedPose.multiply(correctedPose, correction);
         Quaternion pose = estimator.sampleA.offsetPose;
         float poseLengthSquared = pose.dot(pose);
         float poseLength;
         // Renormalizes after the multiplications. Example: a squared length of 1.0001 passes the
         // near-unit test and gives length 1.00005 without a square root.
         if (Math.abs(1.0F - poseLengthSquared) < 2.0E-4F) {
            poseLength = (poseLengthSquared + 1.0F) / 2.0F;
         } else {
            poseLength = (float) Math.sqrt(poseLengthSquared);
         }

         if (poseLength != 0.0F) {
            float inverseLength = 1.0F / poseLength;
            pose.x *= inverseLength;
            pose.y *= inverseLength;
            pose.z *= inverseLength;
            pose.w = inverseLength * pose.w;
         } else {
            pose.x = 0.0F;
            pose.y = 0.0F;
            pose.z = 0.0F;
            pose.w = 1.0F;
         }

         // The z and w parts of the pose change give the rotation about z, and 2·atan2(z, w)
         // divided by elapsedSeconds is a rate. Example: halfAngle 0.0087 rad over 0.02 s gives
         // 0.87 rad/s.
         Quaternion turn = estimator.allocPose().multiplyByConjugate(estimator.sampleA.offsetPose, lastHeadingPose);
         float halfAngle = (float) Math.atan2(turn.z, turn.w);
         estimator.rawBearing = (halfAngle + halfAngle) / elapsedSeconds;
         estimator.poolIndex = 0;
         ++estimator.stableCount;
         // The MotionSample is in degrees: the heading is negated and wrapped by wrapTwoPi first,
         // and stable is true only for a valid heading whose variance is below
         // stableHeadingThreshold.
         if (estimator.listener != null) {
            estimator.checkHeadingReady();
            boolean valid = estimator.headingValid;
            boolean stable;
            if (valid) {
               stable = estimator.headingVariance < HeadingEstimator.stableHeadingThreshold;
            } else {
               stable = false;
            }

            estimator.listener
                    .onMotionSample(
                            new MotionSample(
                                    (float)
                                            Math.toDegrees(
                                                    HeadingEstimator.wrapTwoPi(
                                                            -estimator.heading)),
                                    (float) Math.toDegrees(estimator.headingVariance),
                                    (float) Math.toDegrees(estimator.rawBearing),
                                    stable));
         }

         estimator.poolIndex = 0;
         // Requires a ready bearing under maxBearingDegrees and a ready heading. A variance under
         // 7 degrees adds the sample to the bins, one over 10 degrees tries a magnetic heading,
         // and one between 7 and 10 does nothing.
         if (estimator.checkBearingReady()
                 && Math.abs(estimator.bearing) < Math.toRadians(HeadingEstimator.maxBearingDegrees)
                 && estimator.checkHeadingReady()) {
            if (estimator.headingVariance < Math.toRadians(7.0D)) {
               estimator.addSampleToBins(estimator.sampleA, estimator.heading);
            } else if (estimator.headingVariance > Math.toRadians(10.0D)) {
               float magneticHeading = -1.0F;
               // magneticHeading stays -1 when any check below fails, and that skips the update.
               computeHeading:
               {
                  if (!estimator.sampleA.valid) {
                     break computeHeading;
                  }

                  if (estimator.magCentreWeight < 0.2F) {
                     break computeHeading;
                  }

                  // The field is taken minus magCentre, and a component along the gravity axis
                  // larger than 20 in magnitude rejects the reading.
                  Quaternion field = estimator.allocPose().set(estimator.sampleA.pose);
                  Quaternion magCentre = estimator.magCentre;
                  field.x -= magCentre.x;
                  field.y -= magCentre.y;
                  field.z -= magCentre.z;
                  field.w = 0.0F;
                  if (Math.abs(field.dot(estimator.northAxis)) > 20.0F) {
                     break computeHeading;
                  }

                  // Project the field onto the plane perpendicular to the gravity axis.
                  Quaternion up = estimator.northAxis;
                  float inverseUpLength = 1.0F / (float) Math.sqrt(up.dot(up));
                  field.cross(field, up).scale(inverseUpLength);
                  field.cross(up, field).scale(inverseUpLength);
                  float fieldStrength = (float) Math.sqrt(field.dot(field));
                  float radius = estimator.magRadius;
                  // The horizontal strength must lie between half and twice magRadius: with a
                  // radius of 40, only 20 to 80 passes.
                  if (fieldStrength > radius + radius) {
                     break computeHeading;
                  }

                  if (fieldStrength < radius * 0.5F) {
                     break computeHeading;
                  }

                  // magNorth is projected onto the same horizontal plane. The angle from the field
                  // to it, negated when the rotation's dot with the gravity axis is negative and
                  // wrapped by wrapTwoPi, gives the heading.
                  Quaternion projectedNorth = estimator.allocPose();
                  Quaternion magNorth = estimator.magNorth;
                  Quaternion upAxis = estimator.northAxis;
                  float inverseLength = 1.0F / (float) Math.sqrt(upAxis.dot(upAxis));
                  projectedNorth.cross(magNorth, upAxis).scale(inverseLength);
                  projectedNorth.cross(upAxis, projectedNorth).scale(inverseLength);
                  Quaternion rotationToNorth = estimator.allocPose().setCrossAndDot(field, projectedNorth);
                  float angle = rotationToNorth.toAxisAngle(rotationToNorth);
                  magneticHeading = HeadingEstimator.wrapTwoPi(
                          rotationToNorth.dot(estimator.northAxis) < 0.0F ? -angle : angle);
               }

               if (magneticHeading != -1.0F) {
                  // The heading goes into weight with a 10 degree spread, and the bearing and time
                  // go into radius and timestamp, before updateNorthHeading reads sampleA.
                  HeadingSample sample = estimator.sampleA;
                  sample.weight = magneticHeading;
                  sample.spread = (float) Math.toRadians(10.0D);
                  HeadingSample bearingSample = estimator.sampleA;
                  bearingSample.radius = estimator.bearing;
                  bearingSample.timestamp = estimator.currentTime;
                  estimator.updateNorthHeading(bearingSample, true);
               }
            }
         }

         estimator.poolIndex = 0;
         // Times are handled as milliseconds, since the gap is divided by 1000 below. This block
         // must run on the location dispatcher thread.
         if (estimator.currentTime - estimator.lastUpdateTime > 800L) {
            ThreadType.LOCATION_DISPATCHER.checkCurrentThread(true);
            HypothesisListener headingSource = estimator.headingSource;
            if (headingSource != null) {
               // The uncertainty scale is sqrt(1 / gap in seconds) but never below 1. A 900 ms gap
               // gives about 1.054, and 2000 ms gives 0.707, which is raised to 1. Because the gap
               // exceeds 800 ms, the scale stays under about 1.118.
               double variance = Math.max(1.0D,
                       Math.sqrt(1.0D / ((estimator.currentTime - estimator.lastUpdateTime) / 1000.0D)));
               // A ready heading with variance under reportHeadingThreshold is sent as a bearing
               // observation in degrees. Otherwise a ready bearing, wrapped by wrapPi, is sent as
               // a rate-of-turn observation scaled from a base of 15.
               if (estimator.checkHeadingReady()
                       && estimator.headingVariance < HeadingEstimator.reportHeadingThreshold) {
                  double headingDegrees = Math.toDegrees(HeadingEstimator.wrapTwoPi(-estimator.heading));
                  double varianceDegrees = Math.toDegrees(estimator.headingVariance);
                  headingSource.onHypothesis(
                          new BearingObservation(
                                  estimator.currentTime,
                                  (float) headingDegrees,
                                  variance * (float) varianceDegrees));
               } else if (estimator.checkBearingReady()) {
                  double bearingDegrees = Math.toDegrees(HeadingEstimator.wrapPi(estimator.bearing));
                  headingSource.onHypothesis(
                          new RateOfTurnObservation(
                                  estimator.currentTime,
                                  (float) bearingDegrees,
                                  variance * 15.0D));
               }
            }

            // Updated even when headingSource is null, so the 800 ms spacing holds either way.
            estimator.lastUpdateTime = estimator.currentTime;
         }

         estimator.poolIndex = 0;
      }

   }
}
