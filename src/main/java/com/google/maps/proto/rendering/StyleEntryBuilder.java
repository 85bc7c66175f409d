/*
 * Builder starting from StyleEntry.DEFAULT_INSTANCE; outside this package it is obtained through
 * StyleEntry.newBuilder.
 */
package com.google.maps.proto.rendering;

public final class StyleEntryBuilder extends com.google.ag.bl<StyleEntry, StyleEntryBuilder> implements com.google.ag.dh {
    StyleEntryBuilder() {
        super(StyleEntry.DEFAULT_INSTANCE);
    }
}
