/*
 * Builder for RegistrationRequest. It passes RegistrationRequest.DEFAULT_INSTANCE to the bl
 * constructor, and case 4 of RegistrationRequest.a creates it.
 */
package com.google.messaging.rpc;

import com.google.ag.bl;
import com.google.ag.dh;

public final class RegistrationRequestBuilder extends bl<RegistrationRequest, RegistrationRequestBuilder> implements dh {
    RegistrationRequestBuilder() {
        super(RegistrationRequest.DEFAULT_INSTANCE);
    }
}
