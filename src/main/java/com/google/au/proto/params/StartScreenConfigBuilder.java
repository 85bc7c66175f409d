/*
 * Builder returned by StartScreenConfig's request 5, seeded from
 * StartScreenConfig.DEFAULT_INSTANCE.
 */
package com.google.au.proto.params;

public final class StartScreenConfigBuilder extends com.google.ag.bl<StartScreenConfig, StartScreenConfigBuilder> implements com.google.ag.dh {
    StartScreenConfigBuilder() {
        super(StartScreenConfig.DEFAULT_INSTANCE);
    }
}
