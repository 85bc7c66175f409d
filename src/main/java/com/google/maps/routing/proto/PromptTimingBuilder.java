/*
 * Creates PromptTiming builders seeded with PromptTiming.DEFAULT_INSTANCE.
 */
package com.google.maps.routing.proto;

public final class PromptTimingBuilder extends com.google.ag.bl<PromptTiming, PromptTimingBuilder> implements com.google.ag.dh {
    PromptTimingBuilder() {
        super(PromptTiming.DEFAULT_INSTANCE);
    }
}
