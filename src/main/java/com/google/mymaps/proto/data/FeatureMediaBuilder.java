/*
 * Builder for FeatureMedia whose package-private constructor hands FeatureMedia.DEFAULT_INSTANCE
 * to its superclass.
 */
package com.google.mymaps.proto.data;

public final class FeatureMediaBuilder extends com.google.ag.bl<FeatureMedia, FeatureMediaBuilder> implements com.google.ag.dh {
    FeatureMediaBuilder() {
        super(FeatureMedia.DEFAULT_INSTANCE);
    }
}
