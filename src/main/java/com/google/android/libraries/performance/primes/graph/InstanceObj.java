/*
 * Models one object instance from the heap dump: its class supplies the field count, layout and
 * size, and reads go through MappedTable at this node's offset. A field index counts the class's
 * own fields first, then each superclass's fields in turn, so valueAt, nameAt and describeAt all
 * walk the superClass chain the same way. ClassObj.countFields must have run on the class first;
 * until then totalFieldCount is -1 and every index check fails.
 */
package com.google.android.libraries.performance.primes.graph;

import com.google.android.libraries.stitch.util.LenientFormat;

/** An instance of a class. */
public final class InstanceObj extends HeapNode {
  /** The type of the instance. */
  public final ClassObj instanceClass;

  public InstanceObj(int offset, ClassObj instanceClass) {
    super(offset);
    if (instanceClass == null) {
      throw new NullPointerException();
    }
    this.instanceClass = instanceClass;
  }

  @Override
  public int count(MappedTable reader) {
    // Returns -1 if countFields has not yet run on the class.
    return instanceClass.totalFieldCount;
  }

  @Override
  public int valueAt(MappedTable reader, int index) {
    ClassObj klass = instanceClass;
    int count = klass.totalFieldCount;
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

    // Field data starts after two width-sized values and two 4-byte values; with width 4 and
    // offset 100 it begins at 116.
    int dataOffset = offset + reader.width + 4 + reader.width + 4;
    // Walks up the chain until index falls inside a class's own fields; with 3 own fields, index 4
    // moves to the superclass as index 1 and shifts dataOffset by superOffset.
    for (; ; ) {
      int fieldCount = klass.fieldNameIds.length;
      if (index < fieldCount) {
        return reader.readValueAt(dataOffset + klass.fieldOffsets[index]);
      }
      ClassObj newKlass = klass.superClass;
      dataOffset += klass.superOffset;
      index -= fieldCount;
      klass = newKlass;
    }
  }

  @Override
  public String nameAt(MappedTable reader, int index) {
    return instanceClass.fieldNameAt(reader, index);
  }

  @Override
  public String describeAt(MappedTable reader, int index) {
    // An index outside the fields describes the instance by its class name alone.
    if (index < 0 || index >= instanceClass.totalFieldCount) {
      return reader.readString(instanceClass.nameId);
    }
    ClassObj klass = instanceClass;
    int fieldIndex = index;
    // Finds the class that declares the field, re-checking fieldIndex against each class's total
    // count on the way up.
    for (; ; ) {
      int count = klass.totalFieldCount;
      int index_ = fieldIndex;
      int count_ = count;
      if (index_ < 0 || index_ >= count_) {
        if (index_ < 0) {
          throw new IndexOutOfBoundsException(
              LenientFormat.lenientFormat("%s (%s) must not be negative", "index", index_));
        } else {
          if (count_ < 0) {
            throw new IllegalArgumentException("negative size: " + count_);
          }
          throw new IndexOutOfBoundsException(
              LenientFormat.lenientFormat(
                  "%s (%s) must be less than size (%s)", "index", index_, count_));
        }
      }
      int fieldCount = klass.fieldNameIds.length;
      if (fieldIndex < fieldCount) {
        break;
      }
      klass = klass.superClass;
      fieldIndex -= fieldCount;
    }
    // Inherited fields read Name:Superclass#field, while own fields read Name#field.
    if (klass != instanceClass) {
      String name = reader.readString(instanceClass.nameId);
      String superclass = reader.readString(klass.nameId);
      String fieldName = nameAt(reader, index);
      return new StringBuilder(
              2
                  + String.valueOf(name).length()
                  + String.valueOf(superclass).length()
                  + String.valueOf(fieldName).length())
          .append(name)
          .append(':')
          .append(superclass)
          .append('#')
          .append(fieldName)
          .toString();
    }
    String name = reader.readString(instanceClass.nameId);
    String fieldName = nameAt(reader, index);
    return new StringBuilder(1 + String.valueOf(name).length() + String.valueOf(fieldName).length())
        .append(name)
        .append('#')
        .append(fieldName)
        .toString();
  }

  @Override
  public int byteSize(MappedTable reader) {
    return instanceClass.instanceSize;
  }
}
