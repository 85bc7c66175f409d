/*
 * Single callback that reports a loaded page as an int and a String; DirectionsView inherits it.
 */
package com.google.android.apps.gmm.directions.model;

public abstract interface PageLoadListener
{
  public abstract void onPageLoaded(int paramInt, @f.a.a_2 String paramString);
}
