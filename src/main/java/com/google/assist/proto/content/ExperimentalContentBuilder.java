/*
 * Package-private constructor seeds bl with ExperimentalContent.DEFAULT_INSTANCE; case 4 of
 * ExperimentalContent.a creates these builders.
 */
package com.google.assist.proto.content;

public final class ExperimentalContentBuilder extends com.google.ag.bl<ExperimentalContent, ExperimentalContentBuilder> implements com.google.ag.dh {
    ExperimentalContentBuilder() {
        super(ExperimentalContent.DEFAULT_INSTANCE);
    }
}
