/*
 * Wraps one string id, which either constructor sets from its first argument.
 */
package com.google.android.apps.gmm.ai.events;

import javax.annotation.Nullable;

public class EventName {
    public final String id;

    public EventName(String id) {
        this(id, null);
    }

    public EventName(String name, @Nullable String fuid) {
        this.id = name;
    }
}
