/*
 * Passes TopListLinkLabels.DEFAULT_INSTANCE to the superclass, and instances come only from this
 * package.
 */
package com.google.maps.fuel;

public final class TopListLinkLabelsBuilder extends com.google.ag.bl<TopListLinkLabels, TopListLinkLabelsBuilder> implements com.google.ag.dh {
    TopListLinkLabelsBuilder() {
        super(TopListLinkLabels.DEFAULT_INSTANCE);
    }
}
