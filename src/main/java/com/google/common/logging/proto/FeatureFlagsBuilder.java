/*
 * Builder for FeatureFlags; its package-private constructor seeds the base class with the
 * FeatureFlags default instance.
 */
package com.google.common.logging.proto;

public final class FeatureFlagsBuilder extends com.google.ag.bl<FeatureFlags, FeatureFlagsBuilder> implements com.google.ag.dh {
   FeatureFlagsBuilder() {
      super(com.google.common.logging.proto.FeatureFlags.DEFAULT_INSTANCE);
   }
}
