package com.google.android.apps.gmm.layers;

/** Provides listener of events from the popup menu. */
public interface LayersPopupListener {

  /** Called when the layer selector should be hidden. */
  public void onDismiss();

  /** Called when the anchor position of the layer selector should be updated. */
  public void onRepositionRequested();
}
