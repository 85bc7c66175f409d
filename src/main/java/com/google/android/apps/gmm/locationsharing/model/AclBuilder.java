package com.google.android.apps.gmm.locationsharing.model;

import com.google.common.a.bb;

/** Builds a {@link PersonInfo}. */
public abstract class AclBuilder {

  public abstract AclBuilder setPersonId(PersonId personId);

  public abstract AclBuilder setDisplayName(bb<String> displayName);

  public abstract AclBuilder setGivenName(bb<String> givenName);

  public abstract AclBuilder setAvatarUrl(bb<String> avatarUrl);

  public abstract AclBuilder setDisplayEmail(bb<String> displayEmail);

  public abstract PersonInfo build();
}
