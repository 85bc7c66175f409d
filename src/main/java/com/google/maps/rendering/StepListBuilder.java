package com.google.maps.rendering;

/**
 * A builder for {@code StepList} messages.
 */
public final class StepListBuilder
        extends com.google.ag.bl<StepList, StepListBuilder>
        implements com.google.ag.dh {

    StepListBuilder() {
        super(StepList.DEFAULT_INSTANCE);
    }
}
