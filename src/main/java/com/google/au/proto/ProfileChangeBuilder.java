/*
 * Hands ProfileChange's default instance to the bl constructor; only code in this package can
 * create one.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ProfileChangeBuilder
    extends bl<ProfileChange, ProfileChangeBuilder>
    implements dh {
  ProfileChangeBuilder() {
    super(ProfileChange.DEFAULT_INSTANCE);
  }
}
