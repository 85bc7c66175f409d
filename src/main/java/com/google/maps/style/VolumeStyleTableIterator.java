/*
 * Walks the owner's volume style ranges by index, so every next call hands back the one shared
 * PreferenceController merged for that position; reset rewinds.
 */
package com.google.maps.style;

final class VolumeStyleTableIterator extends AbstractIterator {
  private int index = 0;
  private final MapStyle owner;

  VolumeStyleTableIterator(MapStyle owner) {
    super();
    this.owner = owner;
  }

  @Override
  public final void reset() {
    index = 0;
  }

  @Override
  public final boolean hasNext() {
    return index < owner.volumeStyleTables.count;
  }

  @Override
  public final Object next() {
    return owner.getVolumeStyleTable(index++);
  }
}
