/*
 * Walks the owner's label style ranges by index, returning its one shared ChartRenderer merged for
 * each position; reset rewinds to entry zero.
 */
package com.google.maps.style;

final class LabelStyleTableIterator extends AbstractIterator {
  private int index = 0;
  private final MapStyle owner;

  LabelStyleTableIterator(MapStyle owner) {
    super();
    this.owner = owner;
  }

  @Override
  public final void reset() {
    index = 0;
  }

  @Override
  public final boolean hasNext() {
    return index < owner.labelStyleTables.count;
  }

  @Override
  public final Object next() {
    return owner.getLabelStyleTable(index++);
  }
}
