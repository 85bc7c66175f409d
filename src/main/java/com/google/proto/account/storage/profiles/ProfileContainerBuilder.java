/*
 * Package-private builder for ProfileContainer whose constructor passes
 * ProfileContainer.DEFAULT_INSTANCE to the bl superclass.
 */
package com.google.proto.account.storage.profiles;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ProfileContainerBuilder extends bl<ProfileContainer, ProfileContainerBuilder> implements dh {
	ProfileContainerBuilder() {
		super(ProfileContainer.DEFAULT_INSTANCE);
	}
}
