/*
 * Builder for UserProfile, seeded with UserProfile's default instance through its superclass.
 */
package com.google.auth.response;

import com.google.ag.bl;
import com.google.ag.dh;

public final class UserProfileBuilder extends bl<UserProfile, UserProfileBuilder> implements dh {
  UserProfileBuilder() {
    super(UserProfile.defaultInstance);
  }
}
