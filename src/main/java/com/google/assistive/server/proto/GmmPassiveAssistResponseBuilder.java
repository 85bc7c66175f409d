/*
 * Package-private constructor hands GmmPassiveAssistResponse.DEFAULT_INSTANCE to the bl
 * superclass; case 4 of GmmPassiveAssistResponse.a creates these builders.
 */
package com.google.assistive.server.proto;

public final class GmmPassiveAssistResponseBuilder extends com.google.ag.bl<GmmPassiveAssistResponse, GmmPassiveAssistResponseBuilder> implements com.google.ag.dh {
    GmmPassiveAssistResponseBuilder() {
        super(GmmPassiveAssistResponse.DEFAULT_INSTANCE);
    }
}
