package com.google.au.proto;

public final class AnnotationProtoOrBuilder extends com.google.ag.bl<AnnotationProtoOr, AnnotationProtoOrBuilder> implements com.google.ag.dh {
    AnnotationProtoOrBuilder() {
        super(AnnotationProtoOr.DEFAULT_INSTANCE);
    }
}
