/*
 * Tracks one position hypothesis on a road candidate as a two-dimensional Kalman state: mean.x is
 * distance along the segment and mean.y is speed, held with their covariance and a running
 * likelihood scale. A hypothesis is taken from the pool, filled by init, moved forward by predict
 * and corrected by updateAlongSegment or updateAcrossSegment, which multiply the likelihood scale
 * and then fuse the measurement through applyUpdate. updateCdfBounds caches how much of the
 * distribution lies on the segment and above the speed floor of -3; the comparators,
 * getMismatchRatio and isDegenerate read those cached values. combineHypotheses merges many
 * hypotheses into one SegmentHypothesis2 by an iterative weighted search.
 */
package com.google.android.apps.gmm.location.filter.state;

import com.google.android.apps.gmm.location.fix.GaussianDistribution;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.routematch.Candidate;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.common.a.ay;
import com.google.common.a.az;
import com.google.common.c.gu;

import java.util.Collection;
import java.util.Comparator;
import java.util.Locale;

/**
 * A location hypothesis, represented as a Gaussian distribution over the
 * distance along a segment and the speed.
 */
public class SegmentHypothesis implements Hypothesis {
  private static final com.google.common.h.c_2 logger =
      com.google.common.h.c_2.a("com/google/android/apps/gmm/location/f/a/a");
  /**
   * Used by fuseMeasurements to turn a weighted peak density back into a standard deviation.
   */
  private static final double sqrtTwoPi = Math.sqrt(2 * Math.PI);

  /**
   * Distance beyond the ends of a segment at which a hypothesis is
   * considered an outlier.
   */
  private static double outlierMargin = 5;
  /**
   * Wider margin used inside the iterative combine search: contributors whose mean lies more than
   * 50 beyond either end are dropped there, while outlierMargin of 5 only filters the starting
   * points.
   */
  private static double looseOutlierMargin = 50;

  /**
   * Cached by updateCdfBounds as the distance CDF at the segment end; cdfToEnd - cdfToStart is the
   * probability mass lying on the segment.
   */
  public double cdfToEnd;
  /**
   * Cached distance CDF at 0, i.e. the mass before the segment start.
   */
  public double cdfToStart;
  /**
   * Cached speed CDF at -3, the mass below the minimum speed; 1 - cdfToMinSpeed is the mass above
   * it.
   */
  public double cdfToMinSpeed;
  /**
   * Reused in place by updateProjection, so a point returned by getProjection changes with later
   * updates.
   */
  public final WorldPoint projection = new WorldPoint();
  /**
   * Set by init and cleared by HypothesisPool.recycle; many methods dereference it, so a recycled
   * hypothesis must be re-initialized before use.
   */
  public Candidate segment;
  /**
   * x is distance along the segment and y is speed; the raw mean may fall outside the segment.
   */
  public final Vector2D mean = new Vector2D();
  public final CovarianceMatrix covariance = new CovarianceMatrix();
  public DriftState driftState;
  /**
   * Running product of measurement likelihoods; multiplied by the on-segment mass it gives the
   * probability used for ranking.
   */
  public double likelihoodScale;

  /**
   * Compare hypotheses by probability, in descending order (i.e. an
   * order that puts high probability hypotheses first).  Null
   * hypotheses are not allowed.
   */
  public static final Comparator<SegmentHypothesis> probabilityComparator = new ProbabilityComparator();

  /**
   * Compare tracks by score, in descending order (i.e. an order that
   * puts high score hypotheses first).  Null hypotheses are not allowed.
   */
  public static final Comparator<SegmentHypothesis> scoreComparator = new ScoreComparator();

  /**
   * Package-private: instances come from HypothesisPool and keep a null segment until init is
   * called.
   */
  SegmentHypothesis() {}

