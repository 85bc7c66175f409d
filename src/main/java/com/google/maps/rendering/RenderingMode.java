/*
 * An enum with one constant, whose a() returns the number given to its constructor, here 1.
 */
package com.google.maps.rendering;

public enum RenderingMode
    implements com.google.ag.bv {
  STROKE_RENDERING_WITH_POINT_SPRITES(1);

  public final int number;

  @Override
  public final int a() {
    return number;
  }

  private RenderingMode(int value) {
    this.number = value;
  }

}
