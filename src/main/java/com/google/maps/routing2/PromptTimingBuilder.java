/*
 * Builder for PromptTiming that starts from that message's shared default instance.
 */
package com.google.maps.routing2;

public final class PromptTimingBuilder extends com.google.ag.bl<PromptTiming, PromptTimingBuilder> implements com.google.ag.dh {
    PromptTimingBuilder() {
        super(PromptTiming.DEFAULT_INSTANCE);
    }
}
