/*
 * A date with an optional time of day. getOptionalInstant joins the two into a LocalDateTime when
 * the time is present and returns absent otherwise, and TimeRange uses that result to decide
 * overlap.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.model;

import com.google.common.base.Optional;

import java.io.Serializable;

public abstract class TimeSpan implements Serializable {
    public abstract Optional<org.joda.time.LocalTime> getOffsetOptional();

    public abstract org.joda.time.LocalDate getChronology();

    public final Optional<org.joda.time.LocalDateTime> getOptionalInstant() {
        Optional<org.joda.time.LocalDateTime> instantOpt;
        if (this.getOffsetOptional().isPresent()) {
            // getOffsetOptional is called twice, so implementations must return the same value on
            // each call.
            org.joda.time.LocalDateTime instant = this.getChronology().toLocalDateTime(this.getOffsetOptional().get());
            if (instant != null) {
                instantOpt = Optional.of(instant);
            } else {
                throw new NullPointerException();
            }
        } else {
            instantOpt = (Optional<org.joda.time.LocalDateTime>) (Optional) Optional.absent();
        }
        return instantOpt;
    }
}
