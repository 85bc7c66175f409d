/*
 * Builder bound to LabeledValue, seeded with LabeledValue.DEFAULT_INSTANCE; created by case 5 of
 * LabeledValue.a.
 */
package com.google.maps.entity;

public final class LabeledValueBuilder extends com.google.ag.bl<LabeledValue, LabeledValueBuilder>
        implements com.google.ag.dh {

    LabeledValueBuilder() {
        super(LabeledValue.DEFAULT_INSTANCE);
    }

}
