/*
 * Builder for SessionList messages, whose package-private constructor seeds it with SessionList's
 * default instance.
 */
package com.google.common.logging.proto.client;

public final class SessionListBuilder extends com.google.ag.bl<SessionList, SessionListBuilder> implements com.google.ag.dh {
    SessionListBuilder() {
        super(SessionList.DEFAULT_INSTANCE);
    }
}
