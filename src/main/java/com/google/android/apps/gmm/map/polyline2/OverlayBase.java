package com.google.android.apps.gmm.map.polyline2;

import com.google.android.apps.gmm.map.label.LabelLayer;
import com.google.android.apps.gmm.map.label.PlacementListener;
import com.google.android.apps.gmm.map.label.PlacementState;

/**
 * An overlay added to the map by name. The map view starts and stops it with the renderer; one
 * that places labels is also handed to the label layer as a source, which tells it when it is
 * added or removed and each new placement.
 */
public abstract class OverlayBase implements PlacementListener {

  /** Starts drawing; called when the overlay becomes the active renderer. */
  public void start() {}

  /** Stops drawing and drops what was drawn. */
  public void stop() {}

  /** Pauses the overlay; it draws nothing until started again. */
  public void suspend() {
    stop();
  }

  /** Asks for the overlay to be drawn again. */
  public void requestRedraw() {}

  @Override
  public void onStateChanged(PlacementState state) {}

  @Override
  public void onLabelAdded(LabelLayer layer) {}

  @Override
  public void onLabelRemoved(LabelLayer layer) {}

  @Override
  public boolean isEnabled() {
    return true;
  }
}
