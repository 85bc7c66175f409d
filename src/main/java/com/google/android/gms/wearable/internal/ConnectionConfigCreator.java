package com.google.android.gms.wearable.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.de;

public final class ConnectionConfigCreator
  implements Parcelable.Creator
{
  @Override
  public final Object[] newArray(int size)
  {
    return new zzab[size];
  }
  
  @Override
  public final Object createFromParcel(Parcel parcel)
  {
    int end = de.a(parcel);
    int field2 = 0;
    String field3 = null;
    String field4 = null;
    String field5 = null;
    String field6 = null;
    String field7 = null;
    String field8 = null;
    byte field9 = 0;
    byte field10 = 0;
    byte field11 = 0;
    byte field12 = 0;
    String field13 = null;
    while (parcel.dataPosition() < end)
    {
      int header = parcel.readInt();
      // the field id sits in the low 16 bits of the header
      switch ((char) header)
      {
      case '\u0002': 
        de.a(parcel, header, 4);
        field2 = parcel.readInt();
        continue;
      case '\u0003': 
        field3 = de.e(parcel, header);
        continue;
      case '\u0004': 
        field4 = de.e(parcel, header);
        continue;
      case '\u0005': 
        field5 = de.e(parcel, header);
        continue;
      case '\u0006': 
        field6 = de.e(parcel, header);
        continue;
      case '\u0007': 
        field7 = de.e(parcel, header);
        continue;
      case '\b': 
        field8 = de.e(parcel, header);
        continue;
      case '\t': 
        de.a(parcel, header, 4);
        field9 = (byte) parcel.readInt();
        continue;
      case '\n': 
        de.a(parcel, header, 4);
        field10 = (byte) parcel.readInt();
        continue;
      case '\u000b': 
        de.a(parcel, header, 4);
        field11 = (byte) parcel.readInt();
        continue;
      case '\f': 
        de.a(parcel, header, 4);
        field12 = (byte) parcel.readInt();
        continue;
      case '\r': 
        field13 = de.e(parcel, header);
        continue;
      default: 
        de.a(parcel, header);
        continue;
      }
    }
    de.n(parcel, end);
    return new zzab(field2, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12, field13);
  }
}
