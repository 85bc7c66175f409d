/*
 * Rebuilds a DetectedActivity from a Parcel from two int fields, ids 1 and 2. Both default to 0
 * and are passed to the constructor in that order.
 */
package com.google.android.gms.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.de;

public final class au
  implements Parcelable.Creator
{
  public final Object[] newArray(int size) {
    return new DetectedActivity[size];
  }

  public final Object createFromParcel(Parcel parcel)
  {
    int confidence = 0;
    int end = de.a(parcel);
    int type = 0;
    while (parcel.dataPosition() < end) {
      int header = parcel.readInt();
      // The char cast keeps only the header's low 16 bits, which select the field. Other ids go to
      // the default call.
      switch ((char)header) {
      case 1:
        de.a(parcel, header, 4);
        type = parcel.readInt();
        break;
      case 2:
        de.a(parcel, header, 4);
        confidence = parcel.readInt();
        break;
      default:
        de.a(parcel, header);
      }

    }

    de.n(parcel, end);
    return new DetectedActivity(type, confidence);
  }
}
