package com.google.android.apps.gmm.af.hours;

import android.content.Context;

/** The colours in which opening-hours states are shown, with the Context to resolve them. */
public abstract class ColorOptionsBase {
  public abstract int getClosedColor();

  public abstract int getClosingSoonColor();

  public abstract int getOpenColor();

  public abstract int getFutureOpenColor();

  public abstract Context getContext();
}
