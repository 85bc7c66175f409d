/*
 * Rebuilds a PlaceEntity from a parcel by reading fields by id into locals and then calling the
 * constructor once. Any id that does not appear leaves its local at null, false or 0. Ids 12 and
 * 18 have no case, so they go to the default branch, like any other unknown id.
 */
package com.google.android.gms.location.places.internal;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.de;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.ArrayList;

public final class n implements Parcelable.Creator {
   public final Object[] newArray(int size) {
      return new PlaceEntity[size];
   }

   public final Object createFromParcel(Parcel source) {
      int end = de.a(source);
      String stringField1 = null;
      Bundle bundle = null;
      zzba parcelableField3 = null;
      LatLng latLng = null;
      float floatField5 = 0.0F;
      LatLngBounds bounds = null;
      String stringField7 = null;
      Uri uri = null;
      boolean booleanField9 = false;
      float floatField10 = 0.0F;
      int intField11 = 0;
      ArrayList<Integer> integerListField13 = null;
      String stringField14 = null;
      String stringField15 = null;
      String stringField16 = null;
      ArrayList<String> stringListField17 = null;
      String stringField19 = null;
      ArrayList<Integer> integerListField20 = null;
      zzbc parcelableField21 = null;
      zzav parcelableField22 = null;
      String stringField23 = null;

      // read the fields by id up to the end of the object
      while(source.dataPosition() < end) {
         int header = source.readInt();
         // The id is the low 16 bits of the header, taken by the char cast.
         switch((char)header) {
         case 1:
            stringField1 = de.e(source, header);
            break;
         case 2:
            bundle = de.g(source, header);
            break;
         case 3:
            parcelableField3 = (zzba)de.a(source, header, zzba.CREATOR);
            break;
         case 4:
            latLng = (LatLng)de.a(source, header, LatLng.CREATOR);
            break;
         // Fields 5, 9, 10 and 11 have a fixed size, so each is checked with de.a(source, header,
         // 4) before one 4-byte value is read.
         case 5:
            de.a(source, header, 4);
            floatField5 = source.readFloat();
            break;
         case 6:
            bounds = (LatLngBounds)de.a(source, header, LatLngBounds.CREATOR);
            break;
         case 7:
            stringField7 = de.e(source, header);
            break;
         case 8:
            uri = (Uri)de.a(source, header, Uri.CREATOR);
            break;
         case 9:
            de.a(source, header, 4);
            // Any nonzero int counts as true; only 0 gives false.
            booleanField9 = source.readInt() != 0;
            break;
         case 10:
            de.a(source, header, 4);
            floatField10 = source.readFloat();
            break;
         case 11:
            de.a(source, header, 4);
            intField11 = source.readInt();
            break;
         case 13:
            integerListField13 = de.l(source, header);
            break;
         case 14:
            stringField14 = de.e(source, header);
            break;
         case 15:
            stringField15 = de.e(source, header);
            break;
         case 16:
            stringField16 = de.e(source, header);
            break;
         case 17:
            stringListField17 = de.m(source, header);
            break;
         case 19:
            stringField19 = de.e(source, header);
            break;
         case 20:
            integerListField20 = de.l(source, header);
            break;
         case 21:
            parcelableField21 = (zzbc)de.a(source, header, zzbc.CREATOR);
            break;
         case 22:
            parcelableField22 = (zzav)de.a(source, header, zzav.CREATOR);
            break;
         case 23:
            stringField23 = de.e(source, header);
            break;
         default:
            de.a(source, header);
         }
      }

      de.n(source, end);
      // The argument order is not the id order: after id 1 come ids 20, 13, 2, 19, 14, 15, 16, 17,
      // 4 to 11, 3, 21, 22 and 23, so the list read under id 20 is the second argument. A change
      // to the constructor must keep this mapping.
      return new PlaceEntity(stringField1, integerListField20, integerListField13, bundle, stringField19, stringField14, stringField15, stringField16, stringListField17, latLng, floatField5, bounds, stringField7, uri, booleanField9, floatField10, intField11, parcelableField3, parcelableField21, parcelableField22, stringField23);
   }
}
