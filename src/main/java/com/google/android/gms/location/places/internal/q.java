/*
 * Reads one DataHolder row as a place likelihood for places.i_2, in the same way as f_2.
 */
package com.google.android.gms.location.places.internal;

import com.google.android.gms.common.data.DataHolder;

public final class q extends w implements com.google.android.gms.location.places.i_2 {
   public q(DataHolder holder, int row) {
      super(holder, row);
   }

   // -1 when the column is missing or null
   public final float a() {
      float likelihood;
      // The column must be present in the holder's name-to-index map, and f must report a non-null
      // value for this row.
      if(this.a.a.containsKey("place_likelihood") && !this.f("place_likelihood")) {
         DataHolder dataHolder = this.a;
         int row = this.b;
         int windowIndex = this.c;
         dataHolder.a("place_likelihood", row);
         likelihood = dataHolder.b[windowIndex].getFloat(row, dataHolder.a.getInt("place_likelihood"));
      } else {
         likelihood = -1.0F;
      }

      return likelihood;
   }

   /**
    * Returns a t view over the same holder and row.
    */
   public final com.google.android.gms.location.places.e_2 b() {
      return new t(super.a, super.b);
   }
}
