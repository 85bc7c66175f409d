/*
 * Reads one row of a DataHolder as a place likelihood result, using the holder, row and window
 * index kept by w.
 */
package com.google.android.gms.location.places.internal;

import com.google.android.gms.common.data.DataHolder;

public final class f_2 extends w implements com.google.android.gms.location.places.c_2 {
   public f_2(DataHolder holder, int row) {
      super(holder, row);
   }

   // -1 when the column is missing or null
   public final float a() {
      float likelihood;
      // Both tests are needed: the column must exist in the holder's column map, and the value in
      // this row must not be null according to f.
      if(this.a.a.containsKey("place_likelihood") && !this.f("place_likelihood")) {
         DataHolder dataHolder = this.a;
         int row = this.b;
         int windowIndex = this.c;
         dataHolder.a("place_likelihood", row);
         // The float is read from window this.c at this row, in the column index stored under the
         // name.
         likelihood = dataHolder.b[windowIndex].getFloat(row, dataHolder.a.getInt("place_likelihood"));
      } else {
         likelihood = -1.0F;
      }

      return likelihood;
   }

   /**
    * Returns a t view over the same holder and row, so the place data comes from the row that
    * holds the likelihood.
    */
   public final com.google.android.gms.location.places.e_2 b() {
      return new t(super.a, super.b);
   }
}
