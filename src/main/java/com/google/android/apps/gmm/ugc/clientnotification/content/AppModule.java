/*
 * Abstract read-only pair of text and color, implemented by PhotoTakenModule.
 */
package com.google.android.apps.gmm.ugc.clientnotification.content;

public abstract class AppModule {
  public abstract String getText();
  public abstract int getColor();
}
