/*
 * Label.a creates this builder, and its bl base starts from Label.DEFAULT_INSTANCE.
 */
package com.google.maps.proto.entity;

public final class LabelBuilder extends com.google.ag.bl<Label, LabelBuilder> implements com.google.ag.dh {
    LabelBuilder() {
        super(Label.DEFAULT_INSTANCE);
    }
}
