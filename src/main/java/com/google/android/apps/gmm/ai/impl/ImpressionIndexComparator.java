/*
 * Orders impression events by ascending index; addToClientEvent sorts timed events with it.
 */
package com.google.android.apps.gmm.ai.impl;

import java.util.Comparator;

final class ImpressionIndexComparator implements Comparator<ImpressionEvent> {
  @Override
  public int compare(ImpressionEvent lhs, ImpressionEvent rhs) {
    return lhs.index - rhs.index;
  }
}
