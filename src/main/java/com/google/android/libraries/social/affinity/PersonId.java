package com.google.android.libraries.social.affinity;

/** A person's identifier and its kind; see {@link PersonIdBuilder}. */
public abstract class PersonId {
  public abstract String getPersonId();

  public abstract IdKind getPersonType();
}
