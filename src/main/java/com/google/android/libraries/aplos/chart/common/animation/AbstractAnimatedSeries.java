package com.google.android.libraries.aplos.chart.common.animation;

import com.google.android.libraries.aplos.chart.common.scale.AxisScale;
import com.google.android.libraries.aplos.chart.common.scale.Range;
import com.google.android.libraries.aplos.data.Accessor;
import com.google.android.libraries.aplos.data.AccessorKey;
import com.google.android.libraries.aplos.data.ChartSeries;
import com.google.android.libraries.aplos.data.accessors.ConstantAccessor;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeMap;

/**
 * Abstract class which is extended to translate a datastate into an animated datastate. Each item keeps start,
 * target and current values for its domain, value, secondary value and color so they can be interpolated.
 */
public abstract class AbstractAnimatedSeries<T, D, U extends SeriesSnapshot<T, D>> implements DataState<T, D> {

  // Some persistent interpolation data should be retained between datastate updates
  // Data values
  public AnimatedList<T> items = new AnimatedList<T>(0);

  // Domain axis (this code makes the assumption that all series specify the domain in
  // same scale, so it is cached as a instance value)
  public AxisScale<D> domainScale = null;
  /**
   * size() and indexOf read this list, so its size is the series size.
   */
  public HashedDataState<D> domain = new HashedDataState<D>(0);

  // Our y axis values and secondary values (for samples with variable sized points). Note that this
  // assumes all state use the same value scale.
  private AxisScale<Double> secondaryScale = null;
  public AnimatedList<Double> primaryValues = new AnimatedList<Double>(0);
  public AnimatedList<Double> secondaryValues = new AnimatedList<Double>(0);

  // Color and animation information
  public AnimationTargets order = new AnimationTargets(0);
  // Animation type
  private int mode = 0;

  // Data interface
  @Override
  public final int size() {
    return this.domain.size;
  }

  @Override
  public final D getDomain(int i) {
    return this.domain.get(i);
  }

  @Override
  public final float getPosition(int i) {
    return this.domain.getCurrent(i);
  }

  @Override
  public final Double getValue(int i) {
    return this.primaryValues.get(i);
  }

  @Override
  public final float getOffset(int i) {
    return this.primaryValues.getCurrent(i);
  }

  @Override
  public final float getSize(int i) {
    return this.secondaryValues.getCurrent(i);
  }

  @Override
  public final int getColor(int i) {
    // Valid indexes are 0 to targetCount - 1. While animating the interpolated color is returned,
    // otherwise the target.
    AnimationTargets colors = order;
    int size = colors.targetCount;
    if (size < 0) {
      throw new IllegalArgumentException(String.format("negative size: %d", size));
    }
    if (i < 0) {
      throw new IndexOutOfBoundsException(String.format("%s (%d) must not be negative", "index", i));
    }
    if (i >= size) {
      throw new IndexOutOfBoundsException(
          String.format("%s (%d) must not be greater than size (%s)", "index", i, size));
    }
    // Return interpolated value of color if animation in progress
    int[] current = colors.currentValues;
    return current != null ? current[i] : colors.targets[i];
  }

  @Override
  public final void setSelection(int mode) {
    this.mode = mode;
    this.order.setAnimationMode(mode);
  }

  @Override
  public final int getSelection() {
    return this.mode;
  }

  @Override
  public final T getDataItem(int i) {
    return this.items.get(i);
  }

  @Override
  public final int indexOf(D domain) {
    Integer idx = this.domain.indexMap.get(domain);
    // Domain values not present give -1.
    return (idx == null) ? -1 : idx;
  }

  @Override
  public final Set<D> findInRange(Range<Float> range) {
    HashedDataState<D> list = this.domain;
    // Capacity that holds every item without rehashing
    int capacity = list.size;
    if (capacity < 3) {
      capacity++;
    } else if (capacity <= 1073741823) {
      capacity = (int) (capacity / 0.75F + 1.0F);
    } else {
      capacity = Integer.MAX_VALUE;
    }
    Set<D> result = new HashSet<D>(capacity);
    float[] origins = list.origins;
    float[] targets = list.targets;
    List<D> values = list.values;
    for (int i = 0; i < list.size; i++) {
      boolean inRange;
      // Null origins means no animation is in progress, so only the resting target is tested.
      if (origins == null) {
        float lower = range.lower.floatValue();
        float upper = range.upper.floatValue();
        float target = targets[i];
        inRange = lower <= target && target <= upper;
      } else {
        // During animation an item is in range if its path from origin to target touches the range
        float lower = range.lower.floatValue();
        float upper = range.upper.floatValue();
        float target = targets[i];
        float origin = origins[i];
        // The four tests cover the target inside, the origin inside, and the path crossing the
        // whole range upward or downward.
        inRange = (lower <= target && target <= upper)
            || (lower <= origin && origin <= upper)
            || (origin < lower && target > upper)
            || (!(lower <= target) && origin > upper);
      }
      if (inRange) {
        result.add(values.get(i));
      }
    }
    return result;
  }

