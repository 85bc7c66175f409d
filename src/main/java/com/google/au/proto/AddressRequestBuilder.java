/*
 * Builder for AddressRequest, started from AddressRequest.DEFAULT_INSTANCE passed up to the bl
 * constructor.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class AddressRequestBuilder extends bl<AddressRequest, AddressRequestBuilder> implements dh {
    AddressRequestBuilder(){
        super(AddressRequest.DEFAULT_INSTANCE);
    }
}
