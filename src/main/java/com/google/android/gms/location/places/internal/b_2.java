/*
 * Client-side Binder proxy for the a_2 places interface: each call writes the interface token, its
 * arguments and the callback binder into a Parcel and passes it to the inherited b. The bounded
 * text query uses transaction 2 and the lookup by id list uses 17. Results come back later through
 * c_2, not as return values.
 */
package com.google.android.gms.location.places.internal;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.qh;
import com.google.android.gms.location.places.PlaceFilter;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.List;

public final class b_2 extends qh implements a_2 {
   b_2(IBinder binder) {
      super(binder, "com.google.android.gms.location.places.internal.IGooglePlacesService");
   }

   public final void a(LatLngBounds bounds, int count, String text, PlaceFilter filter, zzbk clientInfo, c_2 callbacks) {
      Parcel parcel = Parcel.obtain();
      parcel.writeInterfaceToken(b);
      if(bounds == null) {
         parcel.writeInt(0);
      } else {
         parcel.writeInt(1);
         bounds.writeToParcel(parcel, 0);
      }

      // count and text are written without a presence flag: the int goes in raw, and
      // Parcel.writeString can itself record a null string.
      parcel.writeInt(count);
      parcel.writeString(text);
      if(filter == null) {
         parcel.writeInt(0);
      } else {
         parcel.writeInt(1);
         filter.writeToParcel(parcel, 0);
      }

      if(clientInfo != null) {
         parcel.writeInt(1);
         clientInfo.writeToParcel(parcel, 0);
      } else {
         parcel.writeInt(0);
      }

      parcel.writeStrongBinder(callbacks.asBinder());
      this.b(2, parcel);
   }

   public final void a(List<String> placeIds, zzbk clientInfo, c_2 callbacks) {
      Parcel parcel = Parcel.obtain();
      parcel.writeInterfaceToken(b);
      // The id list also has no flag; Parcel.writeStringList records a null list on its own.
      parcel.writeStringList(placeIds);
      if(clientInfo == null) {
         parcel.writeInt(0);
      } else {
         parcel.writeInt(1);
         clientInfo.writeToParcel(parcel, 0);
      }

      parcel.writeStrongBinder(callbacks.asBinder());
      this.b(17, parcel);
   }
}
