/*
 * Rebuilds a zzgih from a Parcel. The loop reads one header int per field and picks the field from
 * the header's low 16 bits. The six collected values go to the zzgih constructor in a fixed order,
 * and any field that never appears stays null or zero.
 */
package com.google.android.gms.internal;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class DynamicLinkDataCreator implements Parcelable.Creator {
  public final Object createFromParcel(Parcel parcel) {
    String stringValue = null;
    String appId = null;
    int intValue = 0;
    long longValue = 0L;
    Bundle bundle = null;
    Uri redirectUrl = null;
    int parcelableSize = de.a(parcel);
    while (parcel.dataPosition() < parcelableSize)
    {
      int beginObjectHeader = parcel.readInt();
      // The char cast keeps only the low 16 bits, so a header whose low half is 3 lands in the int
      // case whatever its high half holds.
      switch ((char)beginObjectHeader)
      {
        case '\001':
          stringValue = de.e(parcel, beginObjectHeader);
          break;
        case '\002':
          appId = de.e(parcel, beginObjectHeader);
          break;
        case '\003':
          // 4 and 8 are the byte widths of the int and long read next.
          de.a(parcel, beginObjectHeader, 4);
          intValue = parcel.readInt();
          break;
        case '\004':
          de.a(parcel, beginObjectHeader, 8);
          longValue = parcel.readLong();
          break;
        case '\005':
          bundle = de.g(parcel, beginObjectHeader);
          break;
        case '\006':
          redirectUrl = de.a(parcel, beginObjectHeader, Uri.CREATOR);
          break;
        default:
          de.a(parcel, beginObjectHeader);
      }
    }
    de.n(parcel, parcelableSize);
    return new zzgih(stringValue, appId, intValue, longValue, bundle, redirectUrl);
  }

  public final Object[] newArray(int size)
  {
    return new zzgih[size];
  }
}
