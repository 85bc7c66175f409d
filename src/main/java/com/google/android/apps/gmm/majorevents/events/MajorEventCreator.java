/*
 * Parcelable creator for MajorEvent that hands parsing to MajorEventParcelReader and allocates
 * typed arrays.
 */
package com.google.android.apps.gmm.majorevents.events;

import android.os.Parcel;
import android.os.Parcelable;

final class MajorEventCreator implements Parcelable.Creator<MajorEvent> {
  @Override
  public MajorEvent createFromParcel(Parcel in) {
    // Malformed or empty parcels still yield an event, because the reader falls back to defaults.
    return MajorEventParcelReader.readFromParcel(in);
  }

  @Override
  public MajorEvent[] newArray(int size) {
    return new MajorEvent[size];
  }
}
