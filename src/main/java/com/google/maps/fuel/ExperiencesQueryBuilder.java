package com.google.maps.fuel;

/**
 * Package-private; its constructor passes ExperiencesQuery.DEFAULT_INSTANCE to bl.
 */
public final class ExperiencesQueryBuilder extends com.google.ag.bl<ExperiencesQuery, ExperiencesQueryBuilder> implements com.google.ag.dh {
    ExperiencesQueryBuilder() {
        super(ExperiencesQuery.DEFAULT_INSTANCE);
    }
}
