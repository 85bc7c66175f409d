/*
 * Builder for Insets, seeded with Insets.DEFAULT_INSTANCE via its superclass.
 */
package com.google.geo.proto;

public final class InsetsBuilder extends com.google.ag.bl<Insets, InsetsBuilder> implements com.google.ag.dh {
    InsetsBuilder() {
        super(Insets.DEFAULT_INSTANCE);
    }
}
