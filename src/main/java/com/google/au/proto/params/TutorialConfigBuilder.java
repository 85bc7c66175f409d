/*
 * Builder for TutorialConfig, created by request 5 of TutorialConfig.a and seeded with its
 * default.
 */
package com.google.au.proto.params;

public final class TutorialConfigBuilder extends com.google.ag.bl<TutorialConfig, TutorialConfigBuilder> implements com.google.ag.dh {
    TutorialConfigBuilder() {
        super(TutorialConfig.DEFAULT_INSTANCE);
    }
}
