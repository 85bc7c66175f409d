/*
 * Made by LabelOptions.a for request 5; passes LabelOptions.DEFAULT_INSTANCE to its superclass.
 */
package com.google.maps.proto.routing2;

public final class LabelOptionsBuilder extends com.google.ag.bl<LabelOptions, LabelOptionsBuilder> implements com.google.ag.dh {
    LabelOptionsBuilder() {
        super(LabelOptions.DEFAULT_INSTANCE);
    }
}
