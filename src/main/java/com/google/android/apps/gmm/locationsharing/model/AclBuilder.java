/*
 * Sets a PersonInfo's id and its four optional values, then builds it; each setter's return type
 * is the builder, so calls can chain.
 */
package com.google.android.apps.gmm.locationsharing.model;

import com.google.common.base.Optional;

/** Builds a {@link PersonInfo}. */
public abstract class AclBuilder {

  public abstract AclBuilder setPersonId(PersonId personId);

  public abstract AclBuilder setDisplayName(Optional<String> displayName);

  public abstract AclBuilder setGivenName(Optional<String> givenName);

  public abstract AclBuilder setAvatarUrl(Optional<String> avatarUrl);

  public abstract AclBuilder setDisplayEmail(Optional<String> displayEmail);

  public abstract PersonInfo build();
}
