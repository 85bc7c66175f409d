package com.google.android.apps.gmm.location.fix;

import com.google.android.apps.gmm.shared.events.annotation.PerformanceMonitored;

/**
 * A holder wrapping a ProtoLocation.
 */
@PerformanceMonitored
public class ProtoLocationHolder extends ValueHolder<ProtoLocation> {

  /**
   * The value may be null, and equals and hashCode accept that.
   */
  public ProtoLocationHolder(@f.a.a_2 ProtoLocation value) {
    super(value);
  }
}
