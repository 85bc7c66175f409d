package com.google.android.apps.gmm.locationsharing.model;

import com.google.common.base.Optional;

/** A person that location is shared with or by: the id and the optional names shown for it. */
public abstract class PersonInfo {

  public abstract PersonId getPersonId();

  public abstract Optional<String> getDisplayName();

  public abstract Optional<String> getGivenName();

  public abstract Optional<String> getAvatarUrl();

  public abstract Optional<String> getDisplayEmail();

  /** A builder that starts from every value of this one. */
  public AclBuilder toBuilder() {
    return new PersonInfoBuilder(this);
  }
}
