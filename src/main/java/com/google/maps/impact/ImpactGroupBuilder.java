/*
 * Seeds a com.google.ag.bl with ImpactGroup.defaultInstance; the constructor is package-private.
 */
package com.google.maps.impact;

public final class ImpactGroupBuilder extends com.google.ag.bl<ImpactGroup, ImpactGroupBuilder> implements com.google.ag.dh {
    ImpactGroupBuilder() {
        super(ImpactGroup.defaultInstance);
    }
}
