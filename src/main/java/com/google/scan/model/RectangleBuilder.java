/*
 * Builder seeded with Rectangle.DEFAULT_INSTANCE; Rectangle.a returns a new one for op 5.
 */
package com.google.scan.model;

import com.google.ag.bl;
import com.google.ag.dh;

public final class RectangleBuilder extends bl<Rectangle, RectangleBuilder> implements dh {
  RectangleBuilder() {
    super(Rectangle.DEFAULT_INSTANCE);
  }
}
