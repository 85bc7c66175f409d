/*
 * Every builder starts from FeatureFlags2.DEFAULT_INSTANCE. The package-private constructor is
 * reached through FeatureFlags2's dispatch id 5.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

/**
 * Builder for FeatureFlags2.
 */
public final class FeatureFlagsBuilder2 extends bl<FeatureFlags2, FeatureFlagsBuilder2> implements dh {

    FeatureFlagsBuilder2() {
        super(FeatureFlags2.DEFAULT_INSTANCE);
    }
}
