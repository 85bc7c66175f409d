package com.google.maps.rendering;

/**
 * Created through LegacyConfig.a index 5, seeded with LegacyConfig.DEFAULT_INSTANCE.
 */
public final class LegacyConfigBuilder extends
    com.google.ag.bl<
        LegacyConfig, LegacyConfigBuilder>
    implements com.google.ag.dh {
  LegacyConfigBuilder() {
    super(LegacyConfig.DEFAULT_INSTANCE);
  }

}
