/*
 * Value key that pairs an EventCode with an optional name object. SubscriberTracker uses it to
 * find the payload it cached for an event.
 */
package com.google.android.apps.gmm.ai.events;

import com.google.common.a.ba;
import com.google.common.logging.EventCode;

import javax.annotation.Nullable;

public final class EventKey {
    private final Object name;
    public final EventCode code;

    @Override
    public final boolean equals(@Nullable Object object) {
        if (object instanceof EventKey) {
            return object == this || (ba.a(code, ((EventKey) object).code)) && (ba.a(name, ((EventKey) object).name));
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A null name adds nothing, so the code alone sets the hash; a null code makes this throw
        // NullPointerException.
        return name == null ? code.hashCode() : code.hashCode() + name.hashCode();
    }

    public EventKey(EventCode eventCode, Object name) {
        this.code = eventCode;
        this.name = name;
    }
}
