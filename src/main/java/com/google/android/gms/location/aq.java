/*
 * Rebuilds a zzat from a Parcel: a list from field 1 through de.m, a PendingIntent from field 2
 * through its CREATOR, and a string from field 3.
 */
package com.google.android.gms.location;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.de;

import java.util.ArrayList;

public final class aq
  implements Parcelable.Creator
{
  public final Object[] newArray(int size) {
    return new zzat[size];
  }

  public final Object createFromParcel(Parcel parcel)
  {
    // When a field is absent, the string defaults to empty, while the list and the PendingIntent
    // default to null.
    String tag = "";
    int end = de.a(parcel);
    PendingIntent pendingIntent = null;
    ArrayList ids = null;
    while (parcel.dataPosition() < end) {
      int header = parcel.readInt();
      switch ((char)header) {
      case 1:
        ids = de.m(parcel, header);
        break;
      case 2:
        pendingIntent = (PendingIntent)de.a(parcel, header, PendingIntent.CREATOR);
        break;
      case 3:
        tag = de.e(parcel, header);
        break;
      default:
        de.a(parcel, header);
      }

    }

    de.n(parcel, end);
    return new zzat(ids, pendingIntent, tag);
  }
}
