/*
 * Package-private builder for HighlightContent, created from HighlightContent.DEFAULT_INSTANCE by
 * its superclass constructor.
 */
package com.google.maps.proto;

public final class HighlightContentBuilder extends com.google.ag.bl<HighlightContent, HighlightContentBuilder> implements com.google.ag.dh {
    HighlightContentBuilder() {
        super(HighlightContent.DEFAULT_INSTANCE);
    }
}
