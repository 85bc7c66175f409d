/*
 * Tracks a moving position as a weighted set of hypotheses, each a Gaussian position on one road
 * segment, and turns them into location fixes. processEvent takes observations: a BLE beacon
 * reading is first turned into a distance observation. Each positioned observation then advances
 * the hypotheses in time (propagate), spreads and merges them (resample), applies itself to each
 * one, and reseeds from nearby segments (initializeHypotheses) when none remain or none fits.
 * getLocationFix runs the same time step and cleanup, then builds a LocationFix with per-route
 * weights, a probability ball and, when a combined hypothesis is likely enough, a snapped on-road
 * position. A hypothesis's mass is likelihoodScale × (cdfToEnd − cdfToStart) × (1 −
 * cdfToMinSpeed). Removed hypotheses go back to hypothesisPool, and currentTime only moves
 * forward.
 */
package com.google.android.apps.gmm.location.subscribers;

import com.google.android.apps.gmm.location.fix.GaussianDistribution;
import com.google.android.apps.gmm.location.rawlocationevents.BleBeaconEvent;
import com.google.android.apps.gmm.location.subscribers.hypotheses.CombinedHypothesis;
import com.google.android.apps.gmm.location.subscribers.hypotheses.Covariance;
import com.google.android.apps.gmm.location.filter.state.DriftState;
import com.google.android.apps.gmm.location.filter.state.HypothesisConstants;
import com.google.android.apps.gmm.location.filter.state.HypothesisPool;
import com.google.android.apps.gmm.location.filter.state.HypothesisUpdate;
import com.google.android.apps.gmm.location.filter.state.RoadConstraint;
import com.google.android.apps.gmm.location.subscribers.hypotheses.RoadPosition;
import com.google.android.apps.gmm.location.filter.state.SegmentHypothesis;
import com.google.android.apps.gmm.location.filter.state.Vector2D;
import com.google.android.apps.gmm.location.filter.observations.BleBeaconObservation;
import com.google.android.apps.gmm.location.filter.observations.GpsSignalObservation;
import com.google.android.apps.gmm.location.filter.observations.SegmentDistanceObservation;
import com.google.android.apps.gmm.location.routes.RouteProvider;
import com.google.android.apps.gmm.map.api.model.Bounds;
import com.google.android.apps.gmm.map.api.model.BoundsList;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.geometry.Polyline;
import com.google.android.apps.gmm.map.api.model.ProjectedPoint;
import com.google.android.apps.gmm.map.internal.style.VertexTree;
import com.google.android.apps.gmm.map.location.fix.FixDetails;
import com.google.android.apps.gmm.map.location.probability.FixExtras;
import com.google.android.apps.gmm.map.location.probability.LocationFix;
import com.google.android.apps.gmm.map.location.probability.LocationFixBuilder;
import com.google.android.apps.gmm.map.location.probability.LocationProbabilityBall;
import com.google.android.apps.gmm.map.location.probability.ProbabilitySegment;
import com.google.android.apps.gmm.map.location.probability.ProbabilitySegmentBuilder;
import com.google.android.apps.gmm.map.location.probability.RoadLabel;
import com.google.android.apps.gmm.map.routing.trip.Route;
import com.google.android.apps.gmm.map.routing.trip.RouteDetails;
import com.google.android.apps.gmm.routematch.Candidate;
import com.google.android.apps.gmm.routematch.MatchResult;
import com.google.android.apps.gmm.routematch.SnaptileCoords;
import com.google.android.apps.gmm.shared.cache.ObjectPool;
import com.google.android.apps.gmm.shared.util.Logs;
import com.google.common.c.ay;
import com.google.common.c.ii;
import com.google.common.c.ln;
import com.google.common.h.c_2;

import e.a.a.a.f.df;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.PriorityQueue;
import java.util.Set;
import java.util.UUID;

public class HypothesisTracker implements TrackingFilter {
   /**
    * Assigned in the static block and not read anywhere in this class.
    */
   private static final c_2 log;
   /**
    * Largest list index pruneDegenerate keeps; indices 50 and above are dropped after sorting, so
    * at most 50 hypotheses survive a prune.
    */
   private static int maxHypothesisRank;
   /**
    * Upper bound on list size while resample spreads overflow mass onto neighbor segments;
    * spreading stops once the list reaches 400.
    */
   private static int hypothesisCapacity;
   /**
    * Mass at or below this (1e-18) is pruned by pruneDegenerate; removeNegligible uses the far
    * smaller cutoff 1e-50.
    */
   private static double minWeight;
   /**
    * Sigma of the GaussianDistribution passed to every predict call in propagate, in both the
    * moving and the stopping phase.
    */
   private static double stoppingSigma;
   /**
    * Radius (50) scaled by the latitude factor to size every box built for preloading, region
    * updates and segment lookup around a point.
    */
   private static double accuracyRadius;
   /**
    * Multiplies the initial weight of each newly seeded hypothesis in initializeHypotheses.
    */
   private static double densityScale;
   /**
    * A fix is snapped to a road only when the best likelihood of the latest measurement among
    * hypotheses reaches this value (0.01).
    */
   private static double minResampleRatio;
   private static double initialSigma;
   private static double sigmaScale;
   /**
    * Updates whose getSpeed() exceeds this are dropped by processEvent; set to twice
    * HypothesisConstants.convergenceTolerance in the static block.
    */
   private static double maxSpeed;
   /**
    * Receives the snapped segment and offset, or null and 0, and finishes the builder in
    * getLocationFix.
    */
   private final PathMatcher resultAdjuster;
   private final RouteProvider routeProvider;
   /**
    * The live hypothesis list; each entry is taken from hypothesisPool and must be recycled there
    * when removed, never just dropped.
    */
   private final List<SegmentHypothesis> hypotheses;
   private final HypothesisPool hypothesisPool;
   private final com.google.android.libraries.d.a_2 clock;
   private final boolean useHeadingFilter;
   /**
    * Holds the BLE reference reading and its path-loss ratio that later beacon readings are
    * measured against.
    */
   private final LocationRequestConfig sampleState;
   /**
    * Most recent update that had a position; it starts with timestamp 0 so it is never null and
    * getLocationFix returns null until a positioned update arrives.
    */
   private HypothesisUpdate lastMeasurement;
   /**
    * Most recent update for which isFix() held; it supplies the bearing for seeding and the
    * fallback segment.
    */
   private HypothesisUpdate lastFix;
   /**
    * Time of the last prediction step; 0 means no step yet, and propagate then starts both clocks
    * at currentTime.
    */
   private long lastStepTime;
   /**
    * Time of the last merge pass; resample merges only when more than 900 ms have passed since it.
    */
   private long lastResampleTime;
   /**
    * Sum of −log(total) from every normalizeWeights call since the last fix; reported in the fix
    * details and reset to 0 there.
    */
   private double logLikelihood;
   /**
    * Largest timestamp seen by propagate; events more than 1000 ms older than it are ignored.
    */
   private long currentTime;
   /**
    * Set once a snapped fix has moved more than 100 from the first snapped fix, or had a locked
    * heading or speed above 4; while false such fixes are reported as off-road.
    */
   private boolean converged;
   /**
    * Heading hysteresis state used while no road hypothesis is chosen.
    */
   private boolean freeHeadingLocked = false;
   /**
    * Whether the last fix built was on road; refreshSegments sets it from whether any hypothesis
    * survived.
    */
   private boolean hasHypotheses;
   /**
    * First fix built in the heading-filter branch, kept as the origin for the convergence distance
    * check; it is set only while null.
    */
   @f.a.a_2
   private LocationFix lastResult;
   /**
    * Set by initializeHypotheses and cleared by the next fix, which then reports carryOver when
    * the previous fix was also on road.
    */
   private boolean recentlyInitialized;
   /**
    * Set after an off-road fix; while set, getLocationFix returns null until a new positioned
    * update clears it.
    */
   private boolean outputPending;
   /**
    * Heading hysteresis state used when a road hypothesis is chosen.
    */
   private boolean headingLocked = false;

