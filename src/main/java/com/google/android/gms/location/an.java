/*
 * Rebuilds a LocationSettingsResult from a Parcel by decoding a Status from field 1 and a
 * LocationSettingsStates from field 2, each through its own CREATOR.
 */
package com.google.android.gms.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.de;

public final class an
  implements Parcelable.Creator
{
  public final Object[] newArray(int size) {
    return new LocationSettingsResult[size];
  }

  public final Object createFromParcel(Parcel parcel)
  {
    int end = de.a(parcel);
    // Both stay null when their field is absent, and the constructor receives them as they are,
    // with no check.
    Status status = null;
    LocationSettingsStates states = null;

    while (parcel.dataPosition() < end) {
      int header = parcel.readInt();
      switch ((char)header) {
      case 1:
        status = (Status)de.a(parcel, header, Status.CREATOR);
        break;
      case 2:
        states = (LocationSettingsStates)de.a(parcel, header, LocationSettingsStates.CREATOR);
        break;
      default:
        de.a(parcel, header);
      }

    }

    de.n(parcel, end);
    return new LocationSettingsResult(status, states);
  }
}
