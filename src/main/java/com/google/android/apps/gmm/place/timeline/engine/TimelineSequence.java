/*
 * Builds a sequence of timestamped items with a zone, after validating the item times.
 */
package com.google.android.apps.gmm.place.timeline.engine;

import com.google.common.c.en;
import com.google.common.c.ii;
import com.google.common.c.nb;
import org.b.a.w;

/**
 * A sequence of timeline items, ordered by their time.
 *
 */
abstract class TimelineSequence {

  static TimelineSequence create(en<TimestampedItem> items, w zone) {
    // Rejects the list unless nb.a.c().c accepts the item times. An empty list also skips the zone
    // test below.
    if (!nb.a.c().c(ii.a(items, TimestampedItem::getTime))) {
      throw new IllegalArgumentException();
    }
    // Only the first item's time is passed to zone.a, and a negative result throws.
    if (!items.isEmpty() && zone.a(items.get(0).getTime()) < 0) {
      throw new IllegalArgumentException();
    }
    return new TimelineSegmentImpl(items, zone);
  }

  abstract en<TimestampedItem> getItems();

  abstract w getZone();
}
