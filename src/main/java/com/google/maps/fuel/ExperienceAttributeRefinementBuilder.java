package com.google.maps.fuel;

/**
 * Returned by ExperienceAttributeRefinement's request 5; its package-private constructor passes
 * that class's DEFAULT_INSTANCE to bl.
 */
public final class ExperienceAttributeRefinementBuilder extends com.google.ag.bl<ExperienceAttributeRefinement, ExperienceAttributeRefinementBuilder> implements com.google.ag.dh {
    ExperienceAttributeRefinementBuilder() {
        super(ExperienceAttributeRefinement.DEFAULT_INSTANCE);
    }
}
