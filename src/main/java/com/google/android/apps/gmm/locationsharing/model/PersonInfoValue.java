package com.google.android.apps.gmm.locationsharing.model;

import android.os.Parcelable;
import com.google.common.a.bb;

/** The values of a {@link PersonInfo}; equal when all five values are equal. */
abstract class PersonInfoValue extends PersonInfo implements Parcelable {
  private final PersonId personId;
  private final bb<String> displayName;
  private final bb<String> givenName;
  private final bb<String> avatarUrl;
  private final bb<String> displayEmail;

  PersonInfoValue(PersonId personId, bb<String> displayName, bb<String> givenName,
      bb<String> avatarUrl, bb<String> displayEmail) {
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
  public bb<String> getDisplayName() {
    return displayName;
  }

  @Override
  public bb<String> getGivenName() {
    return givenName;
  }

  @Override
  public bb<String> getAvatarUrl() {
    return avatarUrl;
  }

  @Override
  public bb<String> getDisplayEmail() {
    return displayEmail;
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof PersonInfo)) {
      return false;
    }
    PersonInfo that = (PersonInfo) o;
    return personId.equals(that.getPersonId())
        && displayName.equals(that.getDisplayName())
        && givenName.equals(that.getGivenName())
        && avatarUrl.equals(that.getAvatarUrl())
        && displayEmail.equals(that.getDisplayEmail());
  }

  @Override
  public int hashCode() {
    int h = personId.hashCode();
    h = h * 1000003 ^ displayName.hashCode();
    h = h * 1000003 ^ givenName.hashCode();
    h = h * 1000003 ^ avatarUrl.hashCode();
    return h * 1000003 ^ displayEmail.hashCode();
  }
}
