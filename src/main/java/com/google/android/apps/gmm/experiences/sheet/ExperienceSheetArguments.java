package com.google.android.apps.gmm.experiences.sheet;

/** Holds the parameters for an instance of the experience sheet. */
public abstract class ExperienceSheetArguments {

  public abstract String getMid();

  /**
   * When true, the presenter never starts the camera update.
   */
  public abstract boolean isDeferred();

  public abstract Runnable getOnDismiss();
}
