/*
 * Builder for Step2, seeded with Step2.DEFAULT_INSTANCE.
 */
package com.google.au.proto;

import com.google.ag.bl;

public final class StepBuilder2 extends bl<Step2, StepBuilder2> implements com.google.ag.dh {
  StepBuilder2() {
    super(Step2.DEFAULT_INSTANCE);
  }
}
