/*
 * Passes CommonAttributes.DEFAULT_INSTANCE to its superclass; CommonAttributes request 5 creates a
 * new one.
 */
package com.google.proto.common.base;

public final class CommonAttributesBuilder extends com.google.ag.bl<CommonAttributes, CommonAttributesBuilder> implements com.google.ag.dh {
    CommonAttributesBuilder() {
        super(CommonAttributes.DEFAULT_INSTANCE);
    }
}
