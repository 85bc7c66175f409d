/*
 * Builder returned by PassiveAssistConfig's request 5, seeded from
 * PassiveAssistConfig.DEFAULT_INSTANCE.
 */
package com.google.au.proto.params;

public final class PassiveAssistConfigBuilder extends com.google.ag.bl<PassiveAssistConfig, PassiveAssistConfigBuilder> implements com.google.ag.dh {
    PassiveAssistConfigBuilder() {
        super(PassiveAssistConfig.DEFAULT_INSTANCE);
    }
}
