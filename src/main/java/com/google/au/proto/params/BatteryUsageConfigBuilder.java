/*
 * Builder created by BatteryUsageConfig.a for request 5; passes
 * BatteryUsageConfig.DEFAULT_INSTANCE to the bl constructor.
 */
package com.google.au.proto.params;

public final class BatteryUsageConfigBuilder extends com.google.ag.bl<BatteryUsageConfig, BatteryUsageConfigBuilder> implements com.google.ag.dh {
    BatteryUsageConfigBuilder() {
        super(BatteryUsageConfig.DEFAULT_INSTANCE);
    }
}
