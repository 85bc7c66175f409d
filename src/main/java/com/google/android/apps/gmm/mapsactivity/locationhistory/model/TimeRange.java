/*
 * Combines the instants of a start TimeSpan and an end TimeSpan into a SimpleTimeInterval. The
 * result is present only when both spans have a time of day and the start is strictly before the
 * end. Equal or reversed instants, or a missing instant on either side, give absent.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.model;

import com.google.common.base.Optional;

import java.io.Serializable;

public abstract class TimeRange implements Serializable {
    public abstract TimeSpan getStartSpan();

    public abstract TimeSpan getEndSpan();

    public final Optional<BoundaryPoint> getOverlap() {
        Optional<BoundaryPoint> result;
        Optional<org.joda.time.LocalDateTime> start = this.getStartSpan().getOptionalInstant();
        Optional<org.joda.time.LocalDateTime> end = this.getEndSpan().getOptionalInstant();
        if (start.isPresent() && end.isPresent()) {
            org.joda.time.base.AbstractPartial startInstant = start.get();
            org.joda.time.ReadablePartial instant = end.get();
            if (instant != null) {
                // For example, a start of 09:00 and an end of 10:00 on the same date give an
                // interval, while a start and end both at 10:00 give absent.
                if ((startInstant).compareTo(instant) < 0) {
                    org.joda.time.LocalDateTime startInstant2 = start.get();
                    org.joda.time.LocalDateTime endInstant = end.get();
                    BoundaryPoint boundaryPoint = new SimpleTimeInterval(startInstant2, endInstant);
                    result = Optional.of(boundaryPoint);
                    return result;
                }
            } else {
                throw new IllegalArgumentException("Partial cannot be null");
            }
        }

        result = (Optional<BoundaryPoint>) (Optional) Optional.absent();
        return result;
    }
}
