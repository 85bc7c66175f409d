/*
 * Passes Parameter.DEFAULT_INSTANCE to its superclass; Parameter's a(5) constructs one.
 */
package com.google.maps.render.config;

public final class ParameterBuilder extends com.google.ag.bl<Parameter, ParameterBuilder> implements com.google.ag.dh {
    ParameterBuilder() {
        super(Parameter.DEFAULT_INSTANCE);
    }
}
