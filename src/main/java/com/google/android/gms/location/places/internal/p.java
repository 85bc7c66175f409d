/*
 * Rebuilds a zzax from a parcel in the same layout as NearbyLikelihoodEntity: field 1 is a
 * PlaceEntity and field 2 a float likelihood, and absent fields stay null or 0.
 */
package com.google.android.gms.location.places.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.de;

public final class p implements Parcelable.Creator {
   public final Object[] newArray(int size) {
      return new zzax[size];
   }

   public final Object createFromParcel(Parcel source) {
      int end = de.a(source);
      PlaceEntity place = null;
      float likelihood = 0.0F;

      // read the fields by id up to the end of the object
      while(source.dataPosition() < end) {
         int header = source.readInt();
         switch((char)header) {
         case 1:
            place = (PlaceEntity)de.a(source, header, PlaceEntity.CREATOR);
            break;
         case 2:
            de.a(source, header, 4);
            likelihood = source.readFloat();
            break;
         default:
            de.a(source, header);
         }
      }

      de.n(source, end);
      // de.n is called with the end position before the object is built, with the place possibly
      // null and the likelihood 0 if absent.
      return new zzax(place, likelihood);
   }
}
