/*
 * Passes ContentBody.DEFAULT_INSTANCE to its superclass; ContentBody request 5 creates one.
 */
package com.google.proto.payloads.content;

public final class ContentBodyBuilder extends com.google.ag.bl<ContentBody, ContentBodyBuilder> implements com.google.ag.dh {
    ContentBodyBuilder() {
        super(ContentBody.DEFAULT_INSTANCE);
    }
}
