/*
 * Rebuilds a GeofencingRequest from a Parcel: a zzbl list from field 1, an int from field 2 and a
 * string from field 3, passed in that order.
 */
package com.google.android.gms.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.de;
import com.google.android.gms.location.internal.zzbl;

import java.util.ArrayList;

public final class ba
  implements Parcelable.Creator
{
  public final Object[] newArray(int size) {
    return new GeofencingRequest[size];
  }

  public final Object createFromParcel(Parcel parcel)
  {
    // Absent fields give an empty string, a zero int and a null list.
    String tag = "";
    int trigger = 0;
    int end = de.a(parcel);
    ArrayList geofences = null;
    while (parcel.dataPosition() < end) {
      int header = parcel.readInt();
      switch ((char)header) {
      case 1:
        // A repeated field 1 replaces the earlier list rather than adding to it.
        geofences = de.c(parcel, header, zzbl.CREATOR);
        break;
      case 2:
        de.a(parcel, header, 4);
        trigger = parcel.readInt();
        break;
      case 3:
        tag = de.e(parcel, header);
        break;
      default:
        de.a(parcel, header);
      }

    }

    de.n(parcel, end);
    return new GeofencingRequest(geofences, trigger, tag);
  }
}
