/*
 * Passes ProfileRequest's default instance to the bl constructor; only code in this package can
 * create one.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ProfileRequestBuilder
    extends bl<ProfileRequest, ProfileRequestBuilder>
    implements dh {
  ProfileRequestBuilder() {
    super(ProfileRequest.DEFAULT_INSTANCE);
  }
}
