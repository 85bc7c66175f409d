package com.google.android.apps.gmm.personalplaces.corpus;

import javax.annotation.Nullable;

/**
 * The outcome of saving or deleting an alias: what was done and the alias place it was done to.
 */
public final class PersonalPlace3 {
  private final EditAction action;
  @Nullable private final PersonalPlace place;

  public PersonalPlace3(EditAction action, @Nullable PersonalPlace place) {
    if (action == null) {
      throw new NullPointerException("Null action");
    }
    this.action = action;
    this.place = place;
  }

  public EditAction getAction() {
    return action;
  }

  /** The alias place as the server stored it, or null when none came back. */
  @Nullable
  public PersonalPlace getPlace() {
    return place;
  }
}