  /**
   * Fills the state from independent marginals plus a correlation: sigmas 2 and 3 with coefficient
   * 0.5 give variances 4 and 9 and covariance 3. The projection and CDF caches are refreshed here,
   * so segment must be non-null.
   */
  public final SegmentHypothesis init(Candidate segment, GaussianDistribution location, GaussianDistribution velocity,
      double correlationCoef, DriftState driftState, double likelihoodScale) {
    this.segment = segment;

    mean.x = location.mean;
    mean.y = velocity.mean;
    // This local shadows the covariance field, hence the this. qualifier on the following lines.
    double covariance = location.sigma * velocity.sigma * correlationCoef;
    this.covariance.varianceAlong = location.sigma * location.sigma;
    this.covariance.covarianceAlongAcross = covariance;
    this.covariance.covarianceAcrossAlong = covariance;
    this.covariance.varianceAcross = velocity.sigma * velocity.sigma;

    this.driftState = driftState;
    this.likelihoodScale = likelihoodScale;

    updateProjection(true);
    checkValid();
    return this;
  }

  public final void updateProjection(boolean updateCdfBounds) {
    // Clamps the mean into [0, length] before locating the point: on a segment of length 100, a
    // mean of -4 maps to 0 and a mean of 130 maps to 100.
    double x = Math.min(Math.max(mean.x, 0), segment.getLength());
    segment.getPointAt(x, projection);
    // predict passes false so that the cached CDFs keep their pre-prediction values for
    // getMismatchRatio.
    if (updateCdfBounds) {
      updateCdfBounds();
    }
  }

  /**
   * Updates this hypothesis with a measurement of location on the segment.
   * @param measurement Distance along the segment.
   * @param sigma Standard deviation of the measurement.
   */
  public final void updateAlongSegment(double measurement, double sigma) {
    // The likelihood of the measurement is the Gaussian density of the innovation, with variance
    // P00 plus the measurement variance: P00 9 and sigma 4 give a joint sigma of 5, and an
    // innovation of 5 scales likelihoodScale by about 0.0484.
    double measurementVariance = sigma * sigma;
    double jointSigma = Math.sqrt(covariance.varianceAlong + measurementVariance);
    double x = measurement - mean.x;
    double jointVariance = jointSigma * jointSigma;
    likelihoodScale = 1 / (jointSigma * GaussianDistribution.SQRT_TWO_PI) * Math.exp(-(x * x / (2 * jointVariance)))
        * likelihoodScale;
    checkValid();
    // Measurement information matrix that touches only the distance entry; a sigma of 0 makes that
    // entry infinite.
    CovarianceMatrix delta = new CovarianceMatrix(1 / measurementVariance, 0, 0, 0);
    // The zero speed component is paired with zero information, so this measurement adds nothing
    // to speed directly.
    applyUpdate(new Vector2D(measurement, 0), delta);
  }

  /**
   * Updates this hypothesis with a measurement of the speed along the segment.
   * @param measurement Measured speed.
   * @param sigma Standard deviation of the measurement.
   */
  public final void updateAcrossSegment(double measurement, double sigma) {
    // Same as updateAlongSegment but applied to speed, using varianceAcross and an information
    // matrix that touches only the speed entry.
    double measurementVariance = sigma * sigma;
    double jointSigma = Math.sqrt(covariance.varianceAcross + measurementVariance);
    double y = measurement - mean.y;
    double jointVariance = jointSigma * jointSigma;
    likelihoodScale = 1 / (jointSigma * GaussianDistribution.SQRT_TWO_PI) * Math.exp(-(y * y / (2 * jointVariance)))
        * likelihoodScale;
    checkValid();
    CovarianceMatrix delta = new CovarianceMatrix(0, 0, 0, 1 / measurementVariance);
    applyUpdate(new Vector2D(0, measurement), delta);
  }

