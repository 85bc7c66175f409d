// Stand-in for the Play services client library's reader of safe parcels (short name): reads the
// objects that dg writes, a header of field id and size before each field.
package com.google.android.gms.internal;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;

public class de {
  /** The id of an object's own header. */
  static final int OBJECT_HEADER = 20293;

  public de() {}

  /** The size of the field whose header was just read; a large size follows the header. */
  static int size(Parcel parcel, int header) {
    return (header & 0xffff0000) != 0xffff0000 ? (header >> 16) & 0xffff : parcel.readInt();
  }

  /** Reads an object's header and returns the position where the object ends. */
  public static int a(Parcel parcel) {
    int header = parcel.readInt();
    int size = size(parcel, header);
    int start = parcel.dataPosition();
    if ((header & 0xffff) != OBJECT_HEADER) {
      throw new IllegalArgumentException("Expected object header, got 0x" + Integer.toHexString(header));
    }
    int end = start + size;
    if (end < start || end > parcel.dataSize()) {
      throw new IllegalArgumentException("Size read is invalid start=" + start + " end=" + end);
    }
    return end;
  }

  /** Skips a field. */
  public static void a(Parcel parcel, int header) {
    parcel.setDataPosition(parcel.dataPosition() + size(parcel, header));
  }

  /** Reads a field's size and checks that it is the expected one. */
  public static void a(Parcel parcel, int header, int expected) {
    b(parcel, size(parcel, header), expected);
  }

  /** Checks a field's size that was already read. */
  public static void b(Parcel parcel, int size, int expected) {
    if (size != expected) {
      throw new IllegalArgumentException("Expected size " + expected + " got " + size + " (0x" + Integer.toHexString(size) + ")");
    }
  }

  /** Reads a parcelable field, or null when the field is empty. */
  @SuppressWarnings("unchecked")
  public static <R> R a(Parcel parcel, int header, Parcelable.Creator creator) {
    int size = size(parcel, header);
    int position = parcel.dataPosition();
    if (size == 0) {
      return null;
    }
    R value = (R) creator.createFromParcel(parcel);
    parcel.setDataPosition(position + size);
    return value;
  }

  /** Reads an Integer field, or null when the field is empty. */
  public static Integer b(Parcel parcel, int header) {
    int size = size(parcel, header);
    if (size == 0) {
      return null;
    }
    b(parcel, size, 4);
    return parcel.readInt();
  }

  /** Reads a Long field, or null when the field is empty. */
  public static Long c(Parcel parcel, int header) {
    int size = size(parcel, header);
    if (size == 0) {
      return null;
    }
    b(parcel, size, 8);
    return parcel.readLong();
  }

  /** Reads a list of parcelables. */
  @SuppressWarnings("unchecked")
  public static <R> R c(Parcel parcel, int header, Parcelable.Creator creator) {
    int size = size(parcel, header);
    int position = parcel.dataPosition();
    if (size == 0) {
      return null;
    }
    R value = (R) parcel.createTypedArrayList(creator);
    parcel.setDataPosition(position + size);
    return value;
  }

  public static String e(Parcel parcel, int header) {
    int size = size(parcel, header);
    int position = parcel.dataPosition();
    if (size == 0) {
      return null;
    }
    String value = parcel.readString();
    parcel.setDataPosition(position + size);
    return value;
  }

  public static IBinder f(Parcel parcel, int header) {
    int size = size(parcel, header);
    int position = parcel.dataPosition();
    if (size == 0) {
      return null;
    }
    IBinder value = parcel.readStrongBinder();
    parcel.setDataPosition(position + size);
    return value;
  }

  public static Bundle g(Parcel parcel, int header) {
    int size = size(parcel, header);
    int position = parcel.dataPosition();
    if (size == 0) {
      return null;
    }
    Bundle value = parcel.readBundle();
    parcel.setDataPosition(position + size);
    return value;
  }

  public static byte[] h(Parcel parcel, int header) {
    int size = size(parcel, header);
    int position = parcel.dataPosition();
    if (size == 0) {
      return null;
    }
    byte[] value = parcel.createByteArray();
    parcel.setDataPosition(position + size);
    return value;
  }

  public static int[] j(Parcel parcel, int header) {
    int size = size(parcel, header);
    int position = parcel.dataPosition();
    if (size == 0) {
      return null;
    }
    int[] value = parcel.createIntArray();
    parcel.setDataPosition(position + size);
    return value;
  }

  public static ArrayList<Integer> l(Parcel parcel, int header) {
    int size = size(parcel, header);
    int position = parcel.dataPosition();
    if (size == 0) {
      return null;
    }
    ArrayList<Integer> value = new ArrayList<>();
    int count = parcel.readInt();
    for (int i = 0; i < count; i++) {
      value.add(parcel.readInt());
    }
    parcel.setDataPosition(position + size);
    return value;
  }

  public static ArrayList<String> m(Parcel parcel, int header) {
    int size = size(parcel, header);
    int position = parcel.dataPosition();
    if (size == 0) {
      return null;
    }
    ArrayList<String> value = parcel.createStringArrayList();
    parcel.setDataPosition(position + size);
    return value;
  }

  /** Checks that an object was read up to its end. */
  public static void n(Parcel parcel, int end) {
    if (parcel.dataPosition() != end) {
      throw new IllegalArgumentException("Overread allowed size end=" + end);
    }
  }
}
