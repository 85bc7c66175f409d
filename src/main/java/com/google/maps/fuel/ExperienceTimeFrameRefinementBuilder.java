package com.google.maps.fuel;

/**
 * Returned by ExperienceTimeFrameRefinement's request 5; its package-private constructor hands
 * that class's DEFAULT_INSTANCE to bl.
 */
public final class ExperienceTimeFrameRefinementBuilder extends com.google.ag.bl<ExperienceTimeFrameRefinement, ExperienceTimeFrameRefinementBuilder> implements com.google.ag.dh {
    ExperienceTimeFrameRefinementBuilder() {
        super(ExperienceTimeFrameRefinement.DEFAULT_INSTANCE);
    }
}
