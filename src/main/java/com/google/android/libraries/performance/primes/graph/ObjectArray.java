/*
 * Models an array of references whose element count and elements are read straight from the mapped
 * buffer at this node's offset; each element is one width-sized value read through readValueAt.
 */
package com.google.android.libraries.performance.primes.graph;

import com.google.android.libraries.stitch.util.LenientFormat;

/** An array of object pointers. */
public final class ObjectArray extends HeapNode {
  /** The class associated with this array. */
  public final ClassObj type;

  public ObjectArray(int offset, ClassObj type) {
    super(offset);
    this.type = type;
  }

  @Override
  public int count(MappedTable reader) {
    // The element count is the int that follows one width-sized value and one 4-byte value.
    return reader.buffer.getInt(offset + reader.width + 4);
  }

  @Override
  public int valueAt(MappedTable reader, int index) {
    int count = count(reader);
    if (index < 0 || index >= count) {
      if (index < 0) {
        throw new IndexOutOfBoundsException(
            LenientFormat.lenientFormat("%s (%s) must not be negative", "index", index));
      } else {
        if (count < 0) {
          throw new IllegalArgumentException("negative size: " + count);
        }
        throw new IndexOutOfBoundsException(
            LenientFormat.lenientFormat(
                "%s (%s) must be less than size (%s)", "index", index, count));
      }
    }
    // Elements start after the count and one more width-sized value; with width 4, index 2 reads
    // at offset + 16 + 8.
    return reader.readValueAt(offset + reader.width + 4 + 4 + reader.width + index * reader.width);
  }

  @Override
  public String nameAt(MappedTable reader, int index) {
    int count = count(reader);
    if (index < 0 || index >= count) {
      if (index < 0) {
        throw new IndexOutOfBoundsException(
            LenientFormat.lenientFormat("%s (%s) must not be negative", "index", index));
      } else {
        if (count < 0) {
          throw new IllegalArgumentException("negative size: " + count);
        }
        throw new IndexOutOfBoundsException(
            LenientFormat.lenientFormat(
                "%s (%s) must be less than size (%s)", "index", index, count));
      }
    }
    return "[" + index + "]";
  }

  @Override
  public String describeAt(MappedTable reader, int index) {
    // Unlike valueAt and nameAt, there is no range check here: index 5 of a 3-element array yields
    // Object[5/3].
    int count = count(reader);
    return "Object[" + index + "/" + count + "]";
  }

  @Override
  public int byteSize(MappedTable reader) {
    // Counts only the element slots, width bytes each; width 4 and 10 elements give 40.
    return reader.width * count(reader);
  }
}
