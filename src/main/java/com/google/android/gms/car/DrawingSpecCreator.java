// Reads DrawingSpec back from a parcel: the width, height, dpi and surface, fields 1 to 4.
package com.google.android.gms.car;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.Surface;
import com.google.android.gms.internal.de;

public class DrawingSpecCreator implements Parcelable.Creator<DrawingSpec> {
  public DrawingSpecCreator() {}

  @Override
  public DrawingSpec createFromParcel(Parcel parcel) {
    int end = de.a(parcel);
    // The array has four slots so that ids 1 to 3 index it directly, for the width, height and
    // dpi; slot 0 is never used.
    int[] ints = new int[4];
    Surface surface = null;
    while (parcel.dataPosition() < end) {
      int header = parcel.readInt();
      // The field id is the low 16 bits of the header.
      int id = header & 0xffff;
      if (id >= 1 && id <= 3) {
        de.a(parcel, header, 4);
        ints[id] = parcel.readInt();
      } else if (id == 4) {
        surface = de.a(parcel, header, Surface.CREATOR);
      } else {
        // Any other id goes to de.a(parcel, header) and is not kept.
        de.a(parcel, header);
      }
    }
    de.n(parcel, end);
    // Missing fields give 0 for each size and a null surface.
    return new DrawingSpec(ints[1], ints[2], ints[3], surface);
  }

  @Override
  public DrawingSpec[] newArray(int size) {
    return new DrawingSpec[size];
  }
}
