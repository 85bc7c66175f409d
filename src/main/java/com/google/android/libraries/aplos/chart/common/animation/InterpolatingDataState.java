/*
 * Animated series state that also interpolates one float animation value between a start and an
 * end, in step with the series' fraction-driven animation. The three assign methods fill a
 * SeriesSnapshot of targets. assignStates adds each incoming point with flag 1, starting from the
 * current state of its nearest existing neighbor. assignLower and assignHigher carry existing
 * points below and above over with flag 0 and unchanged values. snapshot and restore pass the
 * cartesian state, color dimension and animation value through an AnimationSnapshot.
 */
package com.google.android.libraries.aplos.chart.common.animation;

import com.google.android.libraries.aplos.chart.common.scale.AxisScale;
import com.google.android.libraries.aplos.data.ChartSeries;
import java.util.Map;
import java.util.TreeMap;

/**
 * Holds the set of data and interpolates its animation value between a start and a target.
 */
public final class InterpolatingDataState<T, D>
      extends AbstractAnimatedSeries<T, D, SeriesSnapshot<T, D>>
      implements AnimatableState<T, D> {

  private float interpolatedValue;
  private float startValue;
  private float endValue;

  @Override
  protected final SeriesSnapshot<T, D> createSnapshot(ChartSeries<T, D> series) {
    // The capacity is the current point count plus the incoming count, enough for every
    // carried-over point plus every new point.
    return new SeriesSnapshot<T, D>(this.domain.size + series.data.size());
  }

  @Override
  public final void setTarget(float target) {
    // Starting from the current interpolated value rather than the previous end lets a retarget in
    // the middle of an animation continue without a jump.
    startValue = interpolatedValue;
    endValue = target;
  }

  @Override
  public final float getAnimationValue() {
    return interpolatedValue;
  }

  @Override
  public final synchronized void setAnimationFraction(float fraction) {
    super.setAnimationFraction(fraction);
    // interpolatedValue = end - (end - start) * (1 - fraction). For example, start 2, end 10 and
    // fraction 0.25 give 10 - 8 * 0.75 = 4; fraction 0 yields the start and fraction 1 yields the
    // end.
    float noDistance = startValue;
    float fullDistance = endValue;
    float remainingDistance = fullDistance - noDistance;
    float startOffset = 1.0f - fraction;
    float endOffset = remainingDistance * startOffset;
    interpolatedValue = fullDistance - endOffset;
  }

  @Override
  protected final void assignStates(T datapoint, int t, ChartSeries<T, D> series, D domain,
      Double yValue, Double y2Value, int color,
      AxisScale<D> primaryDomainScale, AxisScale<Double> primaryMeasureScale,
      AxisScale<D> secondaryDomainScale, AxisScale<Double> secondaryMeasureScale,
      TreeMap<Comparable<D>, Integer> dimensionNeighbors, SeriesSnapshot<T, D> targetState) {
    Comparable<D> comparable = (Comparable<D>) domain;
    // focused tells whether this object's existing domainScale contains the domain, as opposed to
    // the incoming primaryDomainScale.
    boolean focused = domainScale.contains(domain);
    float xValue = domainScale.apply(domain);

    // A new point starts from the state of its nearest existing neighbor,
    // the lower one if there is one, else the higher one.
    Map.Entry<Comparable<D>, Integer> lowerEntry =
        dimensionNeighbors.lowerEntry(comparable);
    if (lowerEntry == null) {
      lowerEntry = dimensionNeighbors.higherEntry(comparable);
    }
    float yPos;
    float y2Pos;
    if (lowerEntry != null) {
      // A new point outside the existing scale starts at its neighbor's current x; one inside it
      // starts at its own existing-scale x.
      if (!focused) {
        xValue = this.domain.getCurrent(lowerEntry.getValue().intValue());
      }
      yPos = primaryValues.getCurrent(lowerEntry.getValue().intValue());
      y2Pos = secondaryValues.getCurrent(lowerEntry.getValue().intValue());
    } else {
      // With no neighbors at all, the point starts at its existing-scale x if contained, otherwise
      // at its new-scale x, and both values start at the scaled zero of the new measure scale.
      xValue = focused ? xValue : primaryDomainScale.apply(domain);
      yPos = primaryMeasureScale.apply(0.0);
      y2Pos = primaryMeasureScale.apply(0.0);
    }

    // Flag 1 marks incoming points; the carried-over points added by assignLower and assignHigher
    // use 0.
    targetState.items.add(datapoint, 0.0F, 0.0F, 1);
    targetState.domain.add(domain,
        xValue, primaryDomainScale.apply(domain), 1);

    // A null primary value targets the scaled secondary value instead.
    targetState.primaryValues.add(
        yValue, yPos,
        yValue != null
            ? primaryMeasureScale.applyWithBase(yValue, y2Value)
            : primaryMeasureScale.apply(y2Value), 1);
    targetState.secondaryValues.add(y2Value, y2Pos,
        primaryMeasureScale.apply(y2Value), 1);

    // Color does not animate here, because the start and the target are the same.
    targetState.color.addTarget(color, color, 1);
  }

  @Override
  protected final void assignLower(D domain,
      AxisScale<D> primaryDomainScale, AxisScale<Double> primaryMeasureScale,
      TreeMap<Comparable<D>, Integer> dimensionNeighbors,
      SeriesSnapshot<T, D> targetState) {
    Comparable<D> comparableDomain = (Comparable<D>) domain;
    // Existing points up to the lower neighbor keep their values; their domain position moves
    // to the new scale, or one step to the left if the new scale does not contain them.
    int hi;
    int lo;
    Map.Entry<Comparable<D>, Integer> lowerEntry =
      dimensionNeighbors.lowerEntry(comparableDomain);
    // No existing domain sorts below this one, so there is nothing to carry over on the left.
    if (lowerEntry == null) {
      return;
    }
    hi = lowerEntry.getValue().intValue();
    lo = 0;

    // Walks the existing indexes from 0 through the lower neighbor's stored index, inclusive.
    for (int left = lo; left <= hi; ++left) {
      D leftDomain = this.domain.get(left);
      Double leftY1 = primaryValues.get(left);
      Double leftY2 = secondaryValues.get(left);
      int leftColor = getColor(left);
      
      float leftDomainX;
      if (primaryDomainScale.contains(leftDomain)) {
        leftDomainX = primaryDomainScale.apply(leftDomain);
      } else {
        // For example, a current x of 40 with step 10 targets 30, so a point leaving the new range
        // slides one step left.
        leftDomainX = this.domain.getCurrent(left) - primaryDomainScale.getStepSize();
      }

      targetState.items.add(items.get(left), 0.0F, 0.0F, 0);
      targetState.domain.add(this.domain.get(left),
          this.domain.getCurrent(left), leftDomainX, 0);
      targetState.primaryValues.add(leftY1, primaryValues.getCurrent(left),
          primaryMeasureScale.applyWithBase(leftY1, leftY2), 0);
      targetState.secondaryValues.add(leftY2, secondaryValues.getCurrent(left),
          primaryMeasureScale.apply(leftY2), 0);

      targetState.color.addTarget(leftColor, leftColor, 0);

    }
  }

  @Override
  protected final void assignHigher(T highT, D highRight,
      AxisScale<D> primaryDomainScale, AxisScale<Double> primaryMeasureScale,
      TreeMap<Comparable<D>, Integer> dimensionNeighbors,
      SeriesSnapshot<T, D> targetState) {
    // Existing points from the higher neighbor on keep their values; their domain position moves
    // to the new scale, or one step to the right if the new scale does not contain them.
    int hi;
    int lo;
    // With a high item, carrying starts at the stored index of the first existing domain above
    // highRight; without one, every existing point from index 0 is carried.
    if (highT != null) {
      Comparable<D> comparableDomain = (Comparable<D>) highRight;
      Map.Entry<Comparable<D>, Integer> higherEntry =
          dimensionNeighbors.higherEntry(comparableDomain);
      if (higherEntry == null) {
        return;
      }
      hi = higherEntry.getValue().intValue();
    } else {
      hi = 0;
    }
    // Here lo is the exclusive end of the walk, the current point count.
    lo = domain.size;
    

    for (int right = hi; right < lo; ++right) {
      D rightDomain = domain.get(right);
      Double rightY1 = primaryValues.get(right);
      Double rightY2 = secondaryValues.get(right);
      int rightColor = getColor(right);

      float rightDomainX;
      if (primaryDomainScale.contains(rightDomain)) {
        rightDomainX = primaryDomainScale.apply(rightDomain);
      } else {
        // For example, a current x of 40 with step 10 targets 50.
        rightDomainX = domain.getCurrent(right) + primaryDomainScale.getStepSize();
      }
      // Without a high item the primary target is computed from a null value.
      Double rightTargetY1 = highT != null ? rightY1 : null;

      targetState.items.add(items.get(right), 0.0F, 0.0F, 0);
      targetState.domain.add(domain.get(right),
          domain.getCurrent(right), rightDomainX, 0);
      targetState.primaryValues.add(rightY1, primaryValues.getCurrent(right),
          primaryMeasureScale.applyWithBase(rightTargetY1, rightY2), 0);
      targetState.secondaryValues.add(rightY2, secondaryValues.getCurrent(right),
          primaryMeasureScale.apply(rightY2), 0);

      targetState.color.addTarget(rightColor, rightColor, 0);

    }
  }

  @Override
  public final AnimationSnapshot<T, D> snapshot() {
    // Returns null until domainScale has been set, the same as ArrayAnimatableState.
    if (domainScale == null) {
      return null;
    }
    return new AnimationSnapshot<T, D>(snapshot2(), getDimension(), interpolatedValue);
  }

  @Override
  public final void restore(AnimationSnapshot<T, D> transitionFrame) {
    if (transitionFrame == null) {
      return;
    }

    restore(transitionFrame.cartesianStates);
    setDimension(transitionFrame.colorDimension);
    // startValue takes the value from before the restore and endValue the restored one, while
    // interpolatedValue jumps at once. A later setAnimationFraction therefore runs from the
    // pre-restore value to the restored value.
    startValue = interpolatedValue;
    interpolatedValue = transitionFrame.animationValue;
    endValue = interpolatedValue;
  }
}
