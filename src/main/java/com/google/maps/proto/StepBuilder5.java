/*
 * Returned by Step4.a for index 5; built from Step4.DEFAULT_INSTANCE.
 */
package com.google.maps.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class StepBuilder5 extends bl<Step4, StepBuilder5> implements dh {
    StepBuilder5() {
        super(Step4.DEFAULT_INSTANCE);
    }
}
