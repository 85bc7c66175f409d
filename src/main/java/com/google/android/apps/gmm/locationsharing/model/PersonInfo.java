package com.google.android.apps.gmm.locationsharing.model;

import com.google.common.a.bb;

/** A person that location is shared with or by: the id and the optional names shown for it. */
public abstract class PersonInfo {

  public abstract PersonId getPersonId();

  public abstract bb<String> getDisplayName();

  public abstract bb<String> getGivenName();

  public abstract bb<String> getAvatarUrl();

  public abstract bb<String> getDisplayEmail();

  /** A builder that starts from every value of this one. */
  public AclBuilder toBuilder() {
    return new PersonInfoBuilder(this);
  }
}
