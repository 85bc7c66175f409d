/*
 * Builder for BundleWrapper, seeded with its shared default instance; package-private constructor.
 */
package com.google.au.proto;

public final class BundleWrapperBuilder extends com.google.ag.bn<BundleWrapper, BundleWrapperBuilder> implements com.google.ag.dh {
    BundleWrapperBuilder() {
        super(BundleWrapper.DEFAULT_INSTANCE);
    }
}
