/*
 * Rebuilds a zzfo by walking field headers until the parcel position reaches end; id comes from
 * field 2 and the ConnectionConfiguration from field 3, read through that class's own CREATOR.
 */
package com.google.android.gms.wearable.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.de;
import com.google.android.gms.wearable.ConnectionConfiguration;

/** Reads back the id (field 2) and value (field 3) that zzfo.writeToParcel writes. */
public final class ah implements Parcelable.Creator<zzfo> {
  @Override
  public zzfo createFromParcel(Parcel parcel) {
    int end = de.a(parcel);
    int id = 0;
    // Stays null when the parcel carries no field 3, so zzfo is then built without a
    // configuration.
    ConnectionConfiguration value = null;
    while (parcel.dataPosition() < end) {
      int header = parcel.readInt();
      switch ((char) header) {
        case 2:
          de.a(parcel, header, 4);
          id = parcel.readInt();
          break;
        case 3:
          value = de.a(parcel, header, ConnectionConfiguration.CREATOR);
          break;
        default:
          de.a(parcel, header);
      }
    }
    de.n(parcel, end);
    return new zzfo(id, value);
  }

  @Override
  public zzfo[] newArray(int size) {
    return new zzfo[size];
  }
}
