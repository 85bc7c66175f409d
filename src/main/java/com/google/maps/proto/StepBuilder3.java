/*
 * Builds Step2 objects, starting from Step2.defaultInstance given to bl.
 */
package com.google.maps.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class StepBuilder3 extends bl<Step2, StepBuilder3> implements dh {
  StepBuilder3() {
    super(Step2.defaultInstance);
  }
}
