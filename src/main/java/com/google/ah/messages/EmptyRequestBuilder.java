/*
 * Builds EmptyRequest values, starting from the shared EmptyRequest.DEFAULT_INSTANCE object.
 */
package com.google.ah.messages;

public final class EmptyRequestBuilder extends com.google.ag.bl<EmptyRequest, EmptyRequestBuilder> implements com.google.ag.dh
{
    EmptyRequestBuilder() {
        super(EmptyRequest.DEFAULT_INSTANCE);
    }
}
