/*
 * Builder for AppParams whose constructor seeds the com.google.ag.bl superclass with
 * AppParams.DEFAULT_INSTANCE.
 */
package com.google.au.proto;

public final class AppParamsBuilder extends com.google.ag.bl<AppParams, AppParamsBuilder> implements com.google.ag.dh {
    AppParamsBuilder() {
        super(AppParams.DEFAULT_INSTANCE);
    }
}
