/*
 * Builder for Session2, created from Session2's shared default instance.
 */
package com.google.ac.messages;

import com.google.ag.bl;
import com.google.ag.dh;

public final class SessionBuilder extends bl<Session2, SessionBuilder> implements dh {
    SessionBuilder() {
        super(Session2.DEFAULT_INSTANCE);
    }

}
