/*
 * Hands SectionType.DEFAULT_INSTANCE to its superclass when package code constructs it.
 */
package com.google.maps.gmm.proto3;

public final class SectionTypeBuilder extends com.google.ag.bl<SectionType, SectionTypeBuilder> implements com.google.ag.dh {
    SectionTypeBuilder() {
        super(SectionType.DEFAULT_INSTANCE);
    }
}
