/*
 * Hands FeatureContextList.DEFAULT_INSTANCE to bl; created by FeatureContextList's request 5 or by
 * other same-package code.
 */
package com.google.interaction.logging.proto;

public final class FeatureContextListBuilder extends com.google.ag.bl<FeatureContextList, FeatureContextListBuilder> implements com.google.ag.dh {
    FeatureContextListBuilder() {
        super(FeatureContextList.DEFAULT_INSTANCE);
    }
}
