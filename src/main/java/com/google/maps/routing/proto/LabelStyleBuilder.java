/*
 * Creates LabelStyle builders, seeding bl with the shared LabelStyle.DEFAULT_INSTANCE.
 */
package com.google.maps.routing.proto;

public final class LabelStyleBuilder extends com.google.ag.bl<LabelStyle, LabelStyleBuilder> implements com.google.ag.dh {
    LabelStyleBuilder() {
        super(LabelStyle.DEFAULT_INSTANCE);
    }
}
