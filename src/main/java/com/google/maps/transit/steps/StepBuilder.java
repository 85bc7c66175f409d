/*
 * Builder for Step, seeded with Step's default instance.
 */
package com.google.maps.transit.steps;

import com.google.ag.bl;
import com.google.ag.dh;

public final class StepBuilder extends bl<Step, StepBuilder> implements dh {
   StepBuilder() {
      super(Step.defaultInstance);
   }
}
