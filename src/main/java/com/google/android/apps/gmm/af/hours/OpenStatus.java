package com.google.android.apps.gmm.af.hours;

import com.google.common.base.Objects;
import javax.annotation.Nullable;

import java.io.Serializable;
import java.util.Arrays;

/**
 * Describes current hours information for a POI.
 */
public abstract class OpenStatus implements Serializable {

  /**
   * The hours status; the other getters add interval and day detail that only some statuses fill.
   */
  public abstract HoursStatus getStatus();

  /**
   * @return the interval in which the POI is currently open (if any)
   */
  @Nullable
  public abstract TimeInterval getCurrentInterval();

  /**
   * @return the next open interval (if any)
   */
  @Nullable
  public abstract TimeInterval getNextInterval();

  /**
   * @return the day that goes with this status (if any)
   */
  @Nullable
  public abstract DayOfWeek getDay();

  /**
   * Equal when status, both intervals and day all match; hashCode uses the same four values.
   */
  @Override
  public final boolean equals(@Nullable Object other) {
    boolean equal = false;
    if (other instanceof OpenStatus) {
      OpenStatus status = (OpenStatus) other;
      if (Objects.equal(getStatus(), status.getStatus()) && Objects.equal(getCurrentInterval(), status.getCurrentInterval())
          && Objects.equal(getNextInterval(), status.getNextInterval()) && Objects.equal(getDay(), status.getDay())) {
        equal = true;
      }
    }
    return equal;
  }

  @Override
  public final int hashCode() {
    return Arrays.hashCode(new Object[]{getStatus(), getCurrentInterval(), getNextInterval(), getDay()});
  }
}
