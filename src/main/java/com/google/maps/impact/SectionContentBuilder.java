/*
 * Builder for SectionContent; its constructor hands SectionContent.DEFAULT_INSTANCE to the
 * superclass.
 */
package com.google.maps.impact;

import com.google.ag.dh;

public final class SectionContentBuilder extends com.google.ag.bl<SectionContent, SectionContentBuilder> implements dh {
    SectionContentBuilder() {
        super(SectionContent.DEFAULT_INSTANCE);
    }
}
