/*
 * Rebuilds a zzgiw from a Parcel, with two Uri fields and a list of zzgix chosen by field id, and
 * leaves any missing field null.
 */
package com.google.android.gms.internal;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class DynamicLinkPayloadCreator
        implements Parcelable.Creator
{
  public final Object createFromParcel(Parcel parcel)
  {
    ArrayList<zzgix> arrayList = null;
    Uri uri = null;
    Uri uri2 = null;
    int end = de.a(parcel);
    while (parcel.dataPosition() < end)
    {
      int header = parcel.readInt();
      switch ((char)header)
      {
        default:
          de.a(parcel, header);
          break;
        case '\001':
          // Field 1 goes into uri2, which the zzgiw constructor takes first. Field 2 goes into
          // uri, which it takes second.
          uri2 = de.a(parcel, header, Uri.CREATOR);
          break;
        case '\002':
          uri = de.a(parcel, header, Uri.CREATOR);
          break;
        case '\003':
          arrayList = de.c(parcel, header, zzgix.CREATOR);
          break;
      }
    }
    de.n(parcel, end);
    return new zzgiw(uri2, uri, arrayList);
  }

  public final Object[] newArray(int size)
  {
    return new zzgiw[size];
  }
}