  /**
   * Fuses a measurement given as an information vector and matrix: the state is moved into
   * inverse-covariance form, the measurement terms are added, and the sum is turned back into
   * covariance and mean. Inside this method, mean is the parameter and this.mean is the state.
   */
  public final void applyUpdate(Vector2D mean, CovarianceMatrix inverseCovariance) {
    // Must come first because the mean is combined in inverse-covariance form; invert throws
    // IllegalStateException on a singular covariance.
    covariance.invert();
    this.mean.transform(covariance);
    mean.transform(inverseCovariance);
    this.mean.x += mean.x;
    this.mean.y += mean.y;
    covariance.add(inverseCovariance);
    // Restores covariance form before the final transform recovers the mean.
    covariance.invert();
    this.mean.transform(covariance);
    // Refreshes both the projection point and the CDF caches.
    updateProjection(true);
  }

  /**
   * Density at {@code x} of a bivariate normal distribution with mean
   * {@code m} and covariance {@code cov}.
   */
  public static double bivariateDensity(Vector2D x, Vector2D m, CovarianceMatrix cov) {
    // Uses the closed-form 2x2 inverse, so the exponent is -(P11 dx² - (P01+P10) dx dy + P00 dy²)
    // / (2 det); with identity covariance and x equal to m it returns 1/(2π), about 0.159.
    double x1 = x.x;
    double x2 = x.y;
    double m1 = m.x;
    double m2 = m.y;
    double det = cov.varianceAlong * cov.varianceAcross - cov.covarianceAlongAcross * cov.covarianceAcrossAlong;
    double dx = x1 - m1;
    double dy = x2 - m2;
    double dxy = dx * dy;
    double g = (dxy * cov.covarianceAcrossAlong + dxy * cov.covarianceAlongAcross - dx * dx * cov.varianceAcross
        - dy * dy * cov.varianceAlong) / (2 * det);
    return Math.exp(g) / (Math.sqrt(det) * (2 * Math.PI));
  }

  /**
   * Only logs a negative or infinite scale; the hypothesis is not changed and no exception is
   * thrown.
   */
  public final void checkValid() {
    if (likelihoodScale < 0 || Double.isInfinite(likelihoodScale)) {
      Logger.e("Bad hypothesis %s", this);
    }
  }

  @Override
  public final WorldPoint getProjection() {
    return projection;
  }

  @Override
  public final double getSpeed() {
    return mean.y;
  }

  @Override
  public final double getLocationOnSegment() {
    // Delegates to the segment's bearingAt with the raw mean distance, without the clamping used
    // for the projection.
    return segment.bearingAt(mean.x);
  }

  @Override
  public final Candidate getSegment() {
    return segment;
  }

  /**
   * Returns the Vector2D in segment-space that is closest to the hypothesis
   * state.
   */
  private final Vector2D constrainToSegment(Vector2D out) {
    // Clamps distance to the segment, then moves speed along the covariance regression line: mean
    // (110, 10), length 100, P00 4 and P01 2 give x 100 and y 10 + (-10)·2/4 = 5.
    double segmentLength = segment.getLength();
    out.x = Math.max(0, Math.min(segmentLength, mean.x));
    out.y = mean.y + (out.x - mean.x) * covariance.covarianceAlongAcross / covariance.varianceAlong;
    // The floor of -3.0 matches the speed limit used in updateCdfBounds, likelihoodAt and
    // combineHypotheses.
    if (out.y < -3.0) {
      // if the vector is below mininum speed of -3.0, return the closest vector
      // on the speed line
      out.y = -3.0;
      // Moves distance along the regression of distance on speed, then re-clamps it, so the
      // returned x always lies on the segment.
      out.x = mean.x + (out.y - mean.y) * covariance.covarianceAlongAcross / covariance.varianceAcross;
      out.x = Math.max(0, Math.min(segmentLength, out.x));
    }
    return out;
  }

  public final void updateCdfBounds() {
    // Holds the distance standard deviation, not the segment length.
    double length = Math.sqrt(covariance.varianceAlong);
    // With mean 50, sigma 10 and length 100, both bounds lie 5 sigma out, so nearly all of the
    // mass is on the segment.
    cdfToStart = GaussianDistribution.cdf(0, mean.x, length);
    cdfToEnd = GaussianDistribution.cdf(segment.getLength(), mean.x, length);
    cdfToMinSpeed = GaussianDistribution.cdf(-3.0, mean.y, Math.sqrt(covariance.varianceAcross));
  }

