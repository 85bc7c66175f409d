package com.google.android.libraries.performance.primes.graph;

import com.google.android.libraries.stitch.util.LenientFormat;

import java.nio.ByteBuffer;

/** A class. */
public final class ClassObj extends HeapNode {
  /**
   * Shared by every class and must be set before byteSize is called.
   */
  public static ClassObj objectClass;

  /** String ID of the name of the class. */
  public final int nameId;
  /** Size in bytes of an instance of this class. */
  public int instanceSize;
  /** Offset added to the instance data offset when moving on to the superclass fields. */
  public int superOffset;
  public ClassObj superClass;
  public int[] fieldNameIds;
  /**
   * Number of all fields of this class and inherited fields from superclass. Computed by {@link
   * #countFields}.
   */
  public int totalFieldCount = -1;

  /** Offset of each field in bytes from the beginning of instance data. */
  public int[] fieldOffsets;
  /** String ID for names of each static field. */
  public int[] staticNameIds;

  public int[] staticValues;
  /** Total static size. */
  public int staticSize;

  public ClassObj(int offset, int nameId) {
    super(offset);
    this.nameId = nameId;
  }

  @Override
  public int count(MappedTable reader) {
    // Static values count as this node's references, so staticValues must be filled before the
    // graph is walked.
    return staticValues.length;
  }

  @Override
  public int valueAt(MappedTable reader, int index) {
    return staticValues[index];
  }

  @Override
  public String nameAt(MappedTable reader, int index) {
    return reader.readString(staticNameIds[index]);
  }

  @Override
  public String describeAt(MappedTable reader, int index) {
    // An out-of-range index yields "static <class name>" instead of throwing.
    if (index < 0 || index >= staticValues.length) {
      String name = String.valueOf(reader.readString(nameId));
      return name.length() == 0 ? new String("static ") : "static ".concat(name);
    }
    String name = reader.readString(nameId);
    String fieldName = nameAt(reader, index);
    return new StringBuilder(8 + String.valueOf(name).length() + String.valueOf(fieldName).length())
        .append("static ")
        .append(name)
        .append("#")
        .append(fieldName)
        .toString();
  }

  @Override
  public int byteSize(MappedTable reader) {
    // A class's size is its static data plus one instance of the object class.
    return staticSize + objectClass.instanceSize;
  }

  /** Get name of {@code index}th field. (field ID) <- (field index) */
  String fieldNameAt(MappedTable reader, int index) {
    // countFields must have run first; while totalFieldCount is still -1, every non-negative index
    // fails with "negative size".
    int fieldCount = totalFieldCount;
    if (index < 0 || index >= fieldCount) {
      if (index < 0) {
        throw new IndexOutOfBoundsException(
            LenientFormat.lenientFormat("%s (%s) must not be negative", "index", index));
      } else {
        if (fieldCount < 0) {
          throw new IllegalArgumentException("negative size: " + fieldCount);
        }
        throw new IndexOutOfBoundsException(
            LenientFormat.lenientFormat(
                "%s (%s) must be less than size (%s)", "index", index, fieldCount));
      }
    }
    int[] fieldNameIdsLocal = this.fieldNameIds;
    int fieldCountLocal = fieldNameIdsLocal.length;
    // Own fields come first, then inherited ones shifted down; with 3 own fields, index 5 becomes
    // superclass index 2.
    if (index < fieldCountLocal) {
      return reader.readString(fieldNameIdsLocal[index]);
    } else {
      return superClass.fieldNameAt(reader, index - fieldCountLocal);
    }
  }

  /** Count total number of fields by recursively going over superclass list. */
  public void countFields() {
    // -1 means not yet counted, so each class in a chain is counted once and reuses its superclass
    // total.
    if (totalFieldCount != -1) return;
    totalFieldCount = fieldNameIds.length;
    ClassObj c = superClass;
    if (c != null) {
      c.countFields();
      totalFieldCount += c.totalFieldCount;
      // Flag bit 2 is inherited from the superclass.
      if ((c.flags & 2) != 0) {
        flags |= 2;
      }
    }
  }

  /**
   * Reads and discards a descriptor list: a 2-byte count, then per entry a 2-byte field, a type
   * byte and a value of that type's size.
   */
  public static void readFieldDescriptors(MappedTable reader) {
    ByteBuffer buffer = reader.buffer;
    // Read as char, so the count is unsigned, 0 to 65535.
    char count = (char) buffer.getShort();
    for (char i = 0; i < count; i++) {
      buffer.getShort();
      byte rawType = buffer.get();
      int size = reader.sizeTable[rawType];
      // A size of zero or less means the type byte is not in sizeTable.
      if (size <= 0) {
        throw new IllegalStateException();
      }
      reader.skip(size);
    }
  }
}
