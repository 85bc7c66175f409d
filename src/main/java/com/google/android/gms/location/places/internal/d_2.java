/*
 * Receiving side of c_2: subclasses implement the five callback methods, and onTransact reads one
 * optional Parcelable from each incoming transaction and passes it on. The constructor attaches
 * this object under the callbacks descriptor, so a caller in the same process can find it as a
 * local interface instead of through a proxy.
 */
package com.google.android.gms.location.places.internal;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.internal.qi;

public abstract class d_2 extends qi implements c_2 {
   public d_2() {
      super();
      this.attachInterface(this, "com.google.android.gms.location.places.internal.IPlacesCallbacks");
   }

   // dispatches incoming transactions to the callback methods by transaction code
   public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      boolean handled = true;
      // qi.a gets the first chance at every transaction; the codes below are tried only when it
      // returns false.
      if(!this.a(code, data, reply, flags)) {
         DataHolder dataHolder;
         switch(code) {
         case 1:
            Parcelable.Creator<DataHolder> placesCreator = DataHolder.CREATOR;
            Parcelable placesParcelable;
            // A 0 flag means the sender wrote no object, so the callback receives null; each
            // callback implementation must accept null.
            if(data.readInt() != 0) {
               placesParcelable = (Parcelable)placesCreator.createFromParcel(data);
            } else {
               placesParcelable = null;
            }

            dataHolder = (DataHolder)placesParcelable;
            this.a(dataHolder);
            break;
         case 2:
            Parcelable.Creator<DataHolder> autocompleteCreator = DataHolder.CREATOR;
            Parcelable autocompleteParcelable;
            if(data.readInt() != 0) {
               autocompleteParcelable = (Parcelable)autocompleteCreator.createFromParcel(data);
            } else {
               autocompleteParcelable = null;
            }

            dataHolder = (DataHolder)autocompleteParcelable;
            this.b(dataHolder);
            break;
         case 3:
            Parcelable.Creator<DataHolder> likelihoodsCreator = DataHolder.CREATOR;
            Parcelable likelihoodsParcelable;
            if(data.readInt() != 0) {
               likelihoodsParcelable = (Parcelable)likelihoodsCreator.createFromParcel(data);
            } else {
               likelihoodsParcelable = null;
            }

            dataHolder = (DataHolder)likelihoodsParcelable;
            this.c(dataHolder);
            break;
         // Code 4 is the only one that carries a Status instead of a DataHolder, and it goes to
         // a(Status) rather than to a DataHolder overload.
         case 4:
            Parcelable.Creator<Status> statusCreator = Status.CREATOR;
            Parcelable statusParcelable;
            if(data.readInt() != 0) {
               statusParcelable = (Parcelable)statusCreator.createFromParcel(data);
            } else {
               statusParcelable = null;
            }

            Status status = (Status)statusParcelable;
            this.a(status);
            break;
         case 5:
            Parcelable.Creator<DataHolder> entitiesCreator = DataHolder.CREATOR;
            Parcelable entitiesParcelable;
            if(data.readInt() != 0) {
               entitiesParcelable = (Parcelable)entitiesCreator.createFromParcel(data);
            } else {
               entitiesParcelable = null;
            }

            dataHolder = (DataHolder)entitiesParcelable;
            this.d(dataHolder);
            break;
         // Returning false tells the Binder caller that the code was not recognised; the reply
         // parcel is never written by any branch.
         default:
            handled = false;
         }
      }

      return handled;
   }
}
