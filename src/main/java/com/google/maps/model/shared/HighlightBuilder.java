/*
 * Builder whose package-private constructor gives Highlight's default instance to the bl base
 * class.
 */
package com.google.maps.model.shared;

public final class HighlightBuilder extends com.google.ag.bl<Highlight, HighlightBuilder> implements com.google.ag.dh {
    HighlightBuilder() {
        super(Highlight.DEFAULT_INSTANCE);
    }
}
