/*
 * Orders labels by layer, group, index and priority, then breaks ties by sort key and hash;
 * activeLabels uses this order.
 */
package com.google.android.apps.gmm.map.label;

import java.util.Comparator;

public class LabelOrderComparator implements Comparator<Label> {
  LabelOrderComparator() {}

  @Override
  public int compare(Label a, Label b) {
    int val = LabelManager2.compareByPriority(a, b);
    if (val == 0) {
      return LabelManager2.compareByHash(a, b);
    }
    return val;
  }
}
