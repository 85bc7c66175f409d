/*
 * Maps a PollUpdate to its reservation, and returns Trip5.DEFAULT_INSTANCE when that field is
 * null, so the result is never null.
 */
package com.google.android.apps.gmm.place.reservation;

import com.google.au.proto2.PollUpdate;
import com.google.common.a.ao;
import com.google.maps.proto.Trip5;

final class RestaurantIdFunction implements ao {
   @Override
   public final Object a(Object obj) {
      PollUpdate o = (PollUpdate) obj;
      Trip5 reservation_ = o.reservation;

      return reservation_ == null ? Trip5.DEFAULT_INSTANCE : reservation_;
   }
}
