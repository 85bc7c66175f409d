/*
 * Value that holds the schedule row a route screen produced and the leg index it belongs to. The
 * route must be non-null, and equals, hashCode and toString cover both fields.
 */
package com.google.android.apps.gmm.directions.commute.setup;

import com.google.android.apps.gmm.directions.commute.setup.viewmodel.ScheduleRowModel;

final class RouteFragmentResult extends RouteFragmentResultBase {
   private final ScheduleRowModel route;
   private final int legIndex;

   RouteFragmentResult(ScheduleRowModel route, int legIndex) {
      if (route == null) {
         throw new NullPointerException("Null route");
      } else {
         this.route = route;
         this.legIndex = legIndex;
      }
   }

   @Override
   public final ScheduleRowModel getRoute() {
      return this.route;
   }

   @Override
   public final int getLegIndex() {
      return this.legIndex;
   }

   @Override
   public final String toString() {
      String routeText = String.valueOf(this.route);
      int leg = this.legIndex;
      // The 44 is a presize for the literals plus the printed int; the builder grows if it falls
      // short.
      StringBuilder builder = new StringBuilder(String.valueOf(routeText).length() + 44);
      builder.append("FragmentResult{route=");
      builder.append(routeText);
      builder.append(", legIndex=");
      builder.append(leg);
      builder.append("}");
      return builder.toString();
   }

   @Override
   public final boolean equals(Object other) {
      boolean equal = true;
      if (other != this) {
         // Any RouteFragmentResultBase can be equal when compared through its getters.
         if (other instanceof RouteFragmentResultBase) {
            RouteFragmentResultBase that = (RouteFragmentResultBase)other;
            if (!this.route.equals(that.getRoute()) || this.legIndex != that.getLegIndex()) {
               equal = false;
            }

            return equal;
         }

         equal = false;
      }

      return equal;
   }

   @Override
   public final int hashCode() {
      // legIndex is XORed in unchanged: a route hash h and leg 2 give ((h ^ 1000003) * 1000003) ^
      // 2, with int overflow wrapping.
      return (this.route.hashCode() ^ 1000003) * 1000003 ^ this.legIndex;
   }
}
