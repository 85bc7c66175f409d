/*
 * Rebuilds an InProductHelp from a tagged Parcel, using the same header-and-size loop as
 * GoogleHelpCreator. Id 1 holds a nested GoogleHelp read through GoogleHelp.CREATOR, ids 2 and 3
 * hold strings, and ids with no case are skipped by size.
 */
package com.google.android.gms.googlehelp;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ParcelReader;

public final class InProductHelpCreator
  implements Parcelable.Creator
{
  @Override
  public final Object createFromParcel(Parcel parcel)
  {
    int end = ParcelReader.validateObjectHeader(parcel);
    String stringField3 = null;
    String stringField2 = null;
    GoogleHelp googleHelp = null;
    while (parcel.dataPosition() < end)
    {
      // The low half of the header is the field id; the high half is the size,
      // or 0xffff when the real size follows as a separate int.
      int header = parcel.readInt();
      switch (65535 & header)
      {
      default:
        // Ids with no case are skipped; for example, header 0x00040007 moves the position 4 bytes
        // forward for id 7.
        parcel.setDataPosition(((header & ~0xffff) == -65536 ? parcel.readInt() : header >>> 16)
            + parcel.dataPosition());
        break;
      case 1:
        googleHelp = ParcelReader.createParcelable(parcel, header, GoogleHelp.CREATOR);
        break;
      case 2:
      {
        // A size of 0 makes the field null. Otherwise, after readString the reader is moved to
        // start + size so it lands on the next header.
        int size = (header & ~0xffff) == -65536 ? parcel.readInt() : header >>> 16;
        int start = parcel.dataPosition();
        if (size != 0)
        {
          stringField2 = parcel.readString();
          parcel.setDataPosition(size + start);
        }
        else
        {
          stringField2 = null;
        }
        break;
      }
      case 3:
      {
        int size = (header & ~0xffff) == -65536 ? parcel.readInt() : header >>> 16;
        int start = parcel.dataPosition();
        if (size != 0)
        {
          stringField3 = parcel.readString();
          parcel.setDataPosition(size + start);
        }
        else
        {
          stringField3 = null;
        }
        break;
      }
      }
    }
    ParcelReader.ensureAtEnd(parcel, end);
    // Fields missing from the parcel reach the constructor as null.
    return new InProductHelp(googleHelp, stringField2, stringField3);
  }

  @Override
  public final Object[] newArray(int size)
  {
    return new InProductHelp[size];
  }
}
