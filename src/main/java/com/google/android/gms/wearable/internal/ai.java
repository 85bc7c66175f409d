/*
 * Rebuilds a zzfq by walking field headers until the parcel position reaches end; field 3 is read
 * as a list of ConnectionConfiguration and then turned into the array zzfq takes.
 */
package com.google.android.gms.wearable.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.de;
import com.google.android.gms.wearable.ConnectionConfiguration;

/** Reads back the id (field 2) and value (field 3) that zzfq.writeToParcel writes. */
public final class ai implements Parcelable.Creator<zzfq> {
  @Override
  public zzfq createFromParcel(Parcel parcel) {
    int end = de.a(parcel);
    int id = 0;
    ConnectionConfiguration[] value = null;
    while (parcel.dataPosition() < end) {
      int header = parcel.readInt();
      switch ((char) header) {
        case 2:
          de.a(parcel, header, 4);
          id = parcel.readInt();
          break;
        case 3:
          // A null list gives a null array; toArray with a zero-length argument sizes a new array
          // to the list, so an empty list gives an empty array, not null.
          java.util.List<ConnectionConfiguration> list = de.c(parcel, header, ConnectionConfiguration.CREATOR); value = list == null ? null : list.toArray(new ConnectionConfiguration[0]);
          break;
        default:
          de.a(parcel, header);
      }
    }
    de.n(parcel, end);
    return new zzfq(id, value);
  }

  @Override
  public zzfq[] newArray(int size) {
    return new zzfq[size];
  }
}
