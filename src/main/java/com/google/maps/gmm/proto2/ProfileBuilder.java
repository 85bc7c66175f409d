/*
 * Companion of Profile, seeded with Profile.DEFAULT_INSTANCE via the base constructor.
 */
package com.google.maps.gmm.proto2;

public final class ProfileBuilder extends com.google.ag.bl<
    Profile, ProfileBuilder> implements com.google.ag.dh {
  
  ProfileBuilder() {
    super(Profile.DEFAULT_INSTANCE);
  }
  
}
