package com.google.android.apps.gmm.tutorial.events;

import android.view.View;

public abstract class TutorialEvent {
  /** Returns the tutorial view. */
  public abstract View getTutorialView();
}
