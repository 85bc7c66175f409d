/*
 * Models a primitive array whose count and element type come from the mapped buffer; the per-index
 * accessors return 0 or empty strings for any index.
 */
package com.google.android.libraries.performance.primes.graph;

/** An array of primitives. */
public final class PrimitiveArray extends HeapNode {
  public PrimitiveArray(int offset) {
    super(offset);
  }

  @Override
  public int count(MappedTable reader) {
    return reader.buffer.getInt(offset + reader.width + 4);
  }

  @Override
  public int byteSize(MappedTable reader) {
    // The type byte after the count picks a sizeTable entry, which is multiplied by count; a
    // non-positive entry is rejected.
    byte rawType = reader.buffer.get(offset + reader.width + 4 + 4);
    int size = reader.sizeTable[rawType];
    if (size <= 0) {
      throw new IllegalStateException();
    }
    return size * count(reader);
  }

  @Override
  public int valueAt(MappedTable reader, int index) {
    return 0;
  }

  @Override
  public String nameAt(MappedTable reader, int index) {
    return "";
  }

  @Override
  public String describeAt(MappedTable reader, int index) {
    return "";
  }
}
