/*
 * Builder for SignalConfig, seeded by its parent constructor with SignalConfig.DEFAULT_INSTANCE.
 */
package com.google.people.sync.api.scoring.proto;

public final class SignalConfigBuilder extends com.google.ag.bl<SignalConfig, SignalConfigBuilder> implements com.google.ag.dh {
    SignalConfigBuilder() {
        super(SignalConfig.DEFAULT_INSTANCE);
    }
}
