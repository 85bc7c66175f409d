/*
 * Package-private builder for HighlightItem that starts from HighlightItem.DEFAULT_INSTANCE in its
 * constructor.
 */
package com.google.maps.proto;

public final class HighlightItemBuilder extends com.google.ag.bl<HighlightItem, HighlightItemBuilder> implements com.google.ag.dh {
    HighlightItemBuilder() {
        super(HighlightItem.DEFAULT_INSTANCE);
    }
}
