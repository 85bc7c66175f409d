/*
 * Package-private builder for ProfilePayload; its constructor hands
 * ProfilePayload.DEFAULT_INSTANCE to the bl superclass.
 */
package com.google.proto.account.storage.profiles;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ProfilePayloadBuilder extends bl<ProfilePayload, ProfilePayloadBuilder> implements dh {
	ProfilePayloadBuilder() {
		super(ProfilePayload.DEFAULT_INSTANCE);
	}
}
