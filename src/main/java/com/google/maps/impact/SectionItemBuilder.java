/*
 * Builder type for SectionItem, seeded with SectionItem's shared default instance.
 */
package com.google.maps.impact;

import com.google.ag.dh;

public final class SectionItemBuilder extends com.google.ag.bl<SectionItem, SectionItemBuilder> implements dh {
    SectionItemBuilder() {
        super(SectionItem.DEFAULT_INSTANCE);
    }
}
