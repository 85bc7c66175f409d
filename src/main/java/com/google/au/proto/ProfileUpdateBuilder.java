/*
 * Passes ProfileUpdate's default instance to the bl constructor; only code in this package can
 * create one.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ProfileUpdateBuilder extends bl<ProfileUpdate, ProfileUpdateBuilder>
    implements dh {
  ProfileUpdateBuilder() {
    super(ProfileUpdate.DEFAULT_INSTANCE);
  }
}
