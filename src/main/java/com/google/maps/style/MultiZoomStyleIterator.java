/*
 * Walks the owner's multi-zoom style ranges by index, returning its one shared KeyZoom merged for
 * each position; reset rewinds to entry zero.
 */
package com.google.maps.style;

final class MultiZoomStyleIterator extends AbstractIterator {
  private int index = 0;
  private final MapStyle owner;

  MultiZoomStyleIterator(MapStyle owner) {
    super();
    this.owner = owner;
  }

  @Override
  public final void reset() {
    index = 0;
  }

  @Override
  public final boolean hasNext() {
    return index < owner.multiZoomStyles.count;
  }

  @Override
  public final Object next() {
    return owner.getMultiZoomStyle(index++);
  }
}
