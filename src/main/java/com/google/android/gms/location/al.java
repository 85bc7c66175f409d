/*
 * Rebuilds a LocationSettingsConfiguration from a Parcel by reading three strings, picked by field
 * id.
 */
package com.google.android.gms.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.de;

public final class al
  implements Parcelable.Creator
{
  public final Object[] newArray(int size) {
    return new LocationSettingsConfiguration[size];
  }

  public final Object createFromParcel(Parcel parcel)
  {
    int end = de.a(parcel);
    // A field the parcel lacks stays as an empty string, not null.
    String third = "";
    String first = "";
    String second = "";
    while (parcel.dataPosition() < end) {
      int header = parcel.readInt();
      switch ((char)header) {
      case 1:
        second = de.e(parcel, header);
        break;
      case 2:
        third = de.e(parcel, header);
        break;
      case 5:
        first = de.e(parcel, header);
        break;
      default:
        de.a(parcel, header);
      }

    }

    de.n(parcel, end);
    // Field ids map to constructor arguments out of order: field 5 goes first, field 1 second and
    // field 2 third. Keep this mapping if either side changes.
    return new LocationSettingsConfiguration(first, second, third);
  }
}