   /**
    * Both routeProvider and clock must be non-null; the null checks run after the list, pool and
    * placeholder observations are created, so a bad argument throws NullPointerException before
    * any other field is set.
    */
   public HypothesisTracker(RouteProvider routeProvider, com.google.android.libraries.d.a_2 clock, boolean useHeadingFilter) {
      super();
      this.resultAdjuster = new PathMatcher();
      this.hypotheses = new ArrayList<>();
      this.hypothesisPool = new HypothesisPool();
      this.lastMeasurement = new GpsSignalObservation(0L, false);
      this.lastFix = new GpsSignalObservation(0L, false);
      if(routeProvider != null) {
         if(clock != null) {
            this.routeProvider = routeProvider;
            this.clock = clock;
            this.useHeadingFilter = useHeadingFilter;
            this.sampleState = new LocationRequestConfig();
         } else {
            throw new NullPointerException();
         }
      } else {
         throw new NullPointerException();
      }
   }

   @Override
   public final void processEvent(HypothesisUpdate update) {
      // Keeps the original timestamp; a beacon reading replaced below still uses this value for
      // propagate.
      long timestampMs = update.timestamp;
      // Updates more than 1000 ms behind the newest time seen are ignored entirely; later ones,
      // even slightly out of order, go on.
      if(timestampMs >= this.currentTime + -1000L) {
         // With no hypotheses, loads road data around the first position so initializeHypotheses
         // below can find candidate segments.
         if(this.hypotheses.isEmpty() && update.hasPosition()) {
            List<Bounds> bounds = new ArrayList<>();
            WorldPoint location = update.getPosition();
            double radius = accuracyRadius;
            // Half of the latitude in radians, derived from the Mercator y coordinate.
            double halfLatitude = Math.atan(Math.exp(location.y * 5.8516723170686385e-09)) + -0.7853981633974483;
            // The box half-size is the radius scaled by a latitude-dependent factor into world
            // units; the same factor appears in resample as unitsPerMeter.
            bounds.add(Bounds.around(location,
                  (int) (radius * (5.36870912E08
                  / (Math.cos((halfLatitude + halfLatitude) * 57.29577951308232 * 0.017453292519943295) * 2.0015115070354454E07)))));
            this.routeProvider.preloadAround(bounds);
         }

         if(!(update.getSpeed() > maxSpeed)) {
            // Beacon readings are turned into a distance from the beacon's stored location; any
            // reading whose beacon is unknown or whose distance is out of range is dropped by
            // returning at the null check below.
            if(update instanceof BleBeaconObservation) {
               LocationRequestConfig config = this.sampleState;
               BleBeaconObservation beaconObservation = (BleBeaconObservation) update;
               Map<UUID, LatLng2> beaconLocations = this.routeProvider.getBeaconLocations();
               if(beaconLocations != null) {
                  BleBeaconEvent beaconEvent = beaconObservation.beaconEvent;
                  // The beacon is looked up by a UUID built from its Eddystone id's high and low
                  // bits.
                  LatLng2 beaconLatLng = beaconLocations.get(new UUID(beaconEvent.getEddystoneIdMostSigBits(),
                        beaconEvent.getEddystoneIdLeastSigBits()));
                  WorldPoint beaconPoint;
                  if(beaconLatLng != null) {
                     double latitude = beaconLatLng.latitude;
                     double longitude = beaconLatLng.longitude;
                     beaconPoint = new WorldPoint();
                     beaconPoint.setFromLatLng(latitude, longitude);
                  } else {
                     beaconPoint = null;
                  }

                  if(beaconPoint != null) {
                     // RSSI is capped at −50, so a stronger reading counts as −50.
                     int rssi = Math.min(beaconEvent.getRssi(), -50);
                     // Amplitude ratio from transmit power and RSSI: for tx −59 and rssi −79 the
                     // exponent is 20/20 = 1, giving pathLoss 10.
                     double pathLoss = Math.pow(10.0, ((double) beaconEvent.getTxPowerLvl() - rssi) / 20.0);
                     // The first usable reading becomes the reference.
                     if(config.referenceObservation == null) {
                        config.referenceObservation = beaconObservation;
                        config.referenceRatio = pathLoss;
                     }

                     // The reference's strength roughly halves for each RESET_TIMEOUT_MS of its
                     // age, so an old strong reading is replaced by a fresher weaker one in time.
                     HypothesisUpdate reference = config.referenceObservation;
                     // Switch the reference when this reading beats the time-decayed reference.
                     if(1.0 / pathLoss > 1.0 / config.referenceRatio
                           * Math.pow(2.0, -(beaconObservation.timestamp - reference.timestamp) / LocationRequestConfig.RESET_TIMEOUT_MS)) {
                        config.referenceObservation = beaconObservation;
                        config.referenceRatio = pathLoss;
                     }

                     // Distance scales so the reference reading maps to 40: with pathLoss 10 and
                     // referenceRatio 5, distance = 10 × 40 / 5 = 80.
                     double distance = pathLoss * 40.0 / config.referenceRatio;
                     // Only distances strictly between 0 and 700 become observations.
                     if(distance < 700.0 && distance > 0.0) {
                        update = new SegmentDistanceObservation(beaconObservation.timestamp, beaconPoint, distance, 1e-05);
                     } else {
                        update = null;
                     }
                  } else {
                     update = null;
                  }
               } else {
                  update = null;
               }

               if(update == null) {
                  return;
               }
            }

            // A positioned update becomes the measurement and clears outputPending, so the next
            // getLocationFix call may emit again.
            if(update.hasPosition()) {
               this.lastMeasurement = update;
               this.outputPending = false;
            }

            if(update.isFix()) {
               this.lastFix = update;
            }

            // Nothing runs until some positioned update has been seen.
            if(this.lastMeasurement.hasPosition()) {
               // Order matters: predict to this time, spread and merge, seed if empty, then apply
               // the observation so it weighs the updated hypotheses.
               this.propagate(timestampMs);
               this.resample();
               if(this.hypotheses.isEmpty()) {
                  this.initializeHypotheses();
               }

               for(SegmentHypothesis hypothesis : this.hypotheses) {
                  update.applyToState(hypothesis);
               }

               // For a positioned update, keeps the set when the measurement is within 2000 ms of
               // currentTime and at least one hypothesis is plausible, or when the measurement is
               // older and hypotheses remain; otherwise seeds more from nearby segments.
               if(update.hasPosition()) {
                  if(this.lastMeasurement.timestamp >= this.currentTime + -2000L) {
                     for(SegmentHypothesis hypothesis : this.hypotheses) {
                        if(this.lastMeasurement.isPlausible(hypothesis)) {
                           return;
                        }
                     }
                  } else if(!this.hypotheses.isEmpty()) {
                     return;
                  }

                  this.initializeHypotheses();
               }
            }
         }
      }

   }