  /**
   * Sums how far the cached CDFs differ from CDFs recomputed from the current state, then divides
   * by the cached on-segment and above-floor mass. Right after updateCdfBounds the result is 0;
   * after predict, which leaves the caches stale, it grows with how much mass moved.
   * ScoreComparator multiplies it into the ranking probability. A cached mass of zero makes the
   * division yield infinity or NaN.
   */
  public final double getMismatchRatio() {
    double score = 0.0d;
    double sigma = Math.sqrt(covariance.varianceAlong);
    score += Math.abs(cdfToStart - GaussianDistribution.cdf(0, mean.x, sigma));
    score += Math.abs(cdfToEnd - GaussianDistribution.cdf(segment.getLength(), mean.x, sigma));
    double speedScore = Math.abs(cdfToMinSpeed - GaussianDistribution.cdf(-3.0, mean.y, Math.sqrt(covariance.varianceAcross)));
    score += speedScore;
    double alongMass = cdfToEnd - cdfToStart;
    return score / (alongMass * (1 - cdfToMinSpeed));
  }

  /**
   * Advances the Kalman filter state by the given time delta.  The
   * hypothesis is also projected to the new state.
   *
   * @param longitudinalAccel Distribution of the longitudinal acceleration noise.
   * @param t_sec The time delta.
   */
  public final void predict(GaussianDistribution longitudinalAccel, double t_sec) {
    // Powers of the time step for the constant-acceleration process noise below.
    double tt_sec = t_sec * t_sec;
    double ttt_sec = tt_sec * t_sec;
    double tttt_sec = ttt_sec * t_sec;

    // Speed decays by a factor of 0.6 per second only while STOPPING on a segment that does not
    // ignore stopping; pow scales this by time, so t 2 gives 0.36 and t 0 gives 1.
    double dampening = driftState == DriftState.STOPPING ? segment.ignoresStopping() ? 1.0 : 0.6 : 1.0;
    dampening = Math.pow(dampening, t_sec);
    // Transition F = [[1, t], [0, dampening]]: distance advances by t times speed, and speed is
    // scaled by the dampening.
    CovarianceMatrix transition = new CovarianceMatrix(1, t_sec, 0.0, dampening);
    mean.transform(transition);

    // F*P
    double f00 = transition.varianceAlong;
    double f01 = transition.covarianceAlongAcross;
    double f10 = transition.covarianceAcrossAlong;
    double f11 = transition.varianceAcross;
    double p00 = covariance.varianceAlong;
    double p01 = covariance.covarianceAlongAcross;
    double p10 = covariance.covarianceAcrossAlong;
    double p11 = covariance.varianceAcross;
    // The old values are saved in locals first, because each entry reads entries that the other
    // assignments overwrite.
    covariance.varianceAlong = f00 * p00 + f01 * p10;
    covariance.covarianceAlongAcross = f00 * p01 + f01 * p11;
    covariance.covarianceAcrossAlong = f10 * p00 + f11 * p10;
    covariance.varianceAcross = f10 * p01 + f11 * p11;

    // Transpose F.
    double swap = transition.covarianceAlongAcross;
    transition.covarianceAlongAcross = transition.covarianceAcrossAlong;
    transition.covarianceAcrossAlong = swap;

    // (F*P)*F^T
    f00 = transition.varianceAlong;
    f01 = transition.covarianceAlongAcross;
    f10 = transition.covarianceAcrossAlong;
    f11 = transition.varianceAcross;
    p00 = covariance.varianceAlong;
    p01 = covariance.covarianceAlongAcross;
    p10 = covariance.covarianceAcrossAlong;
    p11 = covariance.varianceAcross;
    covariance.varianceAlong = p00 * f00 + p01 * f10;
    covariance.covarianceAlongAcross = p00 * f01 + p01 * f11;
    covariance.covarianceAcrossAlong = p10 * f00 + p11 * f10;
    covariance.varianceAcross = p10 * f01 + p11 * f11;

    // Add the process noise.
    CovarianceMatrix noise = new CovarianceMatrix(
        tttt_sec * longitudinalAccel.sigma / 4.0, ttt_sec * longitudinalAccel.sigma / 2.0,
        ttt_sec * longitudinalAccel.sigma / 2.0, tt_sec * longitudinalAccel.sigma);
    // Noise is sigma · [[t⁴/4, t³/2], [t³/2, t²]]; t 1 and sigma 2 add [[0.5 1] [1 2]].
    covariance.add(noise);
    // Re-symmetrizes the off-diagonal after rounding; isDegenerate rejects an asymmetry above
    // 1e-7.
    if (covariance.covarianceAcrossAlong != covariance.covarianceAlongAcross) {
      covariance.covarianceAcrossAlong = (covariance.covarianceAcrossAlong + covariance.covarianceAlongAcross) / 2;
      covariance.covarianceAlongAcross = covariance.covarianceAcrossAlong;
    }

    // Pull the dampened speed toward the segment's speed at the new location.
    mean.y += (1 - dampening) * segment.getSpeedAt(mean.x).mean;

    // The CDF caches stay as they were before the step; only the projection point moves.
    updateProjection(false);
  }

