/*
 * Passes HighlightConfig.DEFAULT_INSTANCE to bl, and only same-package code, such as
 * HighlightConfig.a, can construct it.
 */
package com.google.maps.directions.model;

public final class HighlightConfigBuilder extends com.google.ag.bl<HighlightConfig, HighlightConfigBuilder> implements com.google.ag.dh {
    HighlightConfigBuilder() {
        super(HighlightConfig.DEFAULT_INSTANCE);
    }
}
