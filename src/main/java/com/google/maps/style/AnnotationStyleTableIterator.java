/*
 * Walks the owner's annotation style ranges by index, returning its one shared SubscriberChain
 * merged for each position; reset rewinds to entry zero.
 */
package com.google.maps.style;

final class AnnotationStyleTableIterator extends AbstractIterator {
  private int index = 0;
  private final MapStyle owner;

  AnnotationStyleTableIterator(MapStyle owner) {
    super();
    this.owner = owner;
  }

  @Override
  public final void reset() {
    index = 0;
  }

  @Override
  public final boolean hasNext() {
    return index < owner.annotationStyleTables.count;
  }

  @Override
  public final Object next() {
    return owner.getAnnotationRankingOptionsStyleTable(index++);
  }
}
