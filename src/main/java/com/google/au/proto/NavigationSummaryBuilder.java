/*
 * Passes NavigationSummary.DEFAULT_INSTANCE to the superclass constructor, so every builder starts
 * from that instance.
 */
package com.google.au.proto;

public final class NavigationSummaryBuilder extends com.google.ag.bl<NavigationSummary, NavigationSummaryBuilder> implements com.google.ag.dh {
    NavigationSummaryBuilder() {
        super(NavigationSummary.DEFAULT_INSTANCE);
    }
}
