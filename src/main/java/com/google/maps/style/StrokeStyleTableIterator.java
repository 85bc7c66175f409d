/*
 * Walks the owner's stroke style ranges by index, so every next call hands back the one shared
 * StrokeStyleTable merged for that position; reset rewinds.
 */
package com.google.maps.style;

final class StrokeStyleTableIterator extends AbstractIterator {
  private int index = 0;
  private final MapStyle owner;

  StrokeStyleTableIterator(MapStyle owner) {
    super();
    this.owner = owner;
  }

  @Override
  public final void reset() {
    index = 0;
  }

  @Override
  public final boolean hasNext() {
    return index < owner.strokeStyleTables.count;
  }

  @Override
  public final Object next() {
    return owner.getStrokeStyleTable(index++);
  }
}
