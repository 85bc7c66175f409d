/*
 * Builder for Reference2, seeded from Reference2.defaultInstance; Reference2's case 4 creates it.
 */
package com.google.maps.fuel;

public final class ReferenceBuilder extends com.google.ag.bl<Reference2, ReferenceBuilder> implements com.google.ag.dh {
    ReferenceBuilder() {
        super(Reference2.defaultInstance);
    }
}
