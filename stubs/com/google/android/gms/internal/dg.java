// Stand-in for the Play services client library's writer of safe parcels (short name): writes
// each field behind a header of its id and size, which de reads back.
package com.google.android.gms.internal;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

public class dg {
  public dg() {}

  /** Writes a header with room for the size and returns where the field starts. */
  static int begin(Parcel parcel, int id) {
    parcel.writeInt(0xffff0000 | id);
    parcel.writeInt(0);
    return parcel.dataPosition();
  }

  /** Fills in the size of the field that starts at start. */
  static void finish(Parcel parcel, int start) {
    int end = parcel.dataPosition();
    parcel.setDataPosition(start - 4);
    parcel.writeInt(end - start);
    parcel.setDataPosition(end);
  }

  public static void a(Parcel parcel, int id, String value) {
    if (value == null) {
      return;
    }
    int start = begin(parcel, id);
    parcel.writeString(value);
    finish(parcel, start);
  }

  public static void a(Parcel parcel, int id, byte[] value) {
    if (value == null) {
      return;
    }
    int start = begin(parcel, id);
    parcel.writeByteArray(value);
    finish(parcel, start);
  }

  public static void a(Parcel parcel, int id, int[] value) {
    if (value == null) {
      return;
    }
    int start = begin(parcel, id);
    parcel.writeIntArray(value);
    finish(parcel, start);
  }

  /** Writes a parcelable field; a value that is not parcelable here is left out. */
  public static void a(Parcel parcel, int id, Object value, int flags) {
    if (!(value instanceof Parcelable)) {
      return;
    }
    int start = begin(parcel, id);
    ((Parcelable) value).writeToParcel(parcel, flags);
    finish(parcel, start);
  }

  /** Writes an array of parcelables; an element that is not parcelable here is written as null. */
  public static void a(Parcel parcel, int id, Object[] values, int flags) {
    if (values == null) {
      return;
    }
    int start = begin(parcel, id);
    parcel.writeInt(values.length);
    for (Object value : values) {
      if (value instanceof Parcelable) {
        parcel.writeInt(1);
        ((Parcelable) value).writeToParcel(parcel, flags);
      } else {
        parcel.writeInt(0);
      }
    }
    finish(parcel, start);
  }

  public static void b(Parcel parcel, int id, List<String> values) {
    if (values == null) {
      return;
    }
    int start = begin(parcel, id);
    parcel.writeStringList(values);
    finish(parcel, start);
  }

  /** Writes a list of parcelables; an element that is not parcelable here is written as null. */
  public static void c(Parcel parcel, int id, List<?> values) {
    if (values == null) {
      return;
    }
    int start = begin(parcel, id);
    parcel.writeInt(values.size());
    for (Object value : values) {
      if (value instanceof Parcelable) {
        parcel.writeInt(1);
        ((Parcelable) value).writeToParcel(parcel, 0);
      } else {
        parcel.writeInt(0);
      }
    }
    finish(parcel, start);
  }
}
