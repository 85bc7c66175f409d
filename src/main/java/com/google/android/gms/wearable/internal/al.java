/*
 * Rebuilds a zzfw by walking field headers until the parcel position reaches end; field 3 carries
 * a ParcelFileDescriptor read through the platform's own CREATOR.
 */
package com.google.android.gms.wearable.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.de;

/** Reads back the id (field 2) and value (field 3) that zzfw.writeToParcel writes. */
public final class al implements Parcelable.Creator<zzfw> {
  @Override
  public zzfw createFromParcel(Parcel parcel) {
    int end = de.a(parcel);
    int id = 0;
    // Stays null when field 3 is absent, and zzfw is then built with no descriptor.
    android.os.ParcelFileDescriptor value = null;
    while (parcel.dataPosition() < end) {
      int header = parcel.readInt();
      switch ((char) header) {
        case 2:
          de.a(parcel, header, 4);
          id = parcel.readInt();
          break;
        case 3:
          // If field 3 appears twice, the later one wins, since each pass assigns anew.
          value = de.a(parcel, header, android.os.ParcelFileDescriptor.CREATOR);
          break;
        default:
          de.a(parcel, header);
      }
    }
    de.n(parcel, end);
    return new zzfw(id, value);
  }

  @Override
  public zzfw[] newArray(int size) {
    return new zzfw[size];
  }
}
