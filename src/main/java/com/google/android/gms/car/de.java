package com.google.android.gms.car;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public final class de implements Parcelable.Creator {
  @Override
  public final Object[] newArray(int size) {
    return new CarCall.Details[size];
  }

  @Override
  public final Object createFromParcel(Parcel in) {
    int size = com.google.android.gms.internal.de.a(in);
    Uri address = null;
    Uri handle = null;
    Uri image = null;
    String displayName = null;
    String number = null;
    long durationMillis = 0;
    while (in.dataPosition() < size) {
      int readInt = in.readInt();
      // Field header: id in the low 16 bits, length in the high 16 bits or in the following int.
      switch ((char) readInt) {
        case '\u0001':
          address = com.google.android.gms.internal.de.a(in, readInt, Uri.CREATOR);
          continue;
        case '\u0002':
          int readInt2;
          if ((readInt & ~0xffff) == -65536) {
            readInt2 = in.readInt();
          } else {
            readInt2 = readInt >>> 16;
          }
          int dataPosition = in.dataPosition();
          if (!(readInt2 == 0)) {
            displayName = in.readString();
            in.setDataPosition(readInt2 + dataPosition);
            break;
          }
          displayName = null;
          break;
        case '\u0003':
          int readInt3;
          if ((readInt & ~0xffff) == -65536) {
            readInt3 = in.readInt();
          } else {
            readInt3 = readInt >>> 16;
          }
          int dataPosition2 = in.dataPosition();
          if (!(readInt3 == 0)) {
            number = in.readString();
            in.setDataPosition(readInt3 + dataPosition2);
            break;
          }
          number = null;
          break;
        case '\u0004':
          com.google.android.gms.internal.de.a(in, readInt, 8);
          durationMillis = in.readLong();
          continue;
        case '\u0005':
          handle = com.google.android.gms.internal.de.a(in, readInt, Uri.CREATOR);
          continue;
        case '\u0006':
          image = com.google.android.gms.internal.de.a(in, readInt, Uri.CREATOR);
          continue;
        default:
          // Skip unknown fields.
          in.setDataPosition(((readInt & ~0xffff) == -65536 ? in.readInt() : readInt >>> 16) + in.dataPosition());
          continue;
      }
    }
    com.google.android.gms.internal.de.n(in, size);
    return new CarCall.Details(address, displayName, number, durationMillis, handle, image);
  }
}
