/*
 * Immutable PersonResponse holding a person id, a converted person and an int status, with equals
 * and hashCode over all three fields.
 */
package com.google.android.libraries.social.people.fetch;

import com.google.android.libraries.social.autocomplete.convert.CacheSnapshot;

/**
 * Immutable implementation of {@link PersonResponse}.
 */
final class PersonResponseValue extends PersonResponse {

  private final String personId;
  private final CacheSnapshot person;
  private final int status;

  /**
   * No null checks here; PersonResponseAutoBuilder rejects a null id or person, which equals and
   * hashCode dereference.
   */
  PersonResponseValue(String personId, CacheSnapshot person,
      int status) {
    this.personId = personId;
    this.person = person;
    this.status = status;
  }

  @Override
  public final String getPersonId() {
    return personId;
  }

  @Override
  public final CacheSnapshot getPerson() {
    return person;
  }

  @Override
  public final int getStatus() {
    return status;
  }

  @Override
  public final String toString() {
    String personId = this.personId;
    String person = String.valueOf(this.person);
    int status = this.status;
    // 54 covers the 43 fixed characters appended below plus 11, the length of the longest int
    // text, -2147483648, for the status.
    StringBuilder builder = new StringBuilder(String.valueOf(personId)
        .length() + 54 + person.length());
    builder.append("PersonResponse{personId=").append(personId)
        .append(", person=").append(person).append(", status=")
        .append(status).append("}");
    return builder.toString();
  }

  @Override
  public final boolean equals(Object o) {
    String personId = this.personId;
    if (o == this) {
      return true;
    }
    // Any PersonResponse implementation is compared through its getters; null fails the
    // instanceof.
    if (!(o instanceof PersonResponse)) {
      return false;
    }
    PersonResponse PersonResponse = (PersonResponse) o;
    if (!personId.equals(PersonResponse.getPersonId())) {
      return false;
    }
    CacheSnapshot contact = this.person;
    if (!contact.equals(PersonResponse.getPerson())) {
      return false;
    }
    int status = this.status;
    return status == PersonResponse.getStatus();
  }

  @Override
  public final int hashCode() {
    // Each field's hash is folded in with the multiplier 1000003, with int overflow wrapping; the
    // status is XORed in last without a further multiply.
    int hash = (1000003 * (personId.hashCode()
        ^ 1000003)) ^ person.hashCode();
    return (hash * 1000003) ^ status;
  }

}
