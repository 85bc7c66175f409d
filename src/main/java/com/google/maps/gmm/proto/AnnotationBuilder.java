package com.google.maps.gmm.proto;

import com.google.ag.bl;
import com.google.ag.dh;

/**
 * Builder seeded with Annotation.DEFAULT_INSTANCE; case 4 of Annotation.a creates one.
 */
public final class AnnotationBuilder extends bl<Annotation, AnnotationBuilder> implements dh {
    AnnotationBuilder() {
        super(Annotation.DEFAULT_INSTANCE);
    }
}
