/*
 * Subclass of bl seeded with SectionHeader.DEFAULT_INSTANCE; SectionHeader.a returns one for
 * request 5.
 */
package com.google.maps.gmm.proto;

public final class SectionHeaderBuilder extends com.google.ag.bl<SectionHeader, SectionHeaderBuilder> implements com.google.ag.dh {
    SectionHeaderBuilder() {
        super(SectionHeader.DEFAULT_INSTANCE);
    }
}
