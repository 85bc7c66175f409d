/*
 * Declares the operations a layer implementation must provide: release, show or hide, style,
 * label, reset and alpha.
 */
package com.google.android.apps.gmm.display.listeners;

import com.google.android.apps.gmm.display.values.StyleHolder;

public interface MapLayer {
  public void release();

  public void hide();

  public void show();

  public void setStyle(StyleHolder style);

  public void setShown(boolean shown);

  public void setLabel(String label);

  public void reset();

  public void setAlpha(float alpha);
}
