/*
 * Builder seeded with Step2.DEFAULT_INSTANCE and created through Step2.a request 5.
 */
package com.google.maps.gmm.proto3;

import com.google.ag.bl;
import com.google.ag.dh;

public final class StepBuilder2 extends bl<Step2, StepBuilder2>
  implements dh {
  StepBuilder2() {
    super(Step2.DEFAULT_INSTANCE);
  }
}
