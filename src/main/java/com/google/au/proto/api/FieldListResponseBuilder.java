/*
 * Made by FieldListResponse request 5; gives com.google.ag.bl FieldListResponse.DEFAULT_INSTANCE
 * to start from.
 */
package com.google.au.proto.api;

public final class FieldListResponseBuilder extends com.google.ag.bl<FieldListResponse, FieldListResponseBuilder> implements com.google.ag.dh {
    FieldListResponseBuilder() {
        super(FieldListResponse.DEFAULT_INSTANCE);
    }
}