   /**
    * Advances every hypothesis from lastStepTime to the given time; steps of 50 ms or less are
    * skipped and accumulate into a later step.
    */
   private final void propagate(long timeMs) {
      // Time never goes backward, so a late event cannot undo a step already taken.
      this.currentTime = Math.max(timeMs, this.currentTime);
      long lastStep = this.lastStepTime;
      if(lastStep == 0L) {
         this.lastResampleTime = this.lastStepTime = this.currentTime;
      } else if(lastStep + 50L < this.currentTime) {
         // Hypotheses keep moving until shortly after the last observation, then start stopping.
         long movingUntil = Math.max(this.lastFix.timestamp, this.lastMeasurement.timestamp) + 1300L;
         // Splits the step at movingUntil: e.g. lastStepTime 10000, latest observation 10500 so
         // movingUntil 11800, now 12300 gives 1.8 s moving and 0.5 s stopping.
         long now = this.currentTime;
         double stoppingSeconds;
         double movingSeconds;
         if(now < movingUntil) {
            movingSeconds = (now - this.lastStepTime) / 1000.0;
            stoppingSeconds = 0.0;
         } else {
            long stepStart = this.lastStepTime;
            // If the step starts after movingUntil, the whole step is stopping time.
            if(movingUntil < stepStart) {
               stoppingSeconds = (now - stepStart) / 1000.0;
               movingSeconds = 0.0;
            } else {
               movingSeconds = (movingUntil - stepStart) / 1000.0;
               stoppingSeconds = (now - movingUntil) / 1000.0;
            }
         }

         GaussianDistribution noise = new GaussianDistribution(0.0, stoppingSigma);
         if(movingSeconds > 0.0) {
            // Moving time resets every hypothesis to NORMAL before predicting.
            for(SegmentHypothesis hypothesis : this.hypotheses) {
               hypothesis.driftState = DriftState.NORMAL;
               hypothesis.predict(noise, movingSeconds);
            }
         }

         if(stoppingSeconds > 0.0) {
            // Only NORMAL hypotheses switch to STOPPING; other drift states are left as they are.
            for(SegmentHypothesis hypothesis : this.hypotheses) {
               if(hypothesis.driftState == DriftState.NORMAL) {
                  hypothesis.driftState = DriftState.STOPPING;
               }
            }

            for(SegmentHypothesis hypothesis : this.hypotheses) {
               hypothesis.predict(noise, stoppingSeconds);
            }
         }

         // Updated only when a step ran, so skipped short gaps add up.
         this.lastStepTime = this.currentTime;
      }

   }