  @Override
  public synchronized void setAnimationFraction(float interpolationRatio) {
    // Interpolate each of our component series
    primaryValues.interpolate(interpolationRatio);
    secondaryValues.interpolate(interpolationRatio);
    domain.interpolate(interpolationRatio);
    items.interpolate(interpolationRatio);

    // Colors follow the lists' rule: a ratio of 1 or more ends the animation and drops exiting
    // entries.
    if (order.currentValues != null) {
      // Animation complete (ratio is >= 1)
      if (interpolationRatio >= 1.0f) {
        // Clear animation
        order.currentValues = null;
        order.startValues = null;
        order.changed = false;

        // replace targets with the remaining ones (entering and stable, dropping any exiting)
        if (order.targetCount != order.flaggedCount) {
          // Compact the targets
          int[] newTargets = new int[order.flaggedCount];

          // Example: flags 2, 0, 1 with flaggedCount 2 keep targets 0 and 2, in order.
          int j = 0;
          for (int i = 0; i < order.targetCount; i++) {
            if (order.flags[i] != 0) {
              newTargets[j++] = order.targets[i];
            }
          }
          order.targetCount = order.flaggedCount;
          order.targets = newTargets;
          order.flags = null;
        }
      } else {
        // Interpolate color values over animation
        switch (order.animationMode) {
        case 1:
        case 2:
          // Colors are not interpolated in these modes
          break;

        case 0:
          // Interpolate each color component (alpha, red, green, blue) between start and target
          for (int i = 0; i < order.targets.length; i++) {
            int start = order.startValues[i];
            int target = order.targets[i];
            // Channels are interpolated in their own bit positions, and the masks drop fractional
            // bits that spill into the next lower channel. Alpha is shifted down first to avoid
            // the sign bit. For example, alpha 0xFF to 0x00 at ratio 0.5 gives 127.
            int startR = start & 0xff0000;
            int startG = start & 0x00ff00;
            int startB = start & 0x0000ff;
            int startA = start >>> 24;
            order.currentValues[i] = ((int) (((target >>> 24) - startA) * interpolationRatio + startA) << 24 & 0xff000000)
                | ((int) (startR + ((target & 0xff0000) - startR) * interpolationRatio) & 0xff0000)
                | ((int) (startG + ((target & 0x00ff00) - startG) * interpolationRatio) & 0x00ff00)
                | ((int) (((target & 0x0000ff) - startB) * interpolationRatio + startB) & 0x0000ff);
          }
          break;
        default:
          // Only modes 0, 1 and 2 are handled. Any other value set through setSelection fails here
          // while colors animate.
          throw new AssertionError("Bad animation mode");
        }
      }
    }
  }

  protected void onPopulateStart(D domain, AxisScale<D> domainAxis, AxisScale<Double> valueAxis,
      TreeMap<Comparable<D>, Integer> indexMap, U states) {
  }

  private boolean[] handled;

  protected void populateRemaining(T prev, D primaryValue, AxisScale<D> domainAxis, AxisScale<Double> valueAxis,
      TreeMap<Comparable<D>, Integer> indexMap, U states) {
    // Every old item not matched during populate is emitted as exiting, so exits follow all new
    // items in the snapshot.
    for (int i = 0; i < this.domain.size; i++) {
      if (!handled[i]) {
        this.exitItem(i, domainAxis, valueAxis, states);
      }
    }
  }

  /**
   * Called internally as subclasses add an item to a series representing a domain
   * axes value that already corresponds with an existing point. Note that the index passed
   * in is the original index in the datastate arrays, not index in new series.
   * Values animate from their current interpolated position to the new target.
   */
  public boolean updateExisting(int datumIndex, T datum, int orderIndex, ChartSeries<T, D> series,
      D primaryValue, Double valueAxisValue, Double secondaryValue, int order, AxisScale<D> domainAxis,
      AxisScale<Double> valueAxis, U states) {
    // Flag 2 marks an item that exists on both sides of the animation
    states.items.add(datum, 0, 0, 2);
    // Starting from the current rather than the target position lets an update arriving
    // mid-animation continue without a jump.
    states.domain.add(primaryValue, this.domain.getCurrent(datumIndex), domainAxis.apply(primaryValue), 2);
    states.primaryValues.add(valueAxisValue, this.primaryValues.getCurrent(datumIndex),
        valueAxis.applyWithOffset(valueAxisValue, secondaryValue), 2);
    states.secondaryValues.add(secondaryValue, this.secondaryValues.getCurrent(datumIndex),
        valueAxis.apply(secondaryValue), 2);
    // Color moves from the currently shown color to the new value.
    states.order.addTarget(this.getColor(datumIndex), order, 2);

    return true;
  }

