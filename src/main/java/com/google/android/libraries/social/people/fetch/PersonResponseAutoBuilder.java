/*
 * Mutable builder for PersonResponse that rejects a null personId or person as soon as it is set.
 * In build, it creates a PersonResponseValue or throws IllegalStateException naming every property
 * still unset.
 */
package com.google.android.libraries.social.people.fetch;

import com.google.android.libraries.social.autocomplete.convert.CacheSnapshot;

/**
 * Builder implementation for {@link PersonResponse}.
 */
final class PersonResponseAutoBuilder extends PersonResponseBuilder {

  private String personId;
  private CacheSnapshot person;
  /**
   * Boxed so that an unset status (null) can be told apart from a status of 0.
   */
  private Integer status;

  @Override
  public final PersonResponseBuilder setPersonId(String personId) {
    if (personId == null) {
      throw new NullPointerException("Null personId");
    }
    this.personId = personId;
    return this;
  }

  @Override
  public final PersonResponseBuilder setPerson(CacheSnapshot person) {
    if (person == null) {
      throw new NullPointerException("Null person");
    }
    this.person = person;
    return this;
  }

  @Override
  public final PersonResponseBuilder setStatus(int status) {
    this.status = status;
    return this;
  }

  @Override
  public final PersonResponse build() {
    // Names are appended in field order; for example, with only status set the message is "Missing
    // required properties: personId person".
    String missing = "";
    if (this.personId == null) {
      missing = missing + (" personId");
    }
    if (this.person == null) {
      missing = missing + (" person");

    }
    if (this.status == null) {
      missing = missing + (" status");
    }
    if (!missing.isEmpty()) {
      int length = missing.length();
      String s = length == 0 ? new String("Missing required properties:")
          : "Missing required properties:".concat(missing);
      throw new IllegalStateException(s);
    }
    return new PersonResponseValue(this.personId,
        this.person, this.status.intValue());
  }

}
