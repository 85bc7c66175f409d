/*
 * Builder for SessionEvent, seeded with SessionEvent's default instance and constructed only
 * inside this package.
 */
package com.google.android.libraries.assistant.appintegration.core.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class SessionEventBuilder extends bl<SessionEvent, SessionEventBuilder> implements dh
{
    SessionEventBuilder()
    {
        super(SessionEvent.DEFAULT_INSTANCE);
    }
}
