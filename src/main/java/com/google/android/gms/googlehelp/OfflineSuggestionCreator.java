/*
 * Rebuilds an OfflineSuggestion from a tagged Parcel holding up to four string fields, ids 2 to 5,
 * in the same header-and-size format as the other creators. Each size comes from the header's high
 * half, or from an extra int when that half is 0xffff, and a size of 0 yields null. Ids with no
 * case are skipped, and the four values go to the constructor once end is reached.
 */
package com.google.android.gms.googlehelp;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ParcelReader;

public final class OfflineSuggestionCreator
  implements Parcelable.Creator
{
  @Override
  public final Object createFromParcel(Parcel parcel)
  {
    // end comes from validateObjectHeader and bounds the loop; ensureAtEnd checks against it
    // afterwards.
    int end = ParcelReader.validateObjectHeader(parcel);
    String stringField4 = null;
    String stringField5 = null;
    String stringField3 = null;
    String stringField2 = null;
    while (parcel.dataPosition() < end)
    {
      // The low half of the header is the field id; the high half is the size,
      // or 0xffff when the real size follows as a separate int.
      int header = parcel.readInt();
      switch (65535 & header)
      {
      default:
        // With header 0xFFFF0009, the next int is the size, and id 9 is skipped by that many
        // bytes.
        parcel.setDataPosition(((header & ~0xffff) == -65536 ? parcel.readInt() : header >>> 16)
            + parcel.dataPosition());
        break;
      case 2:
      {
        int size = (header & ~0xffff) == -65536 ? parcel.readInt() : header >>> 16;
        int start = parcel.dataPosition();
        if (size != 0)
        {
          stringField2 = parcel.readString();
          // Resetting to start + size keeps the reader aligned with the next header.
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
      case 4:
      {
        int size = (header & ~0xffff) == -65536 ? parcel.readInt() : header >>> 16;
        int start = parcel.dataPosition();
        if (size != 0)
        {
          stringField4 = parcel.readString();
          parcel.setDataPosition(size + start);
        }
        else
        {
          stringField4 = null;
        }
        break;
      }
      case 5:
      {
        int size = (header & ~0xffff) == -65536 ? parcel.readInt() : header >>> 16;
        int start = parcel.dataPosition();
        if (size != 0)
        {
          stringField5 = parcel.readString();
          parcel.setDataPosition(size + start);
        }
        else
        {
          stringField5 = null;
        }
        break;
      }
      }
    }
    ParcelReader.ensureAtEnd(parcel, end);
    // Ids 5 and 4 are passed in that order, swapped relative to their ids, so the constructor's
    // third parameter receives id 5.
    return new OfflineSuggestion(stringField2, stringField3, stringField5, stringField4);
  }

  @Override
  public final Object[] newArray(int size)
  {
    return new OfflineSuggestion[size];
  }
}
