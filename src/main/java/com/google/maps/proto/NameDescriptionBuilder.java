/*
 * Builds NameDescription values, starting from NameDescription.DEFAULT_INSTANCE, which is passed
 * to the superclass constructor.
 */
package com.google.maps.proto;

public final class NameDescriptionBuilder extends com.google.ag.bl<NameDescription, NameDescriptionBuilder> implements com.google.ag.dh {
    NameDescriptionBuilder() {
        super(NameDescription.DEFAULT_INSTANCE);
    }
}
