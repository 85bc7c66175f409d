/*
 * Keeps the id and four optional values that a PersonInfo reports, and hands each back unchanged
 * from its getter. Equals and hashCode are both built on these same five values, so they agree.
 */
package com.google.android.apps.gmm.locationsharing.model;

import android.os.Parcelable;
import com.google.common.base.Optional;

/** The values of a {@link PersonInfo}; equal when all five values are equal. */
abstract class PersonInfoValue extends PersonInfo implements Parcelable {
  private final PersonId personId;
  private final Optional<String> displayName;
  private final Optional<String> givenName;
  private final Optional<String> avatarUrl;
  private final Optional<String> displayEmail;

  PersonInfoValue(PersonId personId, Optional<String> displayName, Optional<String> givenName,
      Optional<String> avatarUrl, Optional<String> displayEmail) {
    this.personId = personId;
    this.displayName = displayName;
    this.givenName = givenName;
    this.avatarUrl = avatarUrl;
    this.displayEmail = displayEmail;
  }

  @Override
  public PersonId getPersonId() {
    return personId;
  }

  @Override
  public Optional<String> getDisplayName() {
    return displayName;
  }

  @Override
  public Optional<String> getGivenName() {
    return givenName;
  }

  @Override
  public Optional<String> getAvatarUrl() {
    return avatarUrl;
  }

  @Override
  public Optional<String> getDisplayEmail() {
    return displayEmail;
  }

  @Override
  public boolean equals(Object o) {
    // Accepts any PersonInfo, not only this class, and reads the other side's values through its
    // getters, so a different PersonInfo with the same five values counts as equal.
    if (!(o instanceof PersonInfo)) {
      return false;
    }
    PersonInfo that = (PersonInfo) o;
    // Optionals match when both are absent or both hold equal strings.
    return personId.equals(that.getPersonId())
        && displayName.equals(that.getDisplayName())
        && givenName.equals(that.getGivenName())
        && avatarUrl.equals(that.getAvatarUrl())
        && displayEmail.equals(that.getDisplayEmail());
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and then XORs in the next value's hash, so the order of the
    // five values changes the result.
    int h = personId.hashCode();
    h = h * 1000003 ^ displayName.hashCode();
    h = h * 1000003 ^ givenName.hashCode();
    h = h * 1000003 ^ avatarUrl.hashCode();
    return h * 1000003 ^ displayEmail.hashCode();
  }
}
