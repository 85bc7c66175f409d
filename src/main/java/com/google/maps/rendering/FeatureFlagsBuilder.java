package com.google.maps.rendering;

/**
 * Created through FeatureFlags.a index 5 with FeatureFlags.DEFAULT_INSTANCE as its base.
 */
public final class FeatureFlagsBuilder extends
    com.google.ag.bl<
        FeatureFlags, FeatureFlagsBuilder>
    implements com.google.ag.dh {
  FeatureFlagsBuilder() {
    super(FeatureFlags.DEFAULT_INSTANCE);
  }

}
