/*
 * Passes FeatureContext.DEFAULT_INSTANCE to bl; FeatureContext's request 5 is the in-package way
 * to get one.
 */
package com.google.interaction.logging.proto;

public final class FeatureContextBuilder extends com.google.ag.bl<FeatureContext, FeatureContextBuilder> implements com.google.ag.dh {
    FeatureContextBuilder() {
        super(FeatureContext.DEFAULT_INSTANCE);
    }
}
