/*
 * Package-private constructor seeds the com.google.ag.bl superclass with
 * DriveParams.DEFAULT_INSTANCE.
 */
package com.google.au.proto;

public final class DriveParamsBuilder extends com.google.ag.bl<DriveParams, DriveParamsBuilder> implements com.google.ag.dh {
    DriveParamsBuilder() {
        super(DriveParams.DEFAULT_INSTANCE);
    }
}
