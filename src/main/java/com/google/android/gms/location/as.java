/*
 * Rebuilds an ActivityRecognitionResult from a Parcel. Field 1 holds a DetectedActivity list,
 * fields 2 and 3 hold two longs, field 4 an int, and field 5 a Bundle read through de.g.
 */
package com.google.android.gms.location;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.de;

import java.util.ArrayList;

public final class as
  implements Parcelable.Creator
{
  public final Object[] newArray(int size) {
    return new ActivityRecognitionResult[size];
  }

  public final Object createFromParcel(Parcel parcel)
  {
    // Absent fields leave the list and the Bundle null and the numbers zero. The constructor
    // receives the values in id order.
    long elapsedRealtimeMillis = 0L;
    Bundle extras = null;
    int end = de.a(parcel);
    int detectorInfo = 0;
    ArrayList activities = null;
    long timeMillis = 0L;
    while (parcel.dataPosition() < end) {
      int header = parcel.readInt();
      switch ((char)header) {
      case 1:
        // Field 1 is read whole, so a repeated field 1 replaces the earlier list rather than
        // adding to it.
        activities = de.c(parcel, header, DetectedActivity.CREATOR);
        break;
      case 2:
        de.a(parcel, header, 8);
        timeMillis = parcel.readLong();
        break;
      case 3:
        de.a(parcel, header, 8);
        elapsedRealtimeMillis = parcel.readLong();
        break;
      case 4:
        de.a(parcel, header, 4);
        detectorInfo = parcel.readInt();
        break;
      case 5:
        extras = de.g(parcel, header);
        break;
      default:
        de.a(parcel, header);
      }

    }

    de.n(parcel, end);
    return new ActivityRecognitionResult(activities, timeMillis, elapsedRealtimeMillis, detectorInfo, extras);
  }
}
