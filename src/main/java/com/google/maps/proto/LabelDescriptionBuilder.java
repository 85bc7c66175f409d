/*
 * Creates a com.google.ag.bl tied to LabelDescription, handing its shared default instance to the
 * superclass constructor.
 */
package com.google.maps.proto;

public final class LabelDescriptionBuilder extends com.google.ag.bl<LabelDescription, LabelDescriptionBuilder> implements com.google.ag.dh {
    LabelDescriptionBuilder() {
        super(LabelDescription.DEFAULT_INSTANCE);
    }
}