  /**
   * Fuses two measurements into a combined measurement.
   * @return Fused measurement or null if the result is not a valid distribution.
   */
  @f.a.a_2
  public static GaussianDistribution fuseMeasurements(GaussianDistribution a, double scaleA, GaussianDistribution b,
      double scaleB) {
    // Weights each input by its scale times its peak density 1/(σ√2π); the resulting sigma is the
    // one whose peak equals the weight-averaged peak. N(0,1) and N(10,2), both with scale 1, give
    // a mean of about 3.33 and a sigma of 1.2.
    double ca = a.pdf(a.mean);
    double cb = b.pdf(b.mean);
    double weightA = scaleA * ca;
    double weightB = scaleB * cb;
    double totalWeight = weightA + weightB;
    double resultMean = (a.mean * weightA + b.mean * weightB) / totalWeight;
    double resultSigma = 1 / ((ca * weightA + cb * weightB) / totalWeight * sqrtTwoPi);
    // Both scales at 0 give 0/0 NaN; null is returned then, or when the sigma is zero or not
    // finite.
    if (Double.isInfinite(resultMean) || Double.isNaN(resultMean) || resultSigma == 0 || Double.isInfinite(resultSigma)
        || Double.isNaN(resultSigma)) {
      return null;
    }
    return new GaussianDistribution(resultMean, resultSigma);
  }

  @Override
  public final double getDistanceOnSegment() {
    return mean.x;
  }

