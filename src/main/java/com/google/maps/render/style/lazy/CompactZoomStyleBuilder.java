/*
 * Builder for CompactZoomStyle, seeded through com.google.ag.bl with
 * CompactZoomStyle.DEFAULT_INSTANCE.
 */
package com.google.maps.render.style.lazy;

public final class CompactZoomStyleBuilder extends com.google.ag.bl<CompactZoomStyle, CompactZoomStyleBuilder> implements com.google.ag.dh {
    CompactZoomStyleBuilder() {
        super(CompactZoomStyle.DEFAULT_INSTANCE);
    }
}
