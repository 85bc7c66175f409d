/*
 * Builder for ImpactGroup, seeded with ImpactGroup's defaultInstance field.
 */
package com.google.maps.impact;

import com.google.ag.dh;

public final class TypedBuilder extends com.google.ag.bl<ImpactGroup, TypedBuilder> implements dh {
    TypedBuilder() {
        super(ImpactGroup.defaultInstance);
    }
}