  /**
   * Combines a collection of hypotheses into a single estimate by
   * iteratively searching for the state of maximum total likelihood.
   *
   * Unless {@code naive} is set, hypotheses that are outliers with
   * respect to their segment are skipped.
   *
   * @return The combined hypothesis or null if no hypothesis could be formed
   *     from the given collection.
   */
  @f.a.a_2
  public static SegmentHypothesis2 combineHypotheses(Collection<SegmentHypothesis> hypotheses, boolean naive) {
    // An empty collection throws; a collection whose every member is skipped returns null.
    if (hypotheses.isEmpty()) {
      throw new IllegalArgumentException();
    }
    Vector2D x = new Vector2D();
    SegmentHypothesis2 best = null;
    // Each non-outlier hypothesis seeds its own search from its constrained mean, and the
    // candidate with the greatest likelihood wins.
    for (SegmentHypothesis hypothesis : hypotheses) {
      if (!naive && (hypothesis.mean.x < -outlierMargin || hypothesis.mean.x > hypothesis.segment.getLength() + outlierMargin)) {
        // We do not need such outlier, if it is not a part of naive
        continue;
      }
      hypothesis.constrainToSegment(x);

      if (hypotheses.isEmpty()) {
        throw new IllegalArgumentException();
      }
      Candidate segment = gu.b(hypotheses, 0).segment;
      final double segmentLength = segment.getLength();

      SegmentHypothesis2 projection;
      // With a single hypothesis, its constrained mean is used directly and scored by
      // totalLikelihood.
      if (hypotheses.size() == 1) {
        // If there is only one hypothesis in the list, just use it.
        hypotheses.iterator().next().constrainToSegment(x);
        WorldPoint point = new WorldPoint();
        segment.getPointAt(x.x, point);
        double likelihood = totalLikelihood(hypotheses, x);
        projection = new SegmentHypothesis2(point, x.y, segment.bearingAt(x.x), segment, likelihood, x.x);
      } else {
        Vector2D bestX = new Vector2D();
        Vector2D product = new Vector2D();
        CovarianceMatrix invCovariance = new CovarianceMatrix();
        CovarianceMatrix totalInvCovariance = new CovarianceMatrix();
        Vector2D newX = new Vector2D();
        double bestScore = Double.NEGATIVE_INFINITY;
        int iterations = 0;
        // Fixed-point search: each hypothesis is weighted by its likelihood at x, the weighted
        // inverse covariances and information vectors are summed, and solving gives the next x,
        // clamped to the segment and to a speed of at least -3.
        while (true) {
          newX.x = 0.0d;
          newX.y = 0.0d;
          totalInvCovariance.varianceAlong = 0.0d;
          totalInvCovariance.covarianceAlongAcross = 0.0d;
          totalInvCovariance.covarianceAcrossAlong = 0.0d;
          totalInvCovariance.varianceAcross = 0.0d;
          double totalScore = 0;
          int i = 0;
          for (SegmentHypothesis other : hypotheses) {
            if (!naive && (other.mean.x < -looseOutlierMargin || other.mean.x > other.segment.getLength() + looseOutlierMargin)) {
              // We do not need such outlier, if it is not a part of naive
              continue;
            }
            // Scores 0 off the segment or below the speed floor; such a hypothesis adds no weight
            // but still counts in i, and if every score is 0, the zero sum makes invert throw
            // IllegalStateException.
            double score = other.likelihoodAt(x);
            invCovariance.copyFrom(other.covariance);
            invCovariance.invert();
            invCovariance.varianceAlong *= score;
            invCovariance.covarianceAlongAcross *= score;
            invCovariance.covarianceAcrossAlong *= score;
            invCovariance.varianceAcross *= score;

            product.x = other.mean.x;
            product.y = other.mean.y;
            product.transform(invCovariance);
            newX.x += product.x;
            newX.y += product.y;
            totalInvCovariance.add(invCovariance);
            totalScore += score;
            ++i;
          }
          // i is 0 only when every hypothesis lies beyond the loose margin; this seed then yields
          // no candidate.
          if (i == 0) {
            projection = null;
            break;
          }

          totalInvCovariance.invert();
          newX.transform(totalInvCovariance);
          newX.x = Math.max(0, Math.min(segmentLength, newX.x));
          newX.y = Math.max(-3.0, newX.y);
          // Records the score of the point just evaluated, which is x and not newX; >= lets a
          // later equal score replace an earlier one.
          if (totalScore >= bestScore) {
            bestX.x = x.x;
            bestX.y = x.y;
            bestScore = totalScore;
          }
          double dx = Math.abs(newX.x - x.x);
          x.x = newX.x;
          x.y = newX.y;
          ++iterations;

          // If delta is too small, we assume convergence
          if (dx > 0.25 && iterations < 20) {
            continue;
          }

          double likelihood;
          // Naive mode re-scores the final x with totalLikelihood, which applies no outlier
          // margin, and keeps that point only if it is no worse than the best recorded point.
          if (naive) {
            likelihood = totalLikelihood(hypotheses, x);
            if (likelihood >= bestScore) {
              bestX.x = x.x;
              bestX.y = x.y;
            } else {
              likelihood = bestScore;
            }
          } else {
            likelihood = bestScore;
          }

          WorldPoint projectionPoint = new WorldPoint();
          segment.getPointAt(bestX.x, projectionPoint);
          projection = new SegmentHypothesis2(projectionPoint, bestX.y, segment.bearingAt(bestX.x), segment,
              likelihood, bestX.x);
          break;
        }
      }
      if (projection != null) {
        // The strict comparison keeps the earlier seed on ties.
        if (best == null || projection.likelihood > best.likelihood) {
          best = projection;
        }
      }
    }
    return best;
  }

