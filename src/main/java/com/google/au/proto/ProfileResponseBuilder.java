/*
 * Hands ProfileResponse's default instance to the bl constructor; only code in this package can
 * create one.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ProfileResponseBuilder
    extends bl<ProfileResponse, ProfileResponseBuilder>
    implements dh {
  ProfileResponseBuilder() {
    super(ProfileResponse.DEFAULT_INSTANCE);
  }
}
