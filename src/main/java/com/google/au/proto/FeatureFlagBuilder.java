/*
 * Builder for FeatureFlag whose package-private constructor passes FeatureFlag.DEFAULT_INSTANCE to
 * bl.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class FeatureFlagBuilder extends bl<FeatureFlag, FeatureFlagBuilder> implements dh {
    FeatureFlagBuilder() {
        super(FeatureFlag.DEFAULT_INSTANCE);
    }
}
