/*
 * Walks the owner's icon style ranges by index, returning its one shared IconStyleTable merged for
 * each position; reset rewinds to entry zero.
 */
package com.google.maps.style;

final class IconStyleTableIterator extends AbstractIterator {
  private int index = 0;
  private final MapStyle owner;

  IconStyleTableIterator(MapStyle owner) {
    super();
    this.owner = owner;
  }

  @Override
  public final void reset() {
    index = 0;
  }

  @Override
  public final boolean hasNext() {
    return index < owner.iconStyleTables.count;
  }

  @Override
  public final Object next() {
    return owner.getIconStyleTable(index++);
  }
}
