/*
 * Passes ProfileAttribute's shared default instance to bl; only code in this package can create
 * one.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ProfileAttributeBuilder
    extends bl<ProfileAttribute, ProfileAttributeBuilder>
    implements dh {
  ProfileAttributeBuilder() {
    super(ProfileAttribute.DEFAULT_INSTANCE);
  }
}
