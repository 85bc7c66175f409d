/*
 * Reading ProtoServiceRequest.DEFAULT_INSTANCE here runs ProtoServiceRequest's static initializer
 * first if it has not yet run.
 */
package com.google.au.proto;

public final class ProtoServiceRequestBuilder extends com.google.ag.bl<ProtoServiceRequest, ProtoServiceRequestBuilder> implements com.google.ag.dh {
    ProtoServiceRequestBuilder() {
        super(ProtoServiceRequest.DEFAULT_INSTANCE);
    }
}
