/*
 * Builder for AlertParams whose constructor seeds the com.google.ag.bl superclass with
 * AlertParams.DEFAULT_INSTANCE.
 */
package com.google.au.proto;

public final class AlertParamsBuilder extends com.google.ag.bl<AlertParams, AlertParamsBuilder> implements com.google.ag.dh {
    AlertParamsBuilder() {
        super(AlertParams.DEFAULT_INSTANCE);
    }
}
