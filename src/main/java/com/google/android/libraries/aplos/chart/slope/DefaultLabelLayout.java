package com.google.android.libraries.aplos.chart.slope;

import com.google.android.libraries.aplos.chart.common.scale.Range;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/*
 * An implementation that lays out labels for the slope chart.
 */
public final class DefaultLabelLayout implements LabelLayoutStrategy {
  /** The fraction of the range that the labels may fill. */
  private final float minSeparation;
  /** The largest distance a label may be moved from its target before it is dropped. */
  private final float maxOverflow;
  
  /**
   * Labels may fill the whole range. With Float.MAX_VALUE as the limit, only an infinite
   * displacement makes the final step drop a label.
   */
  public DefaultLabelLayout() {
    minSeparation = 1;
    maxOverflow = Float.MAX_VALUE;
  }
  
  /**
   * Layout the provided list of labels.
   * @param points The list of labels to layout.
   */
  @Override
  public final void layoutLabels(List<? extends LayoutItem> points,
      Range<Float> range) {
    // A height budget applied in list order. With a range of 0..300 and labels 40 high, seven fit
    // and the eighth is dropped. A later label of height 15 still fits into the remaining 20.
    float sum = (range.max - range.min) * minSeparation;
    // Drop the labels that no longer fit into the range.
    for (Iterator<? extends LayoutItem> iter = points.iterator(); iter.hasNext();) {
      LayoutItem point = iter.next();
      // The list must support Iterator.remove.
      if (sum - point.getHeight() < 0) {
        iter.remove();
      } else {
        sum -= point.getHeight();
      }
    }

    // Each label is first clamped so it lies wholly inside the range.
    for (LayoutItem point : points) {
      point.setPosition(clampToRange(point.getPosition(),
                                     point.getHeight(),
                                     range));
    }
    
    // Sized after dropping labels. The list size must not grow while these arrays are in use.
    GroupBounds bounds = new GroupBounds(points.size());
    
    float worstMeasure = 0;
    LayoutItem previous = null;
    int worstPosition = -1;
    boolean restart = false;
    // Repeats after the most displaced label is dropped.
    do {
      restart = false;
      worstMeasure = 0;
      previous = null;
      worstPosition = -1;
      // Neighbouring pairs are checked for overlap at their target positions. If no pair overlaps,
      // the clamped targets are kept.
      for (LayoutItem point : points) {
        if (previous == null) {
          previous = point;
          continue;
        }
        if (previous == null) {
          previous = point;
          continue;
        }
        if (point == null) {
          previous = point;
          continue;
        }
        // Check for possible overlap between this label and the previous label.
        if (!(Math.abs(previous.getTargetPosition() - point.getTargetPosition())
              < previous.getHeight() / 2 + point.getHeight() / 2)) {
          previous = point;
          continue;
        }
        
        // If we get here, there is potential overlap
        // Fill up the group with each point as its own group.
        float totalSize = 0;
        float totalWeight = 0;
        
        // Every item starts as its own group. The prefix sums of heights and positions give group
        // totals by subtraction.
        bounds.items = points;
        for (int i = 0; i < points.size(); ++i) {
          LayoutItem item = points.get(i);
          totalSize += item.getHeight();
          totalWeight += item.getPosition();
          bounds.cumulativeSizes[i] = totalSize;
          bounds.cumulativeWeights[i] = totalWeight;
          bounds.groupIndex[i] = i;
        }
        
        // -1 marks the end of the live groups. The loops below stop at the first -1.
        Arrays.fill(bounds.groupIndex, points.size(), bounds.groupIndex.length, -1);
        
        boolean combinedGroups = false;
        do {
          combinedGroups = false;
          // Center each group on the average position of its items.
          for (int i = 0; i < bounds.groupIndex.length; ++i) {
            if (bounds.groupIndex[i] == -1) {
              break;
            }
            int groupEnd = bounds.groupEnd(i);
            float groupWeight;
            if (i == 0) {
              groupWeight = bounds.cumulativeWeights[groupEnd];
            } else {
              groupWeight = bounds.cumulativeWeights[groupEnd]
                - bounds.cumulativeWeights[bounds.groupIndex[i] - 1];
            }
            int groupSize = (groupEnd - bounds.groupIndex[i]) + 1;
            // The center is the mean of the group's item positions, clamped so the whole group
            // fits. Items at 100 and 110, each 20 high, center on 105 and span 85..125.
            bounds.centers[i] = clampToRange(groupWeight / groupSize,
                                             bounds.groupSize(i),
                                             range);
          }
          // Merge neighbouring groups that overlap.
          int left = 0;
          while (left < bounds.groupIndex.length - 1
             && bounds.groupIndex[left + 1] != -1) {
            if (bounds.groupIndex[left] == -1) {
              ++left;
              continue;
            }
            
            int right = left + 1;
            // Overlapping neighbours merge by shifting every later group start one slot left. This
            // removes the right group's start, so its items join the left group.
            if (!(Math.abs(bounds.centers[left] - bounds.centers[right])
                   < bounds.groupSize(left) / 2 + bounds.groupSize(right) / 2)) {
              ++left;
              continue;
            }
            while (right < bounds.groupIndex.length) {
              if (bounds.groupIndex.length > right + 1) 
                bounds.groupIndex[right] = bounds.groupIndex[right + 1];
              else
                bounds.groupIndex[right] = -1;
              if (bounds.centers.length > right + 1)
                bounds.centers[right] = bounds.centers[right + 1];
              else
                bounds.centers[right] = 0;
              if (bounds.groupIndex[right++] == -1) {
                break;
              }
            }
            // Passes repeat because a merged group's new center can overlap its next neighbour.
            combinedGroups = true;
          }
        } while (combinedGroups);

        // Place the items of each group around the group's center.
        for (int i = 0; i < bounds.groupIndex.length; ++i) {
          if (bounds.groupIndex[i] == -1)
            break;
          float groupSize = bounds.groupSize(i);
          // Items are stacked edge to edge from the group's top, in list order.
          float position = bounds.centers[i] - groupSize / 2;
          int pointIndex = bounds.groupIndex[i];
          int groupEnd = bounds.groupEnd(i);
          while (pointIndex <= groupEnd) {
            LayoutItem item = bounds.items.get(pointIndex);
            item.setPosition(item.getHeight() / 2 + position);
            position += item.getHeight();
            pointIndex++;
          }
        }
        
        // The regrouping covers all points at once, so the scan ends at the first overlap.
        break;
      }
      
      for (int i = 0; i < points.size(); ++i) {
        LayoutItem point = points.get(i);
        // The largest distance from a target. Ties keep the earlier index.
        float measure = Math.abs(point.getPosition() - point.getTargetPosition());
        
        if (measure > worstMeasure) {
          worstPosition = i;
        }
        worstMeasure = measure > worstMeasure ? measure : worstMeasure;
      }
      
      if (worstMeasure > maxOverflow) {
        points.remove(worstPosition);
        restart = true;
      }
    } while (restart);
  }
  
  /**
   * Clamps a single label into the range.
   */
  @Override
  public final void layoutLabel(LayoutItem point, Range<Float> range) {
    point.setPosition(clampToRange(point.getPosition(),
                                   point.getHeight(),
                                   range));
  }
  
  /**
   * Returns a center that keeps half the height inside the range on each side. If the height
   * exceeds the range, the top edge wins.
   */
  private static float clampToRange(float initialPosition, float height, Range<Float> range) {
    float minPosition = height / 2;
    float maxPosition = initialPosition + minPosition;
    float position = initialPosition;
    // Clamp to the top of the plot if it is too high
    if (initialPosition - minPosition < range.min) {
      position = range.min + minPosition;
    } else if (maxPosition > range.max) {
      position = range.max - minPosition;
    }
    return position;
  }
}
