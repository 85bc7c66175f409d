/*
 * Builder for FeatureFlags, seeded with FeatureFlags.defaultInstance; only this package can call
 * its constructor.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class FeatureFlagsBuilder
 extends  bl<FeatureFlags, FeatureFlagsBuilder> implements dh {

  FeatureFlagsBuilder() {
    super(FeatureFlags.defaultInstance);
  }
}
