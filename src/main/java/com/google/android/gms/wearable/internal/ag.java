/*
 * Rebuilds a zzfn by walking field headers until the parcel position reaches end; fields that
 * never appear keep their defaults, 0 for id and false for value.
 */
package com.google.android.gms.wearable.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.de;

/** Reads back the id (field 2) and value (field 3) that zzfn.writeToParcel writes. */
public final class ag implements Parcelable.Creator<zzfn> {
  @Override
  public zzfn createFromParcel(Parcel parcel) {
    int end = de.a(parcel);
    int id = 0;
    boolean value = false;
    while (parcel.dataPosition() < end) {
      int header = parcel.readInt();
      // The char cast keeps the low 16 bits of the header, so a header of 0x00050003 selects case
      // 3.
      switch ((char) header) {
        case 2:
          de.a(parcel, header, 4);
          id = parcel.readInt();
          break;
        case 3:
          // Any nonzero int reads as true.
          de.a(parcel, header, 4); value = parcel.readInt() != 0;
          break;
        default:
          de.a(parcel, header);
      }
    }
    de.n(parcel, end);
    return new zzfn(id, value);
  }

  @Override
  public zzfn[] newArray(int size) {
    return new zzfn[size];
  }
}
