/*
 * Builder for Profile whose constructor passes Profile.DEFAULT_INSTANCE to its superclass.
 */
package com.google.android.apps.data.proto;

import com.google.ag.dh;

public final class ProfileBuilder
        extends com.google.ag.bl<Profile, ProfileBuilder>
        implements dh {
    ProfileBuilder() {
        super(Profile.DEFAULT_INSTANCE);
    }
}
