/*
 * Abstract fluent builder for OpenStatus: each setter returns the builder so calls can chain
 * before build, and the nullable setters accept null when an interval or day is absent.
 */
package com.google.android.apps.gmm.af.hours;

import javax.annotation.Nullable;

/**
 * Builder for {@link OpenStatus}.
 */
public abstract class OpenStatusBuilder {

  public abstract OpenStatusBuilder setStatus(HoursStatus status);
  public abstract OpenStatusBuilder setCurrentInterval(@Nullable TimeInterval interval);
  public abstract OpenStatusBuilder setNextInterval(@Nullable TimeInterval interval);
  public abstract OpenStatusBuilder setDay(@Nullable DayOfWeek day);
  public abstract OpenStatus build();
}
