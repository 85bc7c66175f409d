// Reads CarUiInfo back from a parcel: the fields that CarUiInfo.writeToParcel writes, ids 1 to 8.
package com.google.android.gms.car;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.internal.de;

public class CarUiInfoCreator implements Parcelable.Creator<CarUiInfo> {
  public CarUiInfoCreator() {}

  @Override
  public CarUiInfo createFromParcel(Parcel parcel) {
    // The loop below reads field headers until the parcel position reaches end.
    int end = de.a(parcel);
    boolean[] flags = new boolean[9];
    int[] keyCodes = null;
    int touchscreenType = 0;
    while (parcel.dataPosition() < end) {
      int header = parcel.readInt();
      // The field id is the low 16 bits of each header.
      int id = header & 0xffff;
      if (id == 5) {
        // Field 5 holds the key codes and field 7 holds the touchscreen type; ids 1 to 4, 6 and 8
        // are booleans read as ints.
        keyCodes = de.j(parcel, header);
      } else if (id == 7) {
        de.a(parcel, header, 4);
        touchscreenType = parcel.readInt();
      } else if (id >= 1 && id <= 8) {
        de.a(parcel, header, 4);
        // The array has 9 slots so that the id can be the index directly; slots 0, 5 and 7 are
        // never written, and any nonzero int counts as true.
        flags[id] = parcel.readInt() != 0;
      } else {
        // Headers with any other id go to de.a(parcel, header) and their values are not kept.
        de.a(parcel, header);
      }
    }
    de.n(parcel, end);
    // Fields missing from the parcel stay false, null or 0.
    return new CarUiInfo(flags[1], flags[2], flags[3], flags[4], keyCodes, flags[6],
        touchscreenType, flags[8]);
  }

  @Override
  public CarUiInfo[] newArray(int size) {
    return new CarUiInfo[size];
  }
}
