/*
 * Builder for ScalableAttribute, started from ScalableAttribute.DEFAULT_INSTANCE through the base
 * builder constructor.
 */
package com.google.maps.proto;

public final class ScalableAttributeBuilder extends com.google.ag.bl<ScalableAttribute, ScalableAttributeBuilder> implements com.google.ag.dh {
    ScalableAttributeBuilder() {
        super(ScalableAttribute.DEFAULT_INSTANCE);
    }
}
