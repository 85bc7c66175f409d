package com.google.android.apps.gmm.search.session;

/**
 * Wrapper around the personal search tutorial used as an event subscriber target.
 */
public final class TutorialHolder {
  /**
   * Read by TutorialSubscriber, which casts its target to this type.
   */
  public final PersonalSearchTutorial owner;

  /** Constructor. */
  TutorialHolder(PersonalSearchTutorial owner) {
    this.owner = owner;
  }
}
