/*
 * Builder for SessionRequest, handing SessionRequest.DEFAULT_INSTANCE to the bl constructor as its
 * starting point.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class SessionRequestBuilder extends bl<SessionRequest, SessionRequestBuilder> implements dh {
    SessionRequestBuilder(){
        super(SessionRequest.DEFAULT_INSTANCE);
    }
}
