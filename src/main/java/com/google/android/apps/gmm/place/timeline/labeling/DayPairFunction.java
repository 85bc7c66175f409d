package com.google.android.apps.gmm.place.timeline.labeling;

import com.google.common.a.ao;

import java.util.Iterator;

/**
 * Keeps state: each call consumes one day, so triples and days pair up by call order.
 */
public final class DayPairFunction implements ao<Triple<Double>, SubscriberChain> {

  private final Iterator<org.b.a.w> dayIterator;

  public DayPairFunction(Iterator<org.b.a.w> dayIterator) {
    this.dayIterator = dayIterator;
  }

  /** Pairs each triple with the next day from the iterator. */
  @Override
  public final SubscriberChain a(Triple<Double> node) {
    // Calling more times than the iterator has days throws NoSuchElementException.
    return new SubscriberChain(dayIterator.next(), node);
  }
}
