/*
 * Builder for FeatureOverrides, seeded with FeatureOverrides.DEFAULT_INSTANCE; case 4 of
 * FeatureOverrides.a constructs it.
 */
package com.google.clientconfig;

import com.google.ag.bl;
import com.google.ag.dh;

public final class FeatureOverridesBuilder extends bl<FeatureOverrides, FeatureOverridesBuilder> implements dh {
  FeatureOverridesBuilder() {
    super(FeatureOverrides.DEFAULT_INSTANCE);
  }
}
