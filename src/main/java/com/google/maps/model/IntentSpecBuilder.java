/*
 * Package-private builder for IntentSpec, constructed from IntentSpec.DEFAULT_INSTANCE.
 */
package com.google.maps.model;

public final class IntentSpecBuilder extends com.google.ag.bl<IntentSpec, IntentSpecBuilder> implements com.google.ag.dh {
    IntentSpecBuilder() {
        super(IntentSpec.DEFAULT_INSTANCE);
    }
}
