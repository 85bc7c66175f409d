package com.google.common.logging;

/**
 * Builder type for AmbientParam; its constructor passes AmbientParam.DEFAULT_INSTANCE to the
 * superclass.
 */
public final class AmbientParamBuilder extends com.google.ag.bl<AmbientParam, AmbientParamBuilder> implements com.google.ag.dh {
    AmbientParamBuilder() {
        super(AmbientParam.DEFAULT_INSTANCE);
    }
}
