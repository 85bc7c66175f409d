/*
 * Builder for PersonInfo. Every optional field starts as Optional.absent(), and personId starts
 * unset. Each setter rejects null and returns the builder so calls can be chained. build() checks
 * that personId was set and returns a ParcelablePersonInfo holding the current values.
 */
package com.google.android.apps.gmm.locationsharing.model;

import com.google.common.base.Optional;

/**
 * A builder for creating {@link PersonInfo} instances with sound defaults.
 */
public final class PersonInfoBuilder extends AclBuilder {
  private PersonId personId;
  /**
   * Casting through the raw Optional type turns Optional.absent() into an Optional<String>.
   */
  private Optional<String> displayName = (Optional<String>) (Optional) Optional.absent();
  private Optional<String> givenName = (Optional<String>) (Optional) Optional.absent();
  private Optional<String> avatarUrl = (Optional<String>) (Optional) Optional.absent();
  private Optional<String> displayEmail = (Optional<String>) (Optional) Optional.absent();

  public PersonInfoBuilder() {}

  /**
   * Copies the fields directly and skips the setters' null checks.
   */
  PersonInfoBuilder(PersonInfo copy) {
    this.personId = copy.getPersonId();
    this.displayName = copy.getDisplayName();
    this.givenName = copy.getGivenName();
    this.avatarUrl = copy.getAvatarUrl();
    this.displayEmail = copy.getDisplayEmail();
  }

  @Override
  public AclBuilder setPersonId(PersonId personId) {
    // Null is rejected here. An optional field shows a missing value with Optional.absent()
    // instead, but personId has no absent form and must be set before build().
    if (personId == null) {
      throw new NullPointerException("Null personId");
    }
    this.personId = personId;
    return this;
  }

  @Override
  public AclBuilder setDisplayName(Optional<String> displayName) {
    if (displayName == null) {
      throw new NullPointerException("Null displayName");
    }
    this.displayName = displayName;
    return this;
  }

  @Override
  public AclBuilder setGivenName(Optional<String> givenName) {
    if (givenName == null) {
      throw new NullPointerException("Null givenName");
    }
    this.givenName = givenName;
    return this;
  }

  @Override
  public AclBuilder setAvatarUrl(Optional<String> avatarUrl) {
    if (avatarUrl == null) {
      throw new NullPointerException("Null avatarUrl");
    }
    this.avatarUrl = avatarUrl;
    return this;
  }

  @Override
  public AclBuilder setDisplayEmail(Optional<String> displayEmail) {
    if (displayEmail == null) {
      throw new NullPointerException("Null displayEmail");
    }
    this.displayEmail = displayEmail;
    return this;
  }

  @Override
  public PersonInfo build() {
    // Collects the names of unset required fields. Only personId is checked, so an unset id fails
    // with "Missing required properties: personId".
    String missing = "";
    if (this.personId == null) {
      missing = String.valueOf(missing).concat(" personId");
    }
    if (!missing.isEmpty()) {
      String valueOf = String.valueOf(missing);
      throw new IllegalStateException(valueOf.length() != 0 ? "Missing required properties:".concat(valueOf) : new String("Missing required properties:"));
    }
    // The builder is not reset, so calling build() again gives a new instance with the same
    // values.
    return new ParcelablePersonInfo(
        this.personId,
        this.displayName,
        this.givenName,
        this.avatarUrl,
        this.displayEmail);
  }
}
