/*
 * Rebuilds a zzfs by walking field headers until the parcel position reaches end; field 3 is a
 * list of zzhp read through zzhp.CREATOR and kept as a list.
 */
package com.google.android.gms.wearable.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.de;

/** Reads back the id (field 2) and value (field 3) that zzfs.writeToParcel writes. */
public final class aj implements Parcelable.Creator<zzfs> {
  @Override
  public zzfs createFromParcel(Parcel parcel) {
    int end = de.a(parcel);
    int id = 0;
    // Null when field 3 is missing, so zzfs then gets a null list rather than an empty one.
    java.util.List<zzhp> value = null;
    while (parcel.dataPosition() < end) {
      int header = parcel.readInt();
      switch ((char) header) {
        case 2:
          de.a(parcel, header, 4);
          id = parcel.readInt();
          break;
        case 3:
          value = de.c(parcel, header, zzhp.CREATOR);
          break;
        default:
          de.a(parcel, header);
      }
    }
    de.n(parcel, end);
    return new zzfs(id, value);
  }

  @Override
  public zzfs[] newArray(int size) {
    return new zzfs[size];
  }
}
