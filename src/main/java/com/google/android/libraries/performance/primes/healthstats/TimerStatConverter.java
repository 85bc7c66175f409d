/*
 * Adapts Android TimerStat values to Record2 messages for the StatsConverter base, passing
 * conversion and subtraction to HealthStatsConverter and keying messages by their StatName.
 */
package com.google.android.libraries.performance.primes.healthstats;

import android.os.health.TimerStat;

import app.messages.Record2;
import app.proto.metrics.health.messages.StatName;

import com.google.ag.df;

final class TimerStatConverter extends StatsConverter {
   public static final TimerStatConverter INSTANCE = new TimerStatConverter();

   private TimerStatConverter() {
   }

   // Uses the name when it is set, otherwise the hex form of the numeric id.
   @Override
   final String getKey(df message) {
      Record2 record = (Record2) message;
      StatName source = record.source;
      if(source == null) {
         source = StatName.DEFAULT_INSTANCE;
      }

      String key;
      // Bit 2 of fieldFlags marks the name as present; without it, an expiry of 255 gives the key
      // ff.
      if((source.fieldFlags & 2) != 2) {
         key = Long.toHexString(source.expiry);
      } else {
         key = source.value;
      }

      return key;
   }

   @Override
   final df merge(df first, df second) {
      // Whatever subtractTimers returns is used directly, and mergeLists drops a null result.
      return HealthStatsConverter.subtractTimers((Record2) first, (Record2) second);
   }

   @Override
   final df fromEntry(String name, Object value) {
      // The value is cast to TimerStat, so the map given to fromMap must hold TimerStat values.
      return HealthStatsConverter.toTimerProto(name, (TimerStat) value);
   }
}
