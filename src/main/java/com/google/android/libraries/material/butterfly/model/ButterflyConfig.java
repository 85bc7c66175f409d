package com.google.android.libraries.material.butterfly.model;

/** The stage of a butterfly model: the size, in model units, that its items are laid out on. */
public final class ButterflyConfig {
  public final float stageWidth;
  public final float stageHeight;

  public ButterflyConfig(float stageWidth, float stageHeight) {
    this.stageWidth = stageWidth;
    this.stageHeight = stageHeight;
  }
}
