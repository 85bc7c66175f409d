/*
 * Package-private builder for HighlightDetail, whose superclass receives
 * HighlightDetail.DEFAULT_INSTANCE on construction.
 */
package com.google.maps.proto;

public final class HighlightDetailBuilder extends com.google.ag.bl<HighlightDetail, HighlightDetailBuilder> implements com.google.ag.dh {
    HighlightDetailBuilder() {
        super(HighlightDetail.DEFAULT_INSTANCE);
    }
}
