/*
 * Builder for EmptyRequest, seeded with its default instance; only same-package code, such as
 * EmptyRequest's method a, can construct it.
 */
package com.google.config.schema;

import com.google.ag.bl;
import com.google.ag.dh;

public final class EmptyRequestBuilder extends bl<EmptyRequest, EmptyRequestBuilder> implements dh {
    EmptyRequestBuilder() {
        super(EmptyRequest.DEFAULT_INSTANCE);
    }
}
