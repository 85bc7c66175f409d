package com.google.android.libraries.social.affinity;

/** Builds a {@link PersonId}; both parts are required. */
public abstract class PersonIdBuilderBase {
  public abstract PersonIdBuilderBase setPersonId(String personId);

  public abstract PersonIdBuilderBase setPersonType(IdKind personType);

  public abstract PersonId build();
}
