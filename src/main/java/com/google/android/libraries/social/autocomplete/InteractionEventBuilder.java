/*
 * Declares a fluent builder for InteractionEvent: every setter returns the builder so calls chain,
 * and build() turns the collected values into an event. The package-private constructor keeps
 * implementations inside this package.
 */
package com.google.android.libraries.social.autocomplete;

import com.google.common.c.en;

public abstract class InteractionEventBuilder {

    public abstract InteractionEventBuilder setType(InteractionType interactionType);

    public abstract InteractionEventBuilder setParentId(@f.a.a_2 Long parentId);

    public abstract InteractionEventBuilder setStartTime(long startTime);

    public abstract InteractionEventBuilder setEndTime(long endTime);

    public abstract InteractionEventBuilder setCount(int count);

    public abstract InteractionEventBuilder setTargets(en<InteractionTarget> targets);

    public abstract InteractionEventBuilder setContactId(Long contactId);

    public abstract InteractionEventBuilder setSuccess(boolean success);

    public abstract InteractionEventBuilder setResultIndex(@f.a.a_2 Integer resultIndex);

    /**
     * Which values must be set before this call is up to the implementing subclass.
     */
    public abstract InteractionEvent build();

    InteractionEventBuilder() {
    }
}
