/*
 * Seeds its superclass with Attribute.DEFAULT_INSTANCE; only same-package code can construct it.
 */
package com.google.maps.common;

public final class AttributeBuilder extends com.google.ag.bl<Attribute, AttributeBuilder> implements com.google.ag.dh {
    AttributeBuilder() {
        super(Attribute.DEFAULT_INSTANCE);
    }
}
