/*
 * Context operations shared by loggers: reading the current and top ContextEntry values,
 * membership and activity checks, pushing and ending entries, and replacing or looking up entries
 * by ContextPayload.
 */
package com.google.android.apps.gmm.ai.events;

import com.google.android.apps.gmm.ai.logging.ContextEntry;
import com.google.android.apps.gmm.ai.logging.ContextPayload;

import javax.annotation.Nullable;

public interface SubscriberChain {
    ContextEntry current();

    ContextEntry top();

    boolean contains(ContextEntry event);

    boolean isActive(ContextEntry event);

    @Nullable
    ContextEntry push(ContextEntry payload);

    void end(@Nullable ContextEntry child);

    void replace(ContextPayload payload, @Nullable ContextPayload current);

    @Nullable
    ContextEntry lookup(ContextPayload code);
}
