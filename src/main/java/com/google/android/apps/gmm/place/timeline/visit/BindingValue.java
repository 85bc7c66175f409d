/*
 * Immutable TimelineOutcome holding an optional OptionsScanner result and an optional
 * TimelineServiceError, with value-based equals, hashCode and toString; SurveyResultCallback
 * builds one with an absent scanner to report a failed bind.
 */
package com.google.android.apps.gmm.place.timeline.visit;

import com.google.android.apps.gmm.place.timeline.api.TimelineServiceError;
import com.google.common.base.Optional;
import com.google.maps.mapsactivities.scan.OptionsScanner;

final class BindingValue extends TimelineOutcome {
  private final Optional<OptionsScanner> locationSignalDetector;
  private final Optional<TimelineServiceError> bindingError;

  /**
   * Null arguments throw NullPointerException, so absence must be passed as Optional.absent().
   */
  BindingValue(Optional<OptionsScanner> locationSignalDetector,
               Optional<TimelineServiceError> bindingError) {
    if (locationSignalDetector == null) {
      throw new NullPointerException("Null locationSignalDetector");
    }
    this.locationSignalDetector = locationSignalDetector;
    if (bindingError == null) {
      throw new NullPointerException("Null bindingError");
    }
    this.bindingError = bindingError;
  }

  @Override
  final Optional<OptionsScanner> getResult() {
    return locationSignalDetector;
  }

  @Override
  final Optional<TimelineServiceError> getError() {
    return bindingError;
  }

  @Override
  public final String toString() {
    String locationSignalDetector = String.valueOf(this.locationSignalDetector);
    String bindingError = String.valueOf(this.bindingError);
    // The capacity 47 is the exact length of the fixed text: 31 for the opening label, 15 for the
    // separator and 1 for the closing brace.
    return new StringBuilder(47 + String.valueOf(locationSignalDetector).length() + String.valueOf(bindingError).length()).append("Binding{locationSignalDetector=").append(locationSignalDetector).append(", bindingError=").append(bindingError).append("}").toString();
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any TimelineOutcome is compared through getResult and getError, not only other BindingValue
    // instances.
    if (o instanceof TimelineOutcome) {
      TimelineOutcome that = (TimelineOutcome) o;
      return this.locationSignalDetector.equals(that.getResult())
           && this.bindingError.equals(that.getError());
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Each field hash is folded in by multiplying by 1000003 and then XORing, with int overflow
    // wrapping.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= locationSignalDetector.hashCode();
    h$ *= 1000003;
    h$ ^= bindingError.hashCode();
    return h$;
  }

}