  /**
   * Called internally as subclasses add a new point to a series. Note that the index passed in is the index
   * in the new series, not the original series.
   */
  public void addNew(T item, int itemIndex, ChartSeries<T, D> series, D primaryValue, Double valueAxisValue,
      Double secondaryValue, int order, AxisScale<D> domainAxis, AxisScale<Double> valueAxis, AxisScale<D> oldDomain,
      AxisScale<Double> oldValues, TreeMap<Comparable<D>, Integer> indexMap, U states) {
    // Flag 1 marks an entering item
    states.items.add(item, 0, 0, 1);

    // Values enter from the zero position of the old value scale
    float originValue = (float) oldValues.apply(0.0);
    // If the old scale includes the new point,
    // use its position on the old scale as the start value
    float origin;
    // If the old scale covers the value, the item starts where that value sat. Otherwise it
    // appears at its final x and only grows from the value origin.
    if (oldDomain.contains(primaryValue)) {
      origin = (float) oldDomain.apply(primaryValue);
    } else {
      origin = (float) domainAxis.apply(primaryValue);
    }

    states.domain.add(primaryValue, origin, domainAxis.apply(primaryValue), 1);
    states.primaryValues.add(valueAxisValue, originValue, valueAxis.applyWithOffset(valueAxisValue, secondaryValue), 1);
    states.secondaryValues.add(secondaryValue, originValue, valueAxis.apply(secondaryValue), 1);
    // Entering colors do not change: start and end are the same.
    states.order.addTarget(order, order, 1);
  }

  public void exitItem(int datumIndex, AxisScale<D> xaxis, AxisScale<Double> yaxis, U states) {
    // Flag 0 marks an exiting item
    T datum = items.get(datumIndex);
    states.items.add(datum, 0, 0, 0);

    float originY = (float) yaxis.apply(0.0);

    D value = domain.get(datumIndex);
    // An exiting item slides to its place on the new scale if that scale still covers it.
    // Otherwise it keeps its x while dropping to the zero of the value axis.
    float newPos = xaxis.contains(value) ? (float) xaxis.apply(value) : this.domain
        .getCurrent(datumIndex);
    states.domain.add(value, this.domain.getCurrent(datumIndex), newPos, 0);

    Double pos = this.primaryValues.get(datumIndex);
    float posA = this.primaryValues.getCurrent(datumIndex);
    Double size = this.secondaryValues.get(datumIndex);
    float sizeA = this.secondaryValues.getCurrent(datumIndex);

    states.primaryValues.add(pos, posA, originY, 0);
    states.secondaryValues.add(size, sizeA, originY, 0);

    // Use the target color as both the start and end color for a item that is exiting. This
    // will only be used by animation modes that control opacity of entering/exiting portions
    // of the chart.
    states.order.addTarget(this.getColor(datumIndex), this.getColor(datumIndex), 0);
  }

  public void assignStates(U states) {
    // Assign states back to instance variable
    items = states.items;
    domain = states.domain;
    primaryValues = states.primaryValues;
    secondaryValues = states.secondaryValues;
    order = states.order;
  }

