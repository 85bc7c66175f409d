/*
 * Value that carries what the station picker returns: a transit station that may be null, whether
 * it is the start station, and the leg index. equals, hashCode and toString all handle a null
 * station: it equals only another null station, hashes to 0, and prints as "null".
 */
package com.google.android.apps.gmm.directions.commute.setup;

import com.google.maps.proto.TileDetails;
import com.google.proto.ProtoMessage;

import javax.annotation.Nullable;

final class StationPickerResult extends StationPickerResultBase {
   private final TileDetails transitStation;
   private final boolean isStartStation;
   private final int legIndex;

   /**
    * There is no null check, because a null transitStation is allowed.
    */
   StationPickerResult(@Nullable TileDetails transitStation, boolean isStartStation, int legIndex) {
      this.transitStation = transitStation;
      this.isStartStation = isStartStation;
      this.legIndex = legIndex;
   }

   @Override
   @Nullable
   public final TileDetails getTransitStation() {
      return this.transitStation;
   }

   @Override
   public final boolean isStartStation() {
      return this.isStartStation;
   }

   @Override
   public final int getLegIndex() {
      return this.legIndex;
   }

   @Override
   public final String toString() {
      String stationText = String.valueOf(this.transitStation);
      boolean startStation = this.isStartStation;
      int leg = this.legIndex;
      StringBuilder builder = new StringBuilder(String.valueOf(stationText).length() + 93);
      builder.append("StationPickerSetupFragmentResult{transitStation=");
      builder.append(stationText);
      builder.append(", isStartStation=");
      builder.append(startStation);
      builder.append(", legIndex=");
      builder.append(leg);
      builder.append("}");
      return builder.toString();
   }

   @Override
   public final boolean equals(Object other) {
      boolean equal = true;
      if (other != this) {
         if (other instanceof StationPickerResultBase) {
            StationPickerResultBase that = (StationPickerResultBase)other;
            ProtoMessage station = this.transitStation;
            // The labeled block is left by break when the stations match, either both null or
            // equal. Falling out of it returns false at once, without comparing the other fields.
            stationCheck: {
               if (station == null) {
                  if (that.getTransitStation() == null) {
                     break stationCheck;
                  }
               } else if (station.equals(that.getTransitStation())) {
                  break stationCheck;
               }

               boolean stationsEqual = false;
               return stationsEqual;
            }

            // Once the stations match, the start flag and the leg index must match as well.
            if (this.isStartStation != that.isStartStation() || this.legIndex != that.getLegIndex()) {
               equal = false;
            }
         } else {
            equal = false;
         }

         return equal;
      } else {
         return equal;
      }
   }

   @Override
   public final int hashCode() {
      ProtoMessage station = this.transitStation;
      int stationHash;
      if (station == null) {
         stationHash = 0;
      } else {
         stationHash = station.hashCode();
      }

      int startHash;
      if (this.isStartStation) {
         // 1231 and 1237 are the values Boolean.hashCode returns for true and false.
         startHash = 1231;
      } else {
         startHash = 1237;
      }

      // Each step multiplies by 1000003 and XORs in the next field. A null station, start true and
      // leg 0 give ((0 ^ 1000003) * 1000003 ^ 1231) * 1000003 ^ 0, with int overflow wrapping.
      return ((stationHash ^ 1000003) * 1000003 ^ startHash) * 1000003 ^ this.legIndex;
   }
}
