/*
 * Builder seeded with EmptyCategoryContent.DEFAULT_INSTANCE; its package-private constructor is
 * called for request 5.
 */
package com.google.geo.proto.place;

public final class EmptyCategoryContentBuilder extends com.google.ag.bl<EmptyCategoryContent, EmptyCategoryContentBuilder> implements com.google.ag.dh {
    EmptyCategoryContentBuilder() {
        super(EmptyCategoryContent.DEFAULT_INSTANCE);
    }
}
