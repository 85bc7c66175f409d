/*
 * Builder for LabelRef, seeded from LabelRef.DEFAULT_INSTANCE.
 */
package com.google.maps.fuel;

public final class LabelRefBuilder extends com.google.ag.bl<LabelRef, LabelRefBuilder> implements com.google.ag.dh {
    LabelRefBuilder() {
        super(LabelRef.DEFAULT_INSTANCE);
    }
}
