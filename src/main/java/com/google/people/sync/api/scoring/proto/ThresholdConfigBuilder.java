/*
 * Builder whose only constructor seeds its base with ThresholdConfig.DEFAULT_INSTANCE;
 * ThresholdConfig.a creates one for code 5.
 */
package com.google.people.sync.api.scoring.proto;

public final class ThresholdConfigBuilder extends com.google.ag.bl<ThresholdConfig, ThresholdConfigBuilder> implements com.google.ag.dh {
    ThresholdConfigBuilder() {
        super(ThresholdConfig.DEFAULT_INSTANCE);
    }
}
