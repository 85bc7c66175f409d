/*
 * Builder type for EmptyMessage2, whose package-private constructor passes
 * EmptyMessage2.DEFAULT_INSTANCE to its superclass.
 */
package com.google.au.proto;

import com.google.ag.MessageLiteOrBuilder;
import com.google.ag.bl;

public final class ProtoBuilder extends bl<EmptyMessage2, ProtoBuilder> implements MessageLiteOrBuilder {
    ProtoBuilder() {
        super(EmptyMessage2.DEFAULT_INSTANCE);
    }
}
