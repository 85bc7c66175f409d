/*
 * Subclasses com.google.ag.bl for Section, seeded with Section.DEFAULT_INSTANCE.
 */
package com.google.maps.render.feature;

public final class SectionBuilder extends com.google.ag.bl<Section, SectionBuilder> implements com.google.ag.dh {
    SectionBuilder() {
        super(Section.DEFAULT_INSTANCE);
    }
}
