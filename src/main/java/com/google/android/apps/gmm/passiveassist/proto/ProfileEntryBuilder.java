/*
 * Builder for ProfileEntry, created by case 4 of ProfileEntry.a and seeded with
 * ProfileEntry.DEFAULT_INSTANCE.
 */
package com.google.android.apps.gmm.passiveassist.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ProfileEntryBuilder extends bl<ProfileEntry, ProfileEntryBuilder> implements dh {
    ProfileEntryBuilder() {
        super(ProfileEntry.DEFAULT_INSTANCE);
    }
}
