/*
 * Builds Section messages; each new builder starts from Section.DEFAULT_INSTANCE.
 */
package com.google.maps.entity;

import com.google.ag.bl;
import com.google.ag.dh;

public final class SectionBuilder extends bl<Section, SectionBuilder> implements dh
{
    SectionBuilder() {
        super(Section.DEFAULT_INSTANCE);
    }
}
