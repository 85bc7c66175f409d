/*
 * Builder whose package-private constructor hands UpdateParams.DEFAULT_INSTANCE to its superclass.
 */
package com.google.au.proto;

public final class UpdateParamsBuilder extends com.google.ag.bl<UpdateParams, UpdateParamsBuilder> implements com.google.ag.dh {
    UpdateParamsBuilder() {
        super(UpdateParams.DEFAULT_INSTANCE);
    }
}
