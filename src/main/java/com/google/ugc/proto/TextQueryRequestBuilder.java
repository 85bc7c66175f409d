/*
 * Builder for TextQueryRequest, seeded from its default instance and built only inside this
 * package.
 */
package com.google.ugc.proto;

public final class TextQueryRequestBuilder extends com.google.ag.bl<TextQueryRequest, TextQueryRequestBuilder> implements com.google.ag.dh {
    TextQueryRequestBuilder() {
        super(TextQueryRequest.DEFAULT_INSTANCE);
    }
}
