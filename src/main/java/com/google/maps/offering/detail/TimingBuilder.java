/*
 * Builder for Timing; its constructor seeds the bl superclass with Timing.defaultInstance.
 */
package com.google.maps.offering.detail;

import com.google.ag.bl;
import com.google.ag.dh;

public final class TimingBuilder extends bl<Timing, TimingBuilder> implements dh {

  TimingBuilder() {
    super(Timing.defaultInstance);
  }

}