   /**
    * Moves probability mass that has run past a segment's end onto the following segments, then,
    * at most every 900 ms, merges near-duplicate hypotheses, prunes and normalizes, and sends the
    * provider the regions to keep loaded.
    */
   private final void resample() {
      boolean mergeDue = this.lastResampleTime + 900L < this.currentTime;
      int size = this.hypotheses.size();
      // Initial queue capacity is twice the list size, at least 5.
      int capacity = Math.max(5, size + size);
      PriorityQueue queue = new PriorityQueue<>(capacity, SegmentHypothesis.scoreComparator);
      for(SegmentHypothesis hypothesis : this.hypotheses) {
         double mismatch = hypothesis.getMismatchRatio();
         // A hypothesis is queued when its mismatch ratio exceeds 0.1, or is above zero at all
         // when a merge is due.
         if(mergeDue && mismatch > 0.0 || mismatch > 0.1) {
            queue.add(hypothesis);
         }
      }

      // Built from the current match result; its pathPosition, scale and offset weight each
      // neighbor segment by how it relates to the route.
      RoadConstraint constraint = new RoadConstraint(this.routeProvider.getMatchResult(), 20.0, sigmaScale);

      // Spread the probability mass that runs past a segment's end onto its neighbors.
      while(this.hypotheses.size() < hypothesisCapacity) {
         SegmentHypothesis hypothesis = (SegmentHypothesis) queue.poll();
         if(hypothesis == null) {
            break;
         }

         List<SegmentHypothesis> hypotheses = this.hypotheses;
         ObjectPool pool = this.hypothesisPool;
         Candidate segment = hypothesis.segment;
         double totalWeight = 0.0;
         // Sum of neighbor weights, used below to split the overflow among neighbors in proportion
         // to their weights.
         for(Candidate neighbor : segment.getSegments()) {
            totalWeight = RoadConstraint.selectWeight(neighbor, constraint.pathPosition, constraint.scale, constraint.offset, false) + totalWeight;
         }

         double oldStart = hypothesis.cdfToStart;
         double oldEnd = hypothesis.cdfToEnd;
         double inRange = 1.0 - hypothesis.cdfToMinSpeed;
         // Mass before updateCdfBounds recomputes the bounds; the difference shows how much moved
         // out of the segment.
         double oldMass = hypothesis.likelihoodScale * ((oldEnd - oldStart) * inRange);
         hypothesis.updateCdfBounds();
         double scale = hypothesis.likelihoodScale;
         // Spreading is skipped when the scale or old mass is zero, infinite or NaN.
         if(scale != 0.0 && !Double.isInfinite(scale) && !Double.isNaN(scale) && oldMass != 0.0 && !Double.isInfinite(oldMass)
               && !Double.isNaN(oldMass)) {
            double lostAtStart = Math.max(0.0, hypothesis.cdfToStart - oldStart);
            double currentScale = hypothesis.likelihoodScale;
            // Overflow is the drop in cdfToEnd times range and scale, capped at the old mass: old
            // bounds 0..1, scale 1, new cdfToEnd 0.8 gives overflow 0.2.
            double overflow = Math.min(oldMass, Math.max(0.0, oldEnd - hypothesis.cdfToEnd) * inRange * hypothesis.likelihoodScale);
            // Mass lost past the start is discarded and overflow is removed, then the scale is
            // reset so the hypothesis keeps exactly the remainder.
            double remaining = Math.max(0.0, oldMass - lostAtStart * inRange * currentScale) - overflow;
            double range = (hypothesis.cdfToEnd - hypothesis.cdfToStart) * (1.0 - hypothesis.cdfToMinSpeed);
            if(range > 0.0) {
               hypothesis.likelihoodScale = remaining / range;
            } else {
               hypothesis.likelihoodScale = 0.0;
            }

            hypothesis.checkValid();
            if(!(overflow <= 0.0)) {
               // Distance past the segment's end becomes the start offset on each neighbor: mean
               // 120 on a 100-long segment gives offset 20.
               double offset = hypothesis.mean.x - segment.getLength();
               double sigma = Math.sqrt(hypothesis.covariance.varianceAlong);
               for(Candidate neighbor : segment.getSegments()) {
                  // Each child begins as a full copy of the parent's state, then is moved to the
                  // neighbor.
                  SegmentHypothesis child = (SegmentHypothesis) pool.obtain();
                  child.segment = hypothesis.segment;
                  child.likelihoodScale = hypothesis.likelihoodScale;
                  child.cdfToStart = hypothesis.cdfToStart;
                  child.cdfToEnd = hypothesis.cdfToEnd;
                  child.cdfToMinSpeed = hypothesis.cdfToMinSpeed;
                  Vector2D childMean = child.mean;
                  Vector2D parentMean = hypothesis.mean;
                  childMean.x = parentMean.x;
                  childMean.y = parentMean.y;
                  child.covariance.copyFrom(hypothesis.covariance);
                  WorldPoint childProjection = child.projection;
                  WorldPoint parentProjection = hypothesis.projection;
                  childProjection.x = parentProjection.x;
                  childProjection.y = parentProjection.y;
                  childProjection.z = parentProjection.z;
                  child.driftState = hypothesis.driftState;
                  child.checkValid();
                  child.segment = neighbor;
                  child.mean.x = offset;
                  child.updateProjection(false);
                  // Each child gets its neighbor's share of the overflow; e.g. overflow 0.2 with
                  // weights 3 and 1 gives 0.15 and 0.05.
                  double childMass = overflow
                        * (RoadConstraint.selectWeight(neighbor, constraint.pathPosition, constraint.scale, constraint.offset, false) / totalWeight);
                  // The child's interval starts where the parent's new interval ends.
                  child.cdfToStart = hypothesis.cdfToEnd;
                  child.cdfToMinSpeed = hypothesis.cdfToMinSpeed;
                  child.cdfToEnd = GaussianDistribution.sigmoid(child.segment.getLength(), offset, sigma);
                  double childEnd = child.cdfToEnd;
                  // If the old end bound is beyond the end of the neighbor too, the child keeps
                  // the old bound and is queued again so its own overflow spreads one segment
                  // further.
                  if(oldEnd > childEnd) {
                     child.cdfToEnd = oldEnd;
                  }

                  double childRange = (child.cdfToEnd - child.cdfToStart) * (1.0 - child.cdfToMinSpeed);
                  if(childRange > 0.0) {
                     child.likelihoodScale = childMass / childRange;
                  } else {
                     child.likelihoodScale = 0.0;
                  }

                  child.checkValid();
                  // Children join the live list, which raises the size checked by the loop bound.
                  hypotheses.add(child);
                  if(oldEnd > childEnd) {
                     queue.add(child);
                  }
               }
            }
         }
      }

      // Drops near-zero and degenerate hypotheses, including children whose share was zero.
      this.removeNegligible();
      if(mergeDue) {
         // Merge hypotheses on the same segment that describe nearly the same state.
         ln bySegment = new ay<>();
         for(SegmentHypothesis hypothesis : this.hypotheses) {
            bySegment.a(hypothesis.segment, hypothesis);
         }

         // The list is rebuilt from the groups; each kept hypothesis is added back once, and
         // absorbed ones go to the pool.
         this.hypotheses.clear();
         for(Collection group : (Collection<Collection>) bySegment.u().values()) {
            List pending = ii.a(group);
            // Each round takes the first remaining hypothesis, absorbs every later one that passes
            // all checks, then adds it; those not absorbed wait for a later round.
            while(!pending.isEmpty()) {
               Iterator iterator = pending.iterator();
               SegmentHypothesis merged = (SegmentHypothesis) iterator.next();
               iterator.remove();
               while(iterator.hasNext()) {
                  SegmentHypothesis other = (SegmentHypothesis) iterator.next();
                  boolean absorbed = false;
                  if(merged.segment.equals(other.segment)) {
                     if(merged.driftState == other.driftState) {
                        double alongGap = Math.abs(merged.mean.x - other.mean.x);
                        // Along the road, the means must be within one sigma of at least one of
                        // the two; the across check below works the same way.
                        if(!(alongGap > Math.sqrt(merged.covariance.varianceAlong) && alongGap > Math.sqrt(other.covariance.varianceAlong))) {
                           double acrossGap = Math.abs(merged.mean.y - other.mean.y);
                           if(!(acrossGap > Math.sqrt(merged.covariance.varianceAcross) && acrossGap > Math.sqrt(other.covariance.varianceAcross))) {
                              Covariance mergedCovariance = merged.covariance;
                              double mergedCorrelation = mergedCovariance.covarianceAlongAcross
                                    / (Math.sqrt(mergedCovariance.varianceAlong) * Math.sqrt(merged.covariance.varianceAcross));
                              Covariance otherCovariance = other.covariance;
                              double otherCorrelation = otherCovariance.covarianceAlongAcross
                                    / (Math.sqrt(otherCovariance.varianceAlong) * Math.sqrt(other.covariance.varianceAcross));
                              // The along-across correlations must differ by at most 0.4.
                              if(!(Math.abs(mergedCorrelation - otherCorrelation) > 0.4)) {
                                 double mergedMass = merged.likelihoodScale * ((merged.cdfToEnd - merged.cdfToStart) * (1.0 - merged.cdfToMinSpeed));
                                 double otherMass = other.likelihoodScale * ((other.cdfToEnd - other.cdfToStart) * (1.0 - other.cdfToMinSpeed));
                                 if(mergedMass != 0.0 && !Double.isInfinite(mergedMass) && !Double.isNaN(mergedMass) && otherMass != 0.0
                                       && !Double.isInfinite(otherMass) && !Double.isNaN(otherMass)) {
                                    GaussianDistribution along = SegmentHypothesis.combine(
                                          new GaussianDistribution(merged.mean.x, Math.sqrt(merged.covariance.varianceAlong)), mergedMass,
                                          new GaussianDistribution(other.mean.x, Math.sqrt(other.covariance.varianceAlong)), otherMass);
                                    GaussianDistribution across = SegmentHypothesis.combine(
                                          new GaussianDistribution(merged.mean.y, Math.sqrt(merged.covariance.varianceAcross)), mergedMass,
                                          new GaussianDistribution(other.mean.y, Math.sqrt(other.covariance.varianceAcross)), otherMass);
                                    if(along != null && across != null) {
                                       // The combined distribution is rejected by three sigmoid
                                       // checks, at 0 and at the segment length along the road and
                                       // at −3 across it.
                                       if(!(GaussianDistribution.sigmoid(0.0, along.mean, along.sigma) >= 1.0)
                                             && !(GaussianDistribution.sigmoid(merged.segment.getLength(), along.mean, along.sigma) <= 0.0)
                                             && !(GaussianDistribution.sigmoid(-3.0, across.mean, across.sigma) >= 1.0)) {
                                          double totalMass = mergedMass + otherMass;
                                          // The new correlation is the mass-weighted mean: 0.2
                                          // with mass 3 and 0.6 with mass 1 give (0.6 + 0.6) / 4 =
                                          // 0.3.
                                          merged.init(merged.segment, along, across,
                                                (mergedCorrelation * mergedMass + otherMass * otherCorrelation) / totalMass, merged.driftState, 1.0);
                                          // Rescales so the merged hypothesis carries the two
                                          // masses combined.
                                          merged.likelihoodScale = totalMass / ((merged.cdfToEnd - merged.cdfToStart) * (1.0 - merged.cdfToMinSpeed))
                                                * merged.likelihoodScale;
                                          merged.checkValid();
                                          absorbed = true;
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }

                  if(absorbed) {
                     this.hypothesisPool.recycle(other);
                     iterator.remove();
                  }
               }

               this.hypotheses.add(merged);
            }
         }

         this.removeNegligible();
         // Sorting before pruneDegenerate makes its rank limit keep the first 50 in
         // probabilityComparator order; normalizing again after a prune restores a total of one.
         Collections.sort(this.hypotheses, SegmentHypothesis.probabilityComparator);
         this.normalizeWeights();
         if(this.pruneDegenerate()) {
            this.normalizeWeights();
         }

         this.lastResampleTime = this.currentTime;
         RouteProvider provider = this.routeProvider;
         // Regions to keep loaded start with boxes around the measurement and every hypothesis.
         List<Bounds> bounds = this.boundingBoxesAround(this.lastMeasurement.getPosition());
         MatchResult matchResult = this.routeProvider.getMatchResult();
         if(matchResult != null && !matchResult.routes.getRoutes().isEmpty()) {
            int selectedIndex = matchResult.routes.getSelectedIndex();
            RouteDetails routes = matchResult.routes;
            int selected = routes.getSelectedIndex();
            Route route = (Route) routes.getRoutes().get(selected);
            for(SegmentHypothesis hypothesis : this.hypotheses) {
               Candidate segment = hypothesis.segment;
               SnaptileCoords coords = segment.getCoordsOn(matchResult, selectedIndex);
               if(coords != null) {
                  // The latitude factor turns accuracyRadius into world units for the box around
                  // the route vertex.
                  double halfLatitude = Math.atan(Math.exp(hypothesis.projection.y * 5.8516723170686385e-09)) + -0.7853981633974483;
                  double unitsPerMeter = 5.36870912E08 / (Math.cos((halfLatitude + halfLatitude) * 57.29577951308232 * 0.017453292519943295)
                        * 2.0015115070354454E07);
                  double offset = hypothesis.mean.x;
                  double routeStart = coords.getLongitude();
                  double length = segment.getLength();
                  // Route vertex a little ahead of the hypothesis.
                  int index = Arrays.binarySearch(route.cumulativeDistances, routeStart + offset - length + 500.0);
                  // On a miss binarySearch returns −(insertion point) − 1; adding 2 and negating
                  // gives the vertex before the insertion point, so −4 becomes 2, and −1 becomes 0
                  // via the clamp.
                  if(index < 0) {
                     index += 2;
                     index = Math.max(0, -index);
                  }

                  Polyline polyline = route.polyline;
                  // Packed coordinates hold x and y pairs, so vertex i starts at 2i.
                  int coordIndex = index + index;
                  int[] packedCoords = polyline.packedCoords;
                  bounds.add(Bounds.around(new WorldPoint(packedCoords[coordIndex], packedCoords[coordIndex + 1], 0),
                        (int) (unitsPerMeter * accuracyRadius)));
               }
            }
         }

         provider.updateRegions(bounds);
      }
   }

   @Override
   @f.a.a_2
   public final LocationFix getLocationFix(long timeMs) {
      LocationFix fix;
      if(this.lastMeasurement.hasPosition()) {
         this.propagate(timeMs);
         this.resample();
         this.removeNegligible();
         Collections.sort(this.hypotheses, SegmentHypothesis.probabilityComparator);
         this.normalizeWeights();
         if(this.pruneDegenerate()) {
            this.normalizeWeights();
         }

         MatchResult matchResult = this.routeProvider.getMatchResult();
         if(!this.outputPending) {
            LocationFixBuilder builder = new LocationFixBuilder();
            builder.provider = "gmf";
            if(builder.extras == null) {
               builder.extras = new FixExtras();
            }

            builder.extras.enabled = true;
            // The last fix's data is applied after the measurement's.
            this.lastMeasurement.applyToLocation(builder);
            this.lastFix.applyToLocation(builder);
            // carryOver is reported once after a reseed, and only when the previous fix was on
            // road.
            boolean carryOver = this.recentlyInitialized ? this.hasHypotheses : false;
            if(builder.details == null) {
               builder.details = new FixDetails();
            }

            FixDetails details = builder.details;
            details.carryOver = carryOver;
            this.recentlyInitialized = false;
            // The logLikelihood gathered since the last fix is reported and then cleared.
            double logLikelihood = this.logLikelihood;
            if(details == null) {
               builder.details = new FixDetails();
            }

            builder.details.logLikelihood = logLikelihood;
            this.logLikelihood = 0.0;
            long now = this.currentTime;
            builder.hasTimestamp = true;
            builder.time = now;
            builder.hasRelativeTime = true;
            builder.relativeTime = now;
            builder.nowMs = this.clock.b();
            builder.isValid = true;
            MatchResult currentMatch = this.routeProvider.getMatchResult();
            RouteDetails routes = currentMatch.routes;
            // Each route's weight is the total mass of hypotheses whose segment can enter that
            // route, keyed by the route's timestampMs.
            for(int routeIndex = 0; routeIndex < routes.getRoutes().size(); routeIndex++) {
               double routeMass = 0.0;
               for(SegmentHypothesis hypothesis : this.hypotheses) {
                  if(hypothesis.segment.canEnter(currentMatch, routeIndex)) {
                     double scale = hypothesis.likelihoodScale;
                     double cdfRange = hypothesis.cdfToEnd - hypothesis.cdfToStart;
                     routeMass = (1.0 - hypothesis.cdfToMinSpeed) * cdfRange * scale + routeMass;
                  }
               }

               long routeId = ((Route) routes.getRoutes().get(routeIndex)).timestampMs;
               if(builder.details == null) {
                  builder.details = new FixDetails();
               }

               builder.details.routeWeights.a(routeId, routeMass);
            }

            boolean hasRoutes = !currentMatch.routes.getRoutes().isEmpty();
            int selectedIndex = currentMatch.routes.getSelectedIndex();
            long selectedRouteId;
            if(hasRoutes) {
               RouteDetails selectedRoutes = currentMatch.routes;
               int selected = selectedRoutes.getSelectedIndex();
               selectedRouteId = ((Route) selectedRoutes.getRoutes().get(selected)).timestampMs;
            } else {
               selectedRouteId = 0L;
            }

            LocationProbabilityBall ball = new LocationProbabilityBall(selectedRouteId);
            // One probability segment per hypothesis, with along and across Gaussians from its
            // mean and variances and likelihoodScale as weight.
            for(SegmentHypothesis hypothesis : this.hypotheses) {
               Candidate segment = hypothesis.segment;
               SnaptileCoords coords;
               if(hasRoutes) {
                  coords = segment.getCoordsOn(currentMatch, selectedIndex);
               } else {
                  coords = null;
               }

               WorldPoint point = new WorldPoint();
               hypothesis.segment.getPointAt(hypothesis.mean.x, point);
               float bearing = (float) hypothesis.segment.bearingAt(hypothesis.mean.x);
               GaussianDistribution across = new GaussianDistribution(hypothesis.mean.y, Math.sqrt(hypothesis.covariance.varianceAcross));
               float weight = (float) hypothesis.likelihoodScale;
               GaussianDistribution along = new GaussianDistribution(hypothesis.mean.x, Math.sqrt(hypothesis.covariance.varianceAlong));
               boolean onRoute = coords != null;
               // Route offset is coords.getLongitude() minus segment length, the quantity resample
               // adds the along offset to before searching cumulativeDistances; NaN when the
               // segment is not on the selected route.
               double routeOffset = coords != null ? coords.getLongitude() - segment.getLength() : Double.NaN;
               double length = segment.getLength();
               ProbabilitySegmentBuilder segmentBuilder = new ProbabilitySegmentBuilder(point, bearing, across, weight, along, onRoute,
                     routeOffset, (float) length);
               segmentBuilder.roadId = segment.roadId();
               ProbabilitySegment probabilitySegment = segmentBuilder.build();
               ball.segments.add(probabilitySegment);
            }

            // Without hypotheses, fall back to the nearest point on the selected route.
            if(ball.segments.isEmpty() && !currentMatch.routes.getRoutes().isEmpty()) {
               RouteDetails selectedRoutes = currentMatch.routes;
               int selected = selectedRoutes.getSelectedIndex();
               Route route = (Route) selectedRoutes.getRoutes().get(selected);
               WorldPoint location = this.lastMeasurement.getPosition();
               double halfLatitude = Math.atan(Math.exp(location.y * 5.8516723170686385e-09)) + -0.7853981633974483;
               double cos = Math.cos((halfLatitude + halfLatitude) * 57.29577951308232 * 0.017453292519943295);
               double accuracy = this.lastMeasurement.getDistanceSigma();
               VertexTree vertexTree = route.vertexTree;
               // Search radius is three times the measurement's distance sigma, scaled by the
               // latitude factor; the vertex range covers every packed pair.
               ProjectedPoint nearest = vertexTree.findNearest(location,
                     5.36870912E08 / (cos * 2.0015115070354454E07) * (accuracy * 3.0), 0, (vertexTree.path.packedCoords.length >> 1) - 1);
               if(nearest != null) {
                  double routeDistance = route.distanceOf(nearest);
                  GaussianDistribution alongDistribution = new GaussianDistribution(5.0, 0.05);
                  float fixBearing = this.lastFix.isFix() ? this.lastFix.getBearing() : 0.0F;
                  GaussianDistribution acrossDistribution = new GaussianDistribution(fixBearing, 0.05);
                  WorldPoint position = nearest.position;
                  double nearestBearing = nearest.bearing;
                  ProbabilitySegmentBuilder segmentBuilder = new ProbabilitySegmentBuilder(position, (float) nearestBearing,
                        acrossDistribution, 1.0F, alongDistribution, true, routeDistance + -5.0, 10.0F);
                  segmentBuilder.probScale = 1.0F;
                  ProbabilitySegment unscaled = segmentBuilder.build();
                  // The second build is scaled to total probability one: if the unscaled range
                  // holds 0.8, probScale becomes 1.25.
                  segmentBuilder.probScale = 1.0F / (float) unscaled.probabilityBetween(unscaled.rangeStart, unscaled.rangeEnd);
                  ProbabilitySegment scaled = segmentBuilder.build();
                  ball.segments.add(scaled);
               }
            }

            if(builder.details == null) {
               builder.details = new FixDetails();
            }

            builder.details.probabilityBall = ball;
            double bestLikelihood;
            // A measurement within 2000 ms must fit some hypothesis (best likelihood 0 when there
            // are none); an older one gives 1.0 and does not block snapping.
            if(this.lastMeasurement.timestamp >= this.currentTime + -2000L) {
               bestLikelihood = 0.0;
               for(SegmentHypothesis hypothesis : this.hypotheses) {
                  bestLikelihood = Math.max(bestLikelihood, this.lastMeasurement.getLikelihood((RoadPosition) hypothesis));
               }
            } else {
               bestLikelihood = 1.0;
            }

            RoadPosition best;
            if(bestLikelihood >= minResampleRatio) {
               ln bySegment = new ay<>();
               for(SegmentHypothesis hypothesis : this.hypotheses) {
                  bySegment.a(hypothesis.segment, hypothesis);
               }

               CombinedHypothesis bestCombined = null;
               // A second pass with the flag set runs only when the first pass combined nothing;
               // within a pass the highest likelihood wins.
               for(int pass = 0; bestCombined == null && pass < 2; pass++) {
                  for(Collection group : (Collection<Collection>) bySegment.u().values()) {
                     CombinedHypothesis candidate = SegmentHypothesis.combineHypotheses(group, pass == 1);
                     if(candidate != null) {
                        if(bestCombined != null) {
                           if(bestCombined.likelihood < candidate.likelihood) {
                              bestCombined = candidate;
                           }
                           continue;
                        }

                        bestCombined = candidate;
                     }
                  }
               }

               best = bestCombined;
            } else {
               best = null;
            }

            if(best != null) {
               WorldPoint projection = best.getProjection();
               if(builder.details == null) {
                  builder.details = new FixDetails();
               }

               builder.details.onRoad = true;
               Candidate segment = best.getSegment();
               if(segment == null) {
                  throw new NullPointerException();
               }

               RoadLabel roadLabel = segment.getRoadLabel();
               float segmentPosition = (float) best.getLocationOnSegment();
               float speed = (float) best.getSpeed();
               if(builder.details == null) {
                  builder.details = new FixDetails();
               }

               FixDetails roadDetails = builder.details;
               roadDetails.roadLabel = roadLabel;
               // roadPoint is set only when the segment has a road label.
               roadDetails.roadPoint = roadLabel == null ? null : projection;
               roadDetails.segmentPosition = segmentPosition;
               roadDetails.speed = speed;
               double halfLatitude = Math.atan(Math.exp(projection.y * 5.8516723170686385e-09)) + -0.7853981633974483;
               builder.setLatLng((halfLatitude + halfLatitude) * 57.29577951308232, WorldPoint.xToLongitude(projection.x));
               builder.bearing = (float) best.getLocationOnSegment();
               builder.bearingSet = true;
               builder.speed = (float) best.getSpeed();
               builder.speedSet = true;
               if(builder.details == null) {
                  builder.details = new FixDetails();
               }

               builder.details.hasHeadingDelta = false;
               if(!matchResult.routes.getRoutes().isEmpty()) {
                  SnaptileCoords coords = segment.getCoordsOn(matchResult, matchResult.routes.getSelectedIndex());
                  if(coords != null) {
                     // Route distance to the snapped point: the same segment-end route offset as
                     // above plus the distance along the segment.
                     double headingDelta = coords.getLongitude() - segment.getLength() + best.getDistanceOnSegment();
                     if(builder.details == null) {
                        builder.details = new FixDetails();
                     }

                     FixDetails routeDetails = builder.details;
                     routeDetails.hasHeadingDelta = true;
                     routeDetails.headingDelta = headingDelta;
                  }
               }

               this.resultAdjuster.adjust(best.getSegment(), best.getDistanceOnSegment(), builder, matchResult);
               if(this.useHeadingFilter) {
                  List<SegmentHypothesis> hypotheses = this.hypotheses;
                  float heading = builder.bearing;
                  double alignedMass = 0.0;
                  for(SegmentHypothesis hypothesis : hypotheses) {
                     // Angle difference is folded into 0..180: 355 against 5 gives 350, folded to
                     // 10, which counts as aligned.
                     float headingDifference = Math.abs(heading - (float) hypothesis.segment.bearingAt(hypothesis.mean.x));
                     if(headingDifference > 180.0F) {
                        headingDifference = 360.0F - headingDifference;
                     }

                     if(headingDifference < 20.0F) {
                        double scale = hypothesis.likelihoodScale;
                        double cdfRange = hypothesis.cdfToEnd - hypothesis.cdfToStart;
                        alignedMass = (1.0 - hypothesis.cdfToMinSpeed) * cdfRange * scale + alignedMass;
                     }
                  }

                  // Hysteresis: aligned mass below 0.1 unlocks, above 0.99 locks, and anything
                  // between keeps the previous state.
                  if(alignedMass < 0.1) {
                     this.headingLocked = false;
                  } else if(alignedMass > 0.99) {
                     this.headingLocked = true;
                  }

                  if(!this.headingLocked) {
                     builder.bearing = 0.0F;
                     builder.bearingSet = false;
                  }

                  LocationFix firstResult = this.lastResult;
                  if(firstResult == null) {
                     if(builder.latLng == null) {
                        throw new IllegalStateException("latitude and longitude must be set");
                     }

                     firstResult = new LocationFix(builder);
                     this.lastResult = firstResult;
                  }

                  // Stay off-road until the fix has moved far enough or has a reliable heading or speed.
                  if(!this.converged) {
                     // Before convergence, a fix without a locked heading and with speed at most 4
                     // is reported off-road without bearing until it is more than 100 from the
                     // first fix.
                     if(!this.headingLocked && !(builder.speed > 4.0)) {
                        WorldPoint snapped = best.getProjection();
                        double latitude = firstResult.getLatitude();
                        double longitude = firstResult.getLongitude();
                        WorldPoint firstPoint = new WorldPoint();
                        firstPoint.setFromLatLng(latitude, longitude);
                        double distance = Math.sqrt(snapped.distanceSquaredTo(firstPoint));
                        double snappedHalfLatitude = Math.atan(Math.exp(best.getProjection().y * 5.8516723170686385e-09)) + -0.7853981633974483;
                        // Divides the world distance by the latitude factor, as normalizedDistance
                        // does.
                        if(!((float) distance / (5.36870912E08 / (Math.cos((snappedHalfLatitude + snappedHalfLatitude) * 57.29577951308232
                              * 0.017453292519943295) * 2.0015115070354454E07)) > 100.0)) {
                           if(builder.details == null) {
                              builder.details = new FixDetails();
                           }

                           builder.details.onRoad = false;
                           builder.bearing = 0.0F;
                           builder.bearingSet = false;
                        } else {
                           this.converged = true;
                        }
                     } else {
                        this.converged = true;
                     }
                  }
               }
            } else {
               if(builder.details == null) {
                  builder.details = new FixDetails();
               }

               builder.details.onRoad = false;
               if(this.useHeadingFilter) {
                  boolean hasSpeed = builder.speedSet;
                  // Free-heading hysteresis: speed above 7 with a bearing locks; no speed, speed
                  // below 2 or no bearing unlocks; between 2 and 7 keeps the state.
                  if(hasSpeed && builder.speed > 7.0 && builder.bearingSet) {
                     this.freeHeadingLocked = true;
                  } else if(!hasSpeed || builder.speed < 2.0 || !builder.bearingSet) {
                     this.freeHeadingLocked = false;
                  }

                  if(!this.freeHeadingLocked) {
                     builder.bearing = 0.0F;
                     builder.bearingSet = false;
                  }
               }

               this.resultAdjuster.adjust(null, 0.0, builder, matchResult);
            }

            boolean leftRoad;
            // leftRoad is true only when the previous fix was on road and this one is not.
            if(this.hasHypotheses) {
               FixDetails currentDetails = builder.details;
               leftRoad = currentDetails != null ? !currentDetails.onRoad : true;
            } else {
               leftRoad = false;
            }

            if(builder.details == null) {
               builder.details = new FixDetails();
            }

            builder.details.leftRoad = leftRoad;
            if(builder.latLng == null) {
               throw new IllegalStateException("latitude and longitude must be set");
            }

            fix = new LocationFix(builder);
            // An off-road fix sets outputPending, so calls return null until a new positioned
            // update arrives.
            this.hasHypotheses = fix.isOnRoad();
            if(!this.hasHypotheses) {
               this.outputPending = true;
            }

            return fix;
         }

         fix = null;
      } else {
         fix = null;
      }

      return fix;
   }

   /**
    * One box around the point and one around each hypothesis projection, each sized by
    * accuracyRadius and the latitude factor.
    */
   private final List<Bounds> boundingBoxesAround(WorldPoint point) {
      List<Bounds> bounds = new BoundsList();
      double radius = accuracyRadius;
      double halfLatitude = Math.atan(Math.exp(point.y * 5.8516723170686385e-09)) + -0.7853981633974483;
      bounds.add(Bounds.around(point,
            (int) (radius * (5.36870912E08
            / (Math.cos((halfLatitude + halfLatitude) * 57.29577951308232 * 0.017453292519943295) * 2.0015115070354454E07)))));
      for(SegmentHypothesis hypothesis : this.hypotheses) {
         WorldPoint projection = hypothesis.projection;
         double projectionRadius = accuracyRadius;
         double projectionHalfLatitude = Math.atan(Math.exp(projection.y * 5.8516723170686385e-09)) + -0.7853981633974483;
         bounds.add(Bounds.around(projection,
               (int) (projectionRadius * (5.36870912E08
               / (Math.cos((projectionHalfLatitude + projectionHalfLatitude) * 57.29577951308232 * 0.017453292519943295) * 2.0015115070354454E07)))));
      }

      return bounds;
   }

   /**
    * Adds a hypothesis for every candidate segment near the last measurement, doubling the weight
    * of segments reachable from existing hypotheses; existing hypotheses are kept.
    */
   private final void initializeHypotheses() {
      this.removeNegligible();
      Collections.sort(this.hypotheses, SegmentHypothesis.probabilityComparator);
      this.normalizeWeights();
      if(this.pruneDegenerate()) {
         this.normalizeWeights();
      }

      this.hypotheses.size();
      RoadConstraint constraint = new RoadConstraint(this.routeProvider.getMatchResult(), 20.0, sigmaScale);
      WorldPoint location = this.lastMeasurement.getPosition();
      List<Candidate> candidates = this.routeProvider.getSegments(this.boundingBoxesAround(location));
      WorldPoint projected = new WorldPoint();
      List<SegmentHypothesis> hypotheses = this.hypotheses;
      Set visited = new df<>();
      PriorityQueue queue = new PriorityQueue<>();
      // Search starts from each distinct segment already holding a hypothesis, at distance 0.
      for(SegmentHypothesis hypothesis : hypotheses) {
         if(visited.add(hypothesis.segment)) {
            queue.add(new SearchNode(hypothesis.segment, 0.0));
         }
      }

      // Collect segments reachable within 250 m of existing hypotheses.
      while(true) {
         SearchNode node = (SearchNode) queue.poll();
         if(node == null) {
            break;
         }

         Candidate segment = node.segment;
         double distance = node.distance;
         // Nodes past 250 are not expanded, but their segments stay in visited.
         if(!(distance > 250.0)) {
            List<Candidate> neighbors = segment.getSegments();
            boolean reuseNode = true;
            for(int index = 0; index < neighbors.size(); index++) {
               Candidate neighbor = neighbors.get(index);
               if(visited.add(neighbor)) {
                  // The polled node object is reused for the first new neighbor and fresh nodes
                  // are made for the rest, so each segment is queued once.
                  if(!reuseNode) {
                     queue.add(new SearchNode(neighbor, neighbor.getLength() + distance));
                  } else {
                     node.segment = neighbor;
                     node.distance = neighbor.getLength() + distance;
                     queue.add(node);
                     reuseNode = false;
                  }
               }
            }
         }
      }

      double bearing = this.lastFix.isFix() ? this.lastFix.getBearing() : 0.0;
      GaussianDistribution acrossPrior = new GaussianDistribution(bearing, initialSigma);
      for(Candidate candidate : candidates) {
         // Offset along the candidate of the measurement's projection onto it.
         double offset = candidate.distanceBetween(location, projected, true);
         double length = candidate.getLength();
         // Along sigma is twice the segment length, so the prior covers the whole segment.
         double sigma = length + length;
         // Weight grows with sigma: length 30 gives sigma 60, and 0.01 × √(2π) × 60 ≈ 1.5 times
         // the constraint weight.
         double weight = densityScale * (Math.sqrt(6.283185307179586) * sigma)
               * RoadConstraint.selectWeight(candidate, constraint.pathPosition, constraint.scale, constraint.offset, true);
         double nearbyBoost = !visited.contains(candidate) ? 1.0 : 2.0;
         this.hypotheses.add(((SegmentHypothesis) this.hypothesisPool.obtain())
               .init(candidate, new GaussianDistribution(offset, sigma), acrossPrior, 0.0,
               DriftState.NORMAL, weight * nearbyBoost));
      }

      this.removeNegligible();
      Collections.sort(this.hypotheses, SegmentHypothesis.probabilityComparator);
      this.normalizeWeights();
      if(this.pruneDegenerate()) {
         this.normalizeWeights();
      }

      // Marks the next fix so it can report carryOver.
      this.recentlyInitialized = true;
      this.hypotheses.size();
   }

   /**
    * Walks from the end so removals do not shift unvisited indices; removes entries at index 50 or
    * more, degenerate ones and those with mass at most 1e-18, and returns whether any were removed
    * so callers normalize again.
    */
   private final boolean pruneDegenerate() {
      boolean removed = false;

      for(int index = this.hypotheses.size() - 1; index >= 0; --index) {
         SegmentHypothesis hypothesis = this.hypotheses.get(index);
         boolean degenerate = hypothesis.isDegenerate();
         if(degenerate) {
            Logs.warn("Removing degenerate hypothesis: %s", hypothesis);
         }

         int maxRank = maxHypothesisRank;
         double mass = hypothesis.likelihoodScale * ((hypothesis.cdfToEnd - hypothesis.cdfToStart) * (1.0 - hypothesis.cdfToMinSpeed));
         double threshold = minWeight;
         if(index >= maxRank || degenerate || mass <= threshold) {
            this.hypothesisPool.recycle(this.hypotheses.get(index));
            this.hypotheses.remove(index);
            removed = true;
         }
      }

      return removed;
   }

   /**
    * Walks from the end and recycles hypotheses with mass below 1e-50 or that are degenerate.
    */
   private final void removeNegligible() {
      for(int index = this.hypotheses.size() - 1; index >= 0; --index) {
         SegmentHypothesis hypothesis = this.hypotheses.get(index);
         double scale = hypothesis.likelihoodScale;
         double cdfToEnd = hypothesis.cdfToEnd;
         double cdfToStart = hypothesis.cdfToStart;
         double cdfToMinSpeed = hypothesis.cdfToMinSpeed;
         boolean degenerate = hypothesis.isDegenerate();
         if(scale * ((cdfToEnd - cdfToStart) * (1.0 - cdfToMinSpeed)) < 1e-50 || degenerate) {
            this.hypothesisPool.recycle(this.hypotheses.get(index));
            this.hypotheses.remove(index);
         }
      }

   }

   /**
    * Scales every hypothesis so masses sum to one: masses 0.3 and 0.1 give total 0.4 and become
    * 0.75 and 0.25, and logLikelihood grows by −ln 0.4 ≈ 0.92.
    */
   private final void normalizeWeights() {
      List<SegmentHypothesis> hypotheses = this.hypotheses;
      ListIterator<SegmentHypothesis> iterator = hypotheses.listIterator(hypotheses.size());
      double total = 0.0;

      while(iterator.hasPrevious()) {
         SegmentHypothesis hypothesis = iterator.previous();
         double scale = hypothesis.likelihoodScale;
         double cdfRange = hypothesis.cdfToEnd - hypothesis.cdfToStart;
         total = (1.0 - hypothesis.cdfToMinSpeed) * cdfRange * scale + total;
      }

      // A non-empty list with zero total keeps its scales instead of dividing by zero.
      if(this.hypotheses.size() > 0 && total == 0.0) {
         total = 1.0;
      }

      for(SegmentHypothesis hypothesis : this.hypotheses) {
         hypothesis.likelihoodScale *= 1.0 / total;
         hypothesis.checkValid();
      }

      // The log term is added only for a positive total.
      if(!(total <= 0.0)) {
         this.logLikelihood -= Math.log(total);
      }
   }

   /**
    * Re-binds each hypothesis to a matching segment from freshly loaded road data and recycles
    * those with no match, then normalizes.
    */
   @Override
   public final void refreshSegments() {
      List kept = new ArrayList<>();
      for(SegmentHypothesis hypothesis : this.hypotheses) {
         Candidate segment = hypothesis.segment;
         WorldPoint projection = hypothesis.projection;
         List<Bounds> bounds = new BoundsList();
         double halfLatitude = Math.atan(Math.exp(projection.y * 5.8516723170686385e-09)) + -0.7853981633974483;
         // Lookup box is 100 times the latitude factor around the hypothesis projection.
         bounds.add(Bounds.around(projection,
               (int) (5.36870912E08
               / (Math.cos((halfLatitude + halfLatitude) * 57.29577951308232 * 0.017453292519943295) * 2.0015115070354454E07) * 100.0)));
         Iterator<Candidate> iterator = this.routeProvider.getSegments(bounds).iterator();

         // Look for the same segment among the freshly loaded ones.
         Candidate replacement = null;
         while(iterator.hasNext()) {
            Candidate candidate = iterator.next();
            // A candidate matches when start, end and anchor each lie within about 0.1 of the old
            // segment's; the first match wins.
            if(normalizedDistance(segment.start, candidate.start) < 0.10000000149011612
                  && normalizedDistance(segment.end, candidate.end) < 0.10000000149011612
                  && normalizedDistance(segment.anchor, candidate.anchor) < 0.10000000149011612) {
               replacement = candidate;
               break;
            }
         }

         if(replacement != null) {
            hypothesis.segment = replacement;
            // The projection is recomputed on the replacement segment.
            hypothesis.updateProjection(true);
            kept.add(hypothesis);
         } else {
            this.hypothesisPool.recycle(hypothesis);
         }
      }

      this.hypotheses.clear();
      this.hypotheses.addAll(kept);
      this.normalizeWeights();
      this.hasHypotheses = !this.hypotheses.isEmpty();
   }

   /**
    * Two nulls give 0 and one null gives Double.MAX_VALUE, so a missing point matches only a
    * missing point.
    */
   private static double normalizedDistance(@f.a.a_2 WorldPoint first, @f.a.a_2 WorldPoint second) {
      double distance;
      if(first == null && second == null) {
         distance = 0.0;
      } else if(first != null && second != null) {
         double worldDistance = Math.sqrt(first.distanceSquaredTo(second));
         double halfLatitude = Math.atan(Math.exp(first.y * 5.8516723170686385e-09)) + -0.7853981633974483;
         // Divides the world-coordinate distance by the latitude factor that resample calls
         // unitsPerMeter.
         distance = (float) worldDistance / (5.36870912E08
               / (Math.cos((halfLatitude + halfLatitude) * 57.29577951308232 * 0.017453292519943295) * 2.0015115070354454E07));
      } else {
         distance = Double.MAX_VALUE;
      }

      return distance;
   }

   /**
    * Route changes need no handling here; route data is read from routeProvider on each step.
    */
   @Override
   public final void onRoutesChanged(RouteDetails routes) {
   }

   static {
      log = c_2.a("com/google/android/apps/gmm/location/f/s");
      maxHypothesisRank = 50;
      hypothesisCapacity = 400;
      minWeight = 1e-18;
      stoppingSigma = 2.5;
      accuracyRadius = 50.0;
      densityScale = 0.01;
      minResampleRatio = 0.01;
      initialSigma = 5.0;
      sigmaScale = 2.0;
      double convergenceTolerance = HypothesisConstants.convergenceTolerance;
      // maxSpeed is twice the convergence tolerance.
      maxSpeed = convergenceTolerance + convergenceTolerance;
   }
}
