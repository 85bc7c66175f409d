/*
 * Its package-private constructor, reached through StepDetail's case 4, passes
 * StepDetail.DEFAULT_INSTANCE to bl.
 */
package com.google.maps.rendering.proto;

public final class StepDetailBuilder extends com.google.ag.bl<StepDetail, StepDetailBuilder> implements com.google.ag.dh {
    StepDetailBuilder() {
        super(StepDetail.DEFAULT_INSTANCE);
    }
}
