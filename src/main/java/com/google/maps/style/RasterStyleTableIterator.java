/*
 * Walks the owner's raster style ranges by index, so every next call hands back the one shared
 * RasterStyleTable merged for that position; reset rewinds.
 */
package com.google.maps.style;

final class RasterStyleTableIterator extends AbstractIterator {
  private int index = 0;
  private final MapStyle owner;

  RasterStyleTableIterator(MapStyle owner) {
    super();
    this.owner = owner;
  }

  @Override
  public final void reset() {
    index = 0;
  }

  @Override
  public final boolean hasNext() {
    return index < owner.rasterStyleTables.count;
  }

  @Override
  public final Object next() {
    return owner.getRasterStyleTable(index++);
  }
}
