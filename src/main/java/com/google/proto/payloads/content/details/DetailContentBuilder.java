/*
 * Builder for DetailContent, seeded through its package-private constructor with
 * DetailContent.DEFAULT_INSTANCE handed to the superclass.
 */
package com.google.proto.payloads.content.details;

public final class DetailContentBuilder extends com.google.ag.bl<DetailContent, DetailContentBuilder> implements com.google.ag.dh {
    DetailContentBuilder() {
        super(DetailContent.DEFAULT_INSTANCE);
    }
}