  /**
   * Sums likelihoodAt over every hypothesis, without outlier filtering.
   */
  private static double totalLikelihood(Collection<SegmentHypothesis> hypotheses, Vector2D x) {
    double total = 0.0;
    for (SegmentHypothesis it : hypotheses) {
      total += it.likelihoodAt(x);
    }
    return total;
  }

  private final double likelihoodAt(Vector2D targetPosition) {
    // Outside segments have almost no chance of getting this point, so
    // they'll have 0 for score.
    double posOnSegment = targetPosition.x;
    // A point off the segment or below the speed floor scores 0.
    if (posOnSegment < 0 || posOnSegment > segment.getLength() || targetPosition.y < -3.0) {
      return 0.0;
    }
    return likelihoodScale * bivariateDensity(targetPosition, mean, covariance);
  }

  /**
   * @return {@code true} if this hypothesis has degenerated into a state
   *     with zero or invalid probability, mean or covariance.
   */
  public final boolean isDegenerate() {
    // cdfToEnd <= cdfToStart means there is no mass on the segment; cdfToMinSpeed >= 1 means all
    // of the speed mass is below -3.
    if (likelihoodScale == 0.0 || Double.isInfinite(likelihoodScale) || Double.isNaN(likelihoodScale) || cdfToEnd <= cdfToStart
        || cdfToMinSpeed >= 1.0) {
      return true;
    }

    if (Double.isInfinite(mean.x) || Double.isNaN(mean.x) || Double.isInfinite(mean.y) || Double.isNaN(mean.y)
        || Double.isInfinite(covariance.varianceAlong) || Double.isNaN(covariance.varianceAlong)
        || Double.isInfinite(covariance.covarianceAlongAcross) || Double.isNaN(covariance.covarianceAlongAcross)
        || Double.isInfinite(covariance.covarianceAcrossAlong) || Double.isNaN(covariance.covarianceAcrossAlong)
        || Double.isInfinite(covariance.varianceAcross) || Double.isNaN(covariance.varianceAcross)) {
      return true;
    }

    // Make sure that the covariance matrix is valid, i.e. it is
    // symmetric and positive semidefinite.
    if (covariance.varianceAlong <= 0.0
        || covariance.varianceAcross <= 0.0
        || covariance.varianceAlong * covariance.varianceAcross - covariance.covarianceAcrossAlong * covariance.covarianceAlongAcross < 0.0
        || Math.abs(covariance.covarianceAcrossAlong - covariance.covarianceAlongAcross) > 0.0000001) {
      return true;
    }
    double length = segment.getLength();
    // A zero or non-finite length is rejected, because the CDF caches and the clamping are
    // computed from it.
    if (length == 0.0 || Double.isInfinite(length) || Double.isNaN(length)) {
      return true;
    }
    return false;
  }

  @Override
  public final boolean equals(@f.a.a_2 Object o) {
    // equals and hashCode always throw, so instances cannot be used with equals-based lookups or
    // in hash-based collections.
    throw new UnsupportedOperationException();
  }

  @Override
  public final int hashCode() {
    throw new UnsupportedOperationException();
  }

