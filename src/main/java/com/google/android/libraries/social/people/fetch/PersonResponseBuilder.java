/*
 * Abstract chained builder for PersonResponse whose setters return the builder;
 * PersonResponseAutoBuilder implements it, and the package-private constructor keeps subclasses
 * within this package.
 */
package com.google.android.libraries.social.people.fetch;

import com.google.android.libraries.social.autocomplete.convert.CacheSnapshot;

/**
 * Builder for PersonResponse.
 */
public abstract class PersonResponseBuilder {

  public abstract PersonResponseBuilder setPersonId(String personId);

  public abstract PersonResponseBuilder setPerson(CacheSnapshot person);

  public abstract PersonResponseBuilder setStatus(int status);

  public abstract PersonResponse build();

  PersonResponseBuilder() {
  }
}
