/*
 * Walks a KeyZoom's nested ranges by index, returning its one shared ChartCache merged for each
 * position; reset rewinds to entry zero.
 */
package com.google.maps.style;

final class KeyZoomIterator extends AbstractIterator {
  private int index = 0;
  private final KeyZoom owner;

  KeyZoomIterator(KeyZoom owner) {
    super();
    this.owner = owner;
  }

  @Override
  public final void reset() {
    index = 0;
  }

  @Override
  public final boolean hasNext() {
    return index < owner.zoomOffsets.count;
  }

  @Override
  public final Object next() {
    return owner.getZoomValue(index++);
  }
}
