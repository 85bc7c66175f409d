/*
 * The package-private constructor, used by ProtoServiceResponse request 5, passes
 * ProtoServiceResponse.DEFAULT_INSTANCE to the superclass.
 */
package com.google.au.proto;

public final class ProtoServiceResponseBuilder extends com.google.ag.bl<ProtoServiceResponse, ProtoServiceResponseBuilder> implements com.google.ag.dh {
    ProtoServiceResponseBuilder() {
        super(ProtoServiceResponse.DEFAULT_INSTANCE);
    }
}
