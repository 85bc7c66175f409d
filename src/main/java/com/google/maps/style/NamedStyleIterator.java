/*
 * Walks the owner's named style ranges by index, returning its one shared NamedStyle merged for
 * each position; reset rewinds to entry zero.
 */
package com.google.maps.style;

final class NamedStyleIterator extends AbstractIterator {
  private int index = 0;
  private final MapStyle owner;

  NamedStyleIterator(MapStyle owner) {
    super();
    this.owner = owner;
  }

  @Override
  public final void reset() {
    index = 0;
  }

  @Override
  public final boolean hasNext() {
    return index < owner.namedStyles.count;
  }

  @Override
  public final Object next() {
    return owner.getNamedStyle(index++);
  }
}
