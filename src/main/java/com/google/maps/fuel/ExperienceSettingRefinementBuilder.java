package com.google.maps.fuel;

/**
 * Package-private; its constructor passes ExperienceSettingRefinement.DEFAULT_INSTANCE to bl,
 * first loading that class if needed.
 */
public final class ExperienceSettingRefinementBuilder extends com.google.ag.bl<ExperienceSettingRefinement, ExperienceSettingRefinementBuilder> implements com.google.ag.dh {
    ExperienceSettingRefinementBuilder() {
        super(ExperienceSettingRefinement.DEFAULT_INSTANCE);
    }
}
