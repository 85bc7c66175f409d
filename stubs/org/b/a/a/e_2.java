// Stand-in for the date library's AbstractPartial under its short name: a date or time without a zone, as a
// list of field values; a(other) compares two of the same fields.
package org.b.a.a;

import org.b.a.aj;
import org.joda.time.DateTimeFieldType;

public abstract class e_2 implements aj, Comparable<aj> {
  protected e_2() {}

  /** Field i in chronology (joda-time's field). */
  public org.joda.time.DateTimeField field(int i, org.b.a.a_2 chronology) {
    return fieldType(i).getField(chronology.joda());
  }

  /** The partial as joda-time's. */
  public static org.joda.time.ReadablePartial asJoda(aj partial) {
    if (partial instanceof e_2) {
      return ((e_2) partial).toJoda();
    }
    DateTimeFieldType[] types = new DateTimeFieldType[partial.size()];
    int[] values = new int[partial.size()];
    for (int i = 0; i < partial.size(); i++) {
      types[i] = partial.fieldType(i);
      values[i] = partial.value(i);
    }
    return new org.joda.time.Partial(types, values, partial.chronology().joda());
  }

  /** The same fields as joda-time's Partial. */
  public org.joda.time.Partial toJoda() {
    DateTimeFieldType[] types = new DateTimeFieldType[size()];
    int[] values = new int[size()];
    for (int i = 0; i < size(); i++) {
      types[i] = fieldType(i);
      values[i] = value(i);
    }
    return new org.joda.time.Partial(types, values, chronology().joda());
  }

  @Override
  public int compareTo(aj other) {
    return a(other);
  }

  public int a(aj other) {
    if (this == other) {
      return 0;
    }
    if (size() != other.size()) {
      throw new ClassCastException("ReadablePartial objects must have matching field types");
    }
    for (int i = 0; i < size(); i++) {
      if (fieldType(i) != other.fieldType(i)) {
        throw new ClassCastException("ReadablePartial objects must have matching field types");
      }
    }
    for (int i = 0; i < size(); i++) {
      int diff = Integer.compare(value(i), other.value(i));
      if (diff != 0) {
        return diff;
      }
    }
    return 0;
  }

  @Override
  public boolean equals(Object o) {
    // Unlike joda-time's AbstractPartial.equals, which accepts any partial with the same size and
    // field types and compares chronologies with equals, this stub demands the same class,
    // compares chronologies by reference and never compares field types.
    if (!(o instanceof aj) || o.getClass() != getClass()) {
      return false;
    }
    aj other = (aj) o;
    if (other.chronology() != chronology()) {
      return false;
    }
    for (int i = 0; i < size(); i++) {
      if (value(i) != other.value(i)) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    int h = 157;
    for (int i = 0; i < size(); i++) {
      h = 23 * h + value(i);
      h = 23 * h + fieldType(i).hashCode();
    }
    return h + chronology().hashCode();
  }
}
