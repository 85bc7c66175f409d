/*
 * Builder for Label2, seeded from Label2.defaultInstance; Label2's case 4 creates it.
 */
package com.google.maps.fuel;

public final class LabelBuilder extends com.google.ag.bl<Label2, LabelBuilder> implements com.google.ag.dh {
    LabelBuilder() {
        super(Label2.defaultInstance);
    }
}
