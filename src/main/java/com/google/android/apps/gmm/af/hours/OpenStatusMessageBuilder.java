/*
 * Mutable builder collecting the four OpenStatus values. Each setter returns this for chaining.
 * build() passes the current values into a new OpenStatusMessage.
 */
package com.google.android.apps.gmm.af.hours;

import f.meta.RuntimeMarker;

final class OpenStatusMessageBuilder extends OpenStatusBuilder {
  private HoursStatus status;
  private TimeInterval currentInterval;
  private TimeInterval nextInterval;
  private DayOfWeek day;

  @Override
  public OpenStatusBuilder setStatus(HoursStatus status) {
    // A null status is rejected when set, so this setter never stores null.
    if (status == null) {
      throw new NullPointerException("Null status");
    }
    this.status = status;
    return this;
  }

  @Override
  public OpenStatusBuilder setCurrentInterval(@RuntimeMarker TimeInterval currentInterval) {
    this.currentInterval = currentInterval;
    return this;
  }

  @Override
  public OpenStatusBuilder setNextInterval(@RuntimeMarker TimeInterval nextInterval) {
    this.nextInterval = nextInterval;
    return this;
  }

  @Override
  public OpenStatusBuilder setDay(@RuntimeMarker DayOfWeek day) {
    this.day = day;
    return this;
  }

  @Override
  public OpenStatus build() {
    // Missing property names are collected into one message. Status is the only required property.
    // If setStatus was never called, build() throws IllegalStateException with "Missing required
    // properties: status".
    String missing = "";
    if (this.status == null) {
      missing += " status";
    }
    if (!missing.isEmpty()) {
      throw new IllegalStateException("Missing required properties:" + missing);
    }
    return new OpenStatusMessage(
        this.status,
        this.currentInterval,
        this.nextInterval,
        this.day);
  }
}
