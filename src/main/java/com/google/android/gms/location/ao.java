/*
 * Rebuilds a LocationSettingsStates from a Parcel that holds six boolean flags under field ids 1
 * to 6. Each flag is written as an int, and any nonzero value means true.
 */
package com.google.android.gms.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.de;

public final class ao
  implements Parcelable.Creator
{
  public final Object[] newArray(int size) {
    return new LocationSettingsStates[size];
  }

  public final Object createFromParcel(Parcel parcel)
  {
    // Every flag defaults to false, so a missing field reads the same as a written zero. The flags
    // reach the constructor in id order, field 1 first and field 6 last.
    boolean sixthState = false;
    int end = de.a(parcel);
    boolean fifthState = false;
    boolean fourthState = false;
    boolean thirdState = false;
    boolean secondState = false;
    boolean firstState = false;
    while (parcel.dataPosition() < end) {
      int header = parcel.readInt();
      switch ((char)header) {
      case 1:
        de.a(parcel, header, 4);
        firstState = parcel.readInt() != 0;
        break;
      case 2:
        de.a(parcel, header, 4);
        secondState = parcel.readInt() != 0;
        break;
      case 3:
        de.a(parcel, header, 4);
        thirdState = parcel.readInt() != 0;
        break;
      case 4:
        de.a(parcel, header, 4);
        fourthState = parcel.readInt() != 0;
        break;
      case 5:
        de.a(parcel, header, 4);
        fifthState = parcel.readInt() != 0;
        break;
      case 6:
        de.a(parcel, header, 4);
        sixthState = parcel.readInt() != 0;
        break;
      default:
        // Ids above 6 go to the default call and set no flag.
        de.a(parcel, header);
      }

    }

    de.n(parcel, end);
    return new LocationSettingsStates(firstState, secondState, thirdState, fourthState, fifthState, sixthState);
  }
}
