/*
 * Rebuilds a LocationResult from a Parcel: field 1 holds a list of Location objects, and other
 * field ids go to the default call.
 */
package com.google.android.gms.location;

import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.de;

import java.util.List;

public final class aj
  implements Parcelable.Creator
{
  public final Object[] newArray(int size) {
    return new LocationResult[size];
  }

  public final Object createFromParcel(Parcel parcel)
  {
    int end = de.a(parcel);
    // If the parcel has no field 1, the result is built from LocationResult.a rather than from
    // null.
    List locations = LocationResult.a;

    while (parcel.dataPosition() < end) {
      int header = parcel.readInt();
      switch ((char)header) {
      case 1:
        locations = de.c(parcel, header, Location.CREATOR);
        break;
      default:
        de.a(parcel, header);
      }

    }

    de.n(parcel, end);
    return new LocationResult(locations);
  }
}
