/*
 * Walks the owner's area style ranges by index, returning its one shared PhotoTakenModule merged
 * for each position; reset rewinds to entry zero.
 */
package com.google.maps.style;

final class AreaStyleTableIterator extends AbstractIterator {
  private int index = 0;
  private final MapStyle owner;

  AreaStyleTableIterator(MapStyle owner) {
    super();
    this.owner = owner;
  }

  @Override
  public final void reset() {
    index = 0;
  }

  @Override
  public final boolean hasNext() {
    return index < owner.areaStyleTables.count;
  }

  @Override
  public final Object next() {
    return owner.getAreaStyleTable(index++);
  }
}
