/*
 * Walks the owner's shader op style ranges by index, so every next call hands back the one shared
 * ShaderOpStyleTable merged for that position; reset rewinds.
 */
package com.google.maps.style;

final class ShaderOpStyleTableIterator extends AbstractIterator {
  private int index = 0;
  private final MapStyle owner;

  ShaderOpStyleTableIterator(MapStyle owner) {
    super();
    this.owner = owner;
  }

  @Override
  public final void reset() {
    index = 0;
  }

  @Override
  public final boolean hasNext() {
    return index < owner.shaderOpStyleTables.count;
  }

  @Override
  public final Object next() {
    return owner.getShaderOpStyleTable(index++);
  }
}
