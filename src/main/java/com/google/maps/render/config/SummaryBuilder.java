/*
 * Subclasses com.google.ag.bl for Summary, passing Summary.DEFAULT_INSTANCE to its superclass
 * constructor.
 */
package com.google.maps.render.config;

public final class SummaryBuilder extends com.google.ag.bl<Summary, SummaryBuilder> implements com.google.ag.dh {
    SummaryBuilder() {
        super(Summary.DEFAULT_INSTANCE);
    }
}
