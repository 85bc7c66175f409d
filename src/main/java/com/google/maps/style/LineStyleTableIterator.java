/*
 * Walks the owner's line style ranges by index, returning its one shared LineStyleTable merged for
 * each position; reset rewinds to entry zero.
 */
package com.google.maps.style;

final class LineStyleTableIterator extends AbstractIterator {
  private int index = 0;
  private final MapStyle owner;

  LineStyleTableIterator(MapStyle owner) {
    super();
    this.owner = owner;
  }

  @Override
  public final void reset() {
    index = 0;
  }

  @Override
  public final boolean hasNext() {
    return index < owner.lineStyleTables.count;
  }

  @Override
  public final Object next() {
    return owner.getLineStyleTable(index++);
  }
}
