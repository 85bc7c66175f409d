/*
 * Builds ModerationResult values from ModerationResult.DEFAULT_INSTANCE; ModerationResult.a()
 * creates one for request 5.
 */
package com.google.maps.proto;

public final class ModerationResultBuilder extends com.google.ag.bl<ModerationResult, ModerationResultBuilder> implements com.google.ag.dh {
    ModerationResultBuilder() {
        super(ModerationResult.DEFAULT_INSTANCE);
    }
}
