/*
 * Its package-private constructor, called by ProfileParams request 5, hands
 * ProfileParams.DEFAULT_INSTANCE to the superclass.
 */
package com.google.au.proto;

public final class ProfileParamsBuilder extends com.google.ag.bl<ProfileParams, ProfileParamsBuilder> implements com.google.ag.dh {
    ProfileParamsBuilder() {
        super(ProfileParams.DEFAULT_INSTANCE);
    }
}
