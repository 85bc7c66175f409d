/*
 * Rebuilds a zzfy by walking field headers until the parcel position reaches end, reading one zzhp
 * from field 3, the single form of what aj reads as a list.
 */
package com.google.android.gms.wearable.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.de;

/** Reads back the id (field 2) and value (field 3) that zzfy.writeToParcel writes. */
public final class am implements Parcelable.Creator<zzfy> {
  @Override
  public zzfy createFromParcel(Parcel parcel) {
    int end = de.a(parcel);
    int id = 0;
    // Null if field 3 is absent; id likewise stays 0 without field 2.
    zzhp value = null;
    while (parcel.dataPosition() < end) {
      int header = parcel.readInt();
      switch ((char) header) {
        case 2:
          de.a(parcel, header, 4);
          id = parcel.readInt();
          break;
        case 3:
          value = de.a(parcel, header, zzhp.CREATOR);
          break;
        default:
          de.a(parcel, header);
      }
    }
    de.n(parcel, end);
    return new zzfy(id, value);
  }

  @Override
  public zzfy[] newArray(int size) {
    return new zzfy[size];
  }
}