  /**
   * Populate each of the internal data-structures that describe the targeted and current positions and color values. During animation each of these
   * internal structures will be iterated (usually in parallel) and interpolated values will be periodically read by the
   * rendering logic to show the animation.
   * 
   * @param domainAxis x-axis scale
   * @param valueAxis y-axis scale
   * @param xAccessor fetches this.domain values
   * @param series series whose data is populated
   */
  @Override
  @SuppressWarnings("unchecked")
  public synchronized void populate(AxisScale<D> domainAxis, AxisScale<Double> valueAxis, Accessor<T, D> xAccessor,
      ChartSeries<T, D> series) {
    // Used to control existing (animatable) vs. newly added items
    handled = new boolean[domain.size];

    // Map used to locate existing points of the last snapshot by domain value
    TreeMap<Comparable<D>, Integer> indexMap = new TreeMap<Comparable<D>, Integer>();

    // Domain values must be non-null and Comparable for the TreeMap. If an old domain value
    // repeats, the later index wins.
    for (int i = 0; i < domain.size; i++) {
      indexMap.put((Comparable<D>) domain.get(i), i);
    }

    // Create a new snapshot that we will use to
    // store new/updated/exiting state
    U states = createSnapshot(series);
    // The new snapshot must use the current selection mode so its colors interpolate the same way.
    states.order.setAnimationMode(mode);

    // Cache the value scale on first pass
    if (secondaryScale == null) {
      // On the first call the old and new scales are the same, so entering items start from the
      // new scale.
      secondaryScale = valueAxis;
    }

    // On first pass do some this.domain initialization
    if (domainScale == null) {
      domainScale = domainAxis;
    }

    // Select X and Y axes for add to use. Null values passed in as extents imply
    // non-interactive controller updates, so we use cached values in that case.
    final AxisScale<Double> yaxis = (valueAxis == null) ? secondaryScale : valueAxis;
    // A null axis reuses the scale saved at the end of the previous populate.
    final AxisScale<D> xaxis = (domainAxis == null) ? domainScale : domainAxis;

    // Accessors
    Accessor<T, Double> yValue = (Accessor<T, Double>) series.accessors.map.get(AccessorKey.VALUE);
    // Only SECONDARY falls back to a constant 0.0. VALUE and COLOR accessors must be present.
    Accessor<T, Double> zValue = (Accessor<T, Double>) series.accessors.map.get(AccessorKey.SECONDARY);
    if (zValue == null) {
      zValue = new ConstantAccessor<T, Double>(0.0);
    }
    Accessor<T, Integer> lineAccess = (Accessor<T, Integer>) series.accessors.map.get(AccessorKey.COLOR);

    // Compute the x positions of items in the range
    int i = -1;
    T lastDatum = null;
    D lastX = null;
    for (T datum : series.data) {
      i++;

      // Fetch the property data
      D x = xAccessor.get(datum, i, series);
      Double y = yValue.get(datum, i, series);
      Double z = zValue.get(datum, i, series);
      int colorIndex = lineAccess.get(datum, i, series);

      lastX = x;

      // Hook for subclasses
      if (lastDatum == null) {
        onPopulateStart(x, xaxis, yaxis, indexMap, states);
      }

      // Add the target element. If it already exists in this.domain, then we update the target
      // animation state, otherwise we will setup the animation to pop the item in
      Integer index = indexMap.get(xAccessor.get(datum, i, series));

      // Add the new point data to our interpolated model
      if (index != null) {
        // Two new datums with the same domain value both match the same old index.
        handled[index] = updateExisting(index, datum, i, series, x, y, z, colorIndex, xaxis, yaxis, states);
      } else {
        // The old scales are those saved by the previous call, not this call's axes.
        addNew(datum, i, series, x, y, z, colorIndex, xaxis, yaxis, domainScale, secondaryScale, indexMap, states);
      }

      lastDatum = datum;
    }

    // Hook for subclasses
    populateRemaining(lastDatum, lastX, xaxis, yaxis, indexMap, states);

    // Assign states back to instance variable
    assignStates(states);

    // Save (a copy) of the most current axes
    domainScale = xaxis.copy();
    // The next populate uses these as the old scales for entering items.
    secondaryScale = yaxis.copy();
  }

  public abstract U createSnapshot(ChartSeries<T, D> series);

  public final synchronized void restore(SeriesSnapshotData<T, D> states) {
    // Items reuse the domain targets as their floats, and the rebuilt lists start with no
    // animation in progress.
    items = new AnimatedList<T>(new ArrayState<T>(states.items, states.domain.targets, states.size));
    domain = new HashedDataState<D>(states.domain);
    domainScale = states.domainScale;
    primaryValues = new AnimatedList<Double>(states.primaryValues);
    secondaryValues = new AnimatedList<Double>(states.secondaryValues);
    secondaryScale = states.secondaryScale;
  }

  public final synchronized SeriesSnapshotData<T, D> snapshotSeries() {
    ArrayState<T> snapshot = this.items.snapshot();
    // Taken mid-animation, this records the drawn positions as targets.
    SeriesSnapshotData<T, D> interpState = new SeriesSnapshotData<T, D>(snapshot.values, snapshot.size,
        domain.snapshot(), domainScale, primaryValues.snapshot(), secondaryValues.snapshot(), secondaryScale);
    return interpState;
  }

  public final synchronized void setDimension(PixelBuffer colorDimension) {
    order = new AnimationTargets(colorDimension);
    order.setAnimationMode(mode);
  }

  public final synchronized PixelBuffer getDimension() {
    // Mid-animation the interpolated colors are captured instead of the targets.
    int[] colors = (order.currentValues != null) ? order.currentValues : order.targets;
    return new PixelBuffer(colors, order.targetCount);
  }
}
