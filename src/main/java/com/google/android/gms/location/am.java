/*
 * Rebuilds a LocationSettingsRequest from a Parcel. Field 1 holds a list of LocationRequest,
 * fields 2 and 3 hold two boolean flags, and field 5 holds a nested LocationSettingsConfiguration.
 * Each nested value is decoded with its own CREATOR.
 */
package com.google.android.gms.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.de;

import java.util.ArrayList;

public final class am
  implements Parcelable.Creator
{
  public final Object[] newArray(int size) {
    return new LocationSettingsRequest[size];
  }

  public final Object createFromParcel(Parcel parcel)
  {
    int end = de.a(parcel);
    // Every field defaults to null or false, so a parcel with no fields yields a request with a
    // null list and a null configuration.
    ArrayList requests = null;
    boolean secondFlag = false;
    boolean firstFlag = false;
    LocationSettingsConfiguration configuration = null;
    while (parcel.dataPosition() < end) {
      int header = parcel.readInt();
      switch ((char)header) {
      case 1:
        requests = de.c(parcel, header, LocationRequest.CREATOR);
        break;
      case 2:
        de.a(parcel, header, 4);
        // A boolean is written as an int, and any nonzero value reads as true.
        firstFlag = parcel.readInt() != 0;
        break;
      case 3:
        de.a(parcel, header, 4);
        secondFlag = parcel.readInt() != 0;
        break;
      case 5:
        configuration = (LocationSettingsConfiguration)de.a(parcel, header, LocationSettingsConfiguration.CREATOR);
        break;
      default:
        de.a(parcel, header);
      }

    }

    de.n(parcel, end);
    return new LocationSettingsRequest(requests, firstFlag, secondFlag, configuration);
  }
}