  @Override
  public final String toString() {
    GaussianDistribution projectedDistribution = new GaussianDistribution(mean.x, Math.sqrt(covariance.varianceAlong));
    GaussianDistribution speedDistribution = new GaussianDistribution(mean.y, Math.sqrt(covariance.varianceAcross));
    // Correlation recovered from the covariance: P00 4, P11 9 and P01 3 give 0.5, reversing what
    // init does.
    double correlationCoefficient = covariance.covarianceAlongAcross
        / (projectedDistribution.sigma * speedDistribution.sigma);
    ay helper = new ay(getClass().getSimpleName());

    az idHolder = new az();
    helper.a.b = idHolder;
    helper.a = idHolder;
    // The identity hash, formatted as eight hex digits, tells pooled instances apart.
    idHolder.c = String.format(Locale.US, "0x%08X", System.identityHashCode(this));
    idHolder.a = "id";

    az probabilityHolder = new az();
    helper.a.b = probabilityHolder;
    helper.a = probabilityHolder;
    // The same probability that probabilityComparator ranks by.
    probabilityHolder.c = String.valueOf(likelihoodScale * ((cdfToEnd - cdfToStart) * (1 - cdfToMinSpeed)));
    probabilityHolder.a = "hypothesisProbability";

    az onSegmentHolder = new az();
    helper.a.b = onSegmentHolder;
    helper.a = onSegmentHolder;
    onSegmentHolder.c = String.valueOf((cdfToEnd - cdfToStart) * (1 - cdfToMinSpeed));
    onSegmentHolder.a = "onSegmentLikelihood";

    az scaleHolder = new az();
    helper.a.b = scaleHolder;
    helper.a = scaleHolder;
    scaleHolder.c = String.valueOf(likelihoodScale);
    scaleHolder.a = "likelihoodScale";

    az modeHolder = new az();
    helper.a.b = modeHolder;
    helper.a = modeHolder;
    // Likelihood at the nearest on-segment point; this needs a non-null segment.
    modeHolder.c = String.valueOf(likelihoodAt(constrainToSegment(new Vector2D())));
    modeHolder.a = "modeHeight";

    az startHolder = new az();
    helper.a.b = startHolder;
    helper.a = startHolder;
    startHolder.c = String.valueOf(cdfToStart);
    startHolder.a = "cdfToStart";

    az endHolder = new az();
    helper.a.b = endHolder;
    helper.a = endHolder;
    endHolder.c = String.valueOf(cdfToEnd);
    endHolder.a = "cdfToEnd";

    az minSpeedHolder = new az();
    helper.a.b = minSpeedHolder;
    helper.a = minSpeedHolder;
    minSpeedHolder.c = String.valueOf(cdfToMinSpeed);
    minSpeedHolder.a = "cdfToMinSpeed";

    az segmentHolder = new az();
    helper.a.b = segmentHolder;
    helper.a = segmentHolder;
    segmentHolder.c = segment;
    segmentHolder.a = "segment";

    az distanceHolder = new az();
    helper.a.b = distanceHolder;
    helper.a = distanceHolder;
    distanceHolder.c = projectedDistribution;
    distanceHolder.a = "distanceOnSegment";

    az speedHolder = new az();
    helper.a.b = speedHolder;
    helper.a = speedHolder;
    speedHolder.c = speedDistribution;
    speedHolder.a = "speed";

    az correlationHolder = new az();
    helper.a.b = correlationHolder;
    helper.a = correlationHolder;
    correlationHolder.c = String.valueOf(correlationCoefficient);
    correlationHolder.a = "correlationCoefficient";

    az covarianceHolder = new az();
    helper.a.b = covarianceHolder;
    helper.a = covarianceHolder;
    covarianceHolder.c = covariance;
    covarianceHolder.a = "covarianceMatrix";

    az driftHolder = new az();
    helper.a.b = driftHolder;
    helper.a = driftHolder;
    driftHolder.c = driftState;
    driftHolder.a = "driftState";

    return helper.toString();
  }
}
