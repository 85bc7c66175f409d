package com.google.android.apps.gmm.layers;

/** Holder class for event subscription. */
final class LayersFragmentHolder {

  public final LayersFragment layers;

  /**
   * This holder is registered with the event bus and later cast back from the payload.
   */
  LayersFragmentHolder(LayersFragment layers) {
    this.layers = layers;
  }
}
