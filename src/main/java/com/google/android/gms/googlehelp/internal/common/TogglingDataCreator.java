/*
 * Rebuilds a TogglingData from a parcel. It reads the object's end position with de.a, then walks
 * field headers until that position is reached. Fields 2, 3 and 4 are strings passed to the
 * constructor as first, second and third. Unknown ids are skipped by their size, and de.n is
 * called with the end afterwards. Fields that are absent or have size 0 stay null.
 */
package com.google.android.gms.googlehelp.internal.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.de;

public final class TogglingDataCreator implements Parcelable.Creator {
   @Override
   public final Object[] newArray(int size) {
      return new TogglingData[size];
   }

   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = de.a(parcel);
      String third = null;
      String second = null;
      String first = null;

      // each field header holds the field id in the low 16 bits and its size in the high 16 bits or in the next int
      while(parcel.dataPosition() < end) {
         int header = parcel.readInt();
         // The (char) cast keeps the low 16 bits of the header as an unsigned field id.
         switch((char)header) {
         case 2: {
            int size;
            // When the high 16 bits are all ones, the size is read from the next int. For example,
            // header 0xFFFF0002 takes its size from the next int, while 0x00080002 means field 2
            // with size 8.
            if((header & ~0xffff) == -65536) {
               size = parcel.readInt();
            } else {
               size = header >>> 16;
            }
            int start = parcel.dataPosition();
            if(size != 0) {
               first = parcel.readString();
               // Jumping to start + size, rather than relying on where readString stopped, keeps
               // the reader aligned with the declared field size.
               parcel.setDataPosition(size + start);
               continue;
            }
            first = null;
            continue;
         }
         case 3: {
            int size;
            if((header & ~0xffff) == -65536) {
               size = parcel.readInt();
            } else {
               size = header >>> 16;
            }
            int start = parcel.dataPosition();
            if(size != 0) {
               second = parcel.readString();
               parcel.setDataPosition(size + start);
               continue;
            }
            second = null;
            continue;
         }
         case 4: {
            int size;
            if((header & ~0xffff) == -65536) {
               size = parcel.readInt();
            } else {
               size = header >>> 16;
            }
            int start = parcel.dataPosition();
            if(size != 0) {
               third = parcel.readString();
               parcel.setDataPosition(size + start);
               continue;
            }
            third = null;
            continue;
         }
         default:
            // skip unknown fields
            parcel.setDataPosition(((header & ~0xffff) == -65536 ? parcel.readInt() : header >>> 16) + parcel.dataPosition());
            continue;
         }
      }

      de.n(parcel, end);
      // The constructor receives id 2, 3 and 4 values in that order, whatever order the fields
      // appeared in the parcel.
      return new TogglingData(first, second, third);
   }
}
