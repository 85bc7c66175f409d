/*
 * Rebuilds a zzav from a parcel with five fields: an Integer list, a string, a Uri, a float and an
 * int. Absent fields stay null or 0, and unknown ids go to de.a(source, header).
 */
package com.google.android.gms.location.places.internal;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.de;

import java.util.ArrayList;

public final class o implements Parcelable.Creator {
   public final Object[] newArray(int size) {
      return new zzav[size];
   }

   public final Object createFromParcel(Parcel source) {
      int end = de.a(source);
      float floatField4 = 0.0F;
      int intField5 = 0;
      String stringField2 = null;
      ArrayList<Integer> integerListField1 = null;
      Uri uri = null;

      // read the fields by id up to the end of the object
      while(source.dataPosition() < end) {
         int header = source.readInt();
         switch((char)header) {
         case 1:
            integerListField1 = de.l(source, header);
            break;
         case 2:
            stringField2 = de.e(source, header);
            break;
         case 3:
            uri = (Uri)de.a(source, header, Uri.CREATOR);
            break;
         case 4:
            // Field 4 holds a float and field 5 an int; each is checked with de.a(source, header,
            // 4) before its 4-byte value is read.
            de.a(source, header, 4);
            floatField4 = source.readFloat();
            break;
         case 5:
            de.a(source, header, 4);
            intField5 = source.readInt();
            break;
         default:
            de.a(source, header);
         }
      }

      de.n(source, end);
      // Arguments follow id order 1 to 5, so the float read under id 4 is the fourth argument.
      return new zzav(integerListField1, stringField2, uri, floatField4, intField5);
   }
}
