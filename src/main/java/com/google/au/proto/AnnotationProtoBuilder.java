/*
 * Builder that seeds the superclass bl with the shared Options.DEFAULT_INSTANCE through a
 * package-private constructor.
 */
package com.google.au.proto;

import com.google.ag.bl;

public final class AnnotationProtoBuilder extends bl<Options, AnnotationProtoBuilder> implements AnnotationProtoOrBuilder {

    AnnotationProtoBuilder() {
        super(Options.DEFAULT_INSTANCE);
    }
}
