/*
 * Package-private builder for ProfileList, created from ProfileList.DEFAULT_INSTANCE through the
 * bl superclass constructor.
 */
package com.google.proto.account.storage.profiles;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ProfileListBuilder extends bl<ProfileList, ProfileListBuilder> implements dh {
	ProfileListBuilder() {
		super(ProfileList.DEFAULT_INSTANCE);
	}
}
