/*
 * Rebuilds a NearbyLikelihoodEntity from a parcel. Field 1 is a PlaceEntity and field 2 is a
 * float; an absent field keeps null or 0. After the loop, de.n is called with the end position.
 */
package com.google.android.gms.location.places.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.de;

public final class e_2 implements Parcelable.Creator {
   public final Object[] newArray(int size) {
      return new NearbyLikelihoodEntity[size];
   }

   public final Object createFromParcel(Parcel source) {
      int end = de.a(source);
      PlaceEntity place = null;
      float likelihood = 0.0F;

      // read the fields by id up to the end of the object
      while(source.dataPosition() < end) {
         int header = source.readInt();
         // Casting to char keeps the low 16 bits of the header as the field id; a header of
         // 0x00040002, for example, gives id 2.
         switch((char)header) {
         case 1:
            place = (PlaceEntity)de.a(source, header, PlaceEntity.CREATOR);
            break;
         case 2:
            // The float field is checked with de.a(source, header, 4) before its 4-byte value is
            // read.
            de.a(source, header, 4);
            likelihood = source.readFloat();
            break;
         default:
            de.a(source, header);
         }
      }

      de.n(source, end);
      return new NearbyLikelihoodEntity(place, likelihood);
   }
}
