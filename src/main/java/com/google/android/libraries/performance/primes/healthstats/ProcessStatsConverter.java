/*
 * Turns per-process HealthStats entries into Stats messages and reduces two snapshots of one entry
 * to their difference. fromEntry reads six long measurements under keys 30001 to 30006, and merge
 * subtracts them field by field through HealthStatsConverter.diffOrNull. Field presence is tracked
 * as bits of errorCount: 1 minLatency, 2 maxLatency, 4 latency, 8 bytesIn, 16 startTime, 32
 * bytesOut and 64 statName. mergeLists pairs messages by the statName value from getKey, and
 * messages that HealthStatsConverter.hasNoActivity rejects are returned as null so they are
 * dropped.
 */
package com.google.android.libraries.performance.primes.healthstats;

import android.os.health.HealthStats;

import app.proto.metrics.health.messages.StatName;
import app.messages.Stats;
import app.messages.StatsBuilder;

import com.google.ag.br;
import com.google.ag.df;

final class ProcessStatsConverter extends StatsConverter {
   /**
    * Shared instance; the private constructor prevents any others.
    */
   public static final ProcessStatsConverter INSTANCE = new ProcessStatsConverter();

   private ProcessStatsConverter() {
   }

   @Override
   final String getKey(df message) {
      StatName statName = ((Stats) message).statName;
      // Falls back to the default StatName, so a message without a name still yields a key rather
      // than throwing.
      if(statName == null) {
         statName = StatName.DEFAULT_INSTANCE;
      }

      return statName.value;
   }

   // Subtracts the previous snapshot from the current one; an entry without remaining activity becomes null.
   @Override
   final df merge(df first, df second) {
      Stats current = (Stats) first;
      Stats previous = (Stats) second;
      // When either snapshot is missing there is nothing to subtract, so the current message,
      // possibly null, is returned as it is.
      if(current != null && previous != null) {
         StatsBuilder builder = (StatsBuilder) Stats.DEFAULT_INSTANCE.a(br.e, null);
         StatName statName = current.statName;
         if(statName == null) {
            statName = StatName.DEFAULT_INSTANCE;
         }

         builder.G();
         Stats message = (Stats) builder.b_3;
         if(statName == null) {
            throw new NullPointerException();
         }

         // The name comes from the current message and bit 64 is set, which keeps the merged
         // message's key equal to the input key.
         message.statName = statName;
         message.errorCount |= 64;
         Long currentMinLatency;
         // A value goes to diffOrNull only when its bit is set; an unset field is passed as null,
         // so its stored default is not taken as a reading.
         if((current.errorCount & 1) != 0) {
            currentMinLatency = Long.valueOf(current.minLatency);
         } else {
            currentMinLatency = null;
         }

         Long previousMinLatency;
         if((previous.errorCount & 1) != 0) {
            previousMinLatency = Long.valueOf(previous.minLatency);
         } else {
            previousMinLatency = null;
         }

         // A null result from diffOrNull leaves the field unset and its bit clear in the merged
         // message.
         Long minLatency = HealthStatsConverter.diffOrNull(currentMinLatency, previousMinLatency);
         if(minLatency != null) {
            long value = minLatency;
            builder.G();
            Stats updated = (Stats) builder.b_3;
            updated.errorCount |= 1;
            updated.minLatency = value;
         }

         // maxLatency repeats the read, diff and write steps under bit 2, independently of the
         // other fields.
         Long currentMaxLatency;
         if((current.errorCount & 2) == 2) {
            currentMaxLatency = Long.valueOf(current.maxLatency);
         } else {
            currentMaxLatency = null;
         }

         Long previousMaxLatency;
         if((previous.errorCount & 2) == 2) {
            previousMaxLatency = Long.valueOf(previous.maxLatency);
         } else {
            previousMaxLatency = null;
         }

         Long maxLatency = HealthStatsConverter.diffOrNull(currentMaxLatency, previousMaxLatency);
         if(maxLatency != null) {
            long value = maxLatency;
            builder.G();
            Stats updated = (Stats) builder.b_3;
            updated.errorCount |= 2;
            updated.maxLatency = value;
         }

         // latency, bytesIn, startTime and bytesOut repeat the same steps under bits 4, 8, 16 and
         // 32, so one missing value never affects another field.
         Long currentLatency;
         if((current.errorCount & 4) == 4) {
            currentLatency = Long.valueOf(current.latency);
         } else {
            currentLatency = null;
         }

         Long previousLatency;
         if((previous.errorCount & 4) == 4) {
            previousLatency = Long.valueOf(previous.latency);
         } else {
            previousLatency = null;
         }

         Long latency = HealthStatsConverter.diffOrNull(currentLatency, previousLatency);
         if(latency != null) {
            long value = latency;
            builder.G();
            Stats updated = (Stats) builder.b_3;
            updated.errorCount |= 4;
            updated.latency = value;
         }

         Long currentBytesIn;
         if((current.errorCount & 8) == 8) {
            currentBytesIn = Long.valueOf(current.bytesIn);
         } else {
            currentBytesIn = null;
         }

         Long previousBytesIn;
         if((previous.errorCount & 8) == 8) {
            previousBytesIn = Long.valueOf(previous.bytesIn);
         } else {
            previousBytesIn = null;
         }

         Long bytesIn = HealthStatsConverter.diffOrNull(currentBytesIn, previousBytesIn);
         if(bytesIn != null) {
            long value = bytesIn;
            builder.G();
            Stats updated = (Stats) builder.b_3;
            updated.errorCount |= 8;
            updated.bytesIn = value;
         }

         // startTime is diffed like the counters, so the merged value is the difference between
         // the two stored values.
         Long currentStartTime;
         if((current.errorCount & 0x10) == 16) {
            currentStartTime = Long.valueOf(current.startTime);
         } else {
            currentStartTime = null;
         }

         Long previousStartTime;
         if((previous.errorCount & 0x10) == 16) {
            previousStartTime = Long.valueOf(previous.startTime);
         } else {
            previousStartTime = null;
         }

         Long startTime = HealthStatsConverter.diffOrNull(currentStartTime, previousStartTime);
         if(startTime != null) {
            long value = startTime;
            builder.G();
            Stats updated = (Stats) builder.b_3;
            updated.errorCount |= 16;
            updated.startTime = value;
         }

         Long currentBytesOut;
         if((current.errorCount & 32) == 32) {
            currentBytesOut = Long.valueOf(current.bytesOut);
         } else {
            currentBytesOut = null;
         }

         Long previousBytesOut;
         if((previous.errorCount & 32) == 32) {
            previousBytesOut = Long.valueOf(previous.bytesOut);
         } else {
            previousBytesOut = null;
         }

         Long bytesOut = HealthStatsConverter.diffOrNull(currentBytesOut, previousBytesOut);
         if(bytesOut != null) {
            long value = bytesOut;
            builder.G();
            Stats updated = (Stats) builder.b_3;
            updated.errorCount |= 32;
            updated.bytesOut = value;
         }

         // If hasNoActivity rejects the built delta, null is returned and mergeLists skips it.
         current = (Stats) builder.L();
         if(HealthStatsConverter.hasNoActivity(current)) {
            return null;
         }
      }

      return current;
   }

   @Override
   final df fromEntry(String name, Object value) {
      HealthStats stats = (HealthStats) value;
      StatsBuilder builder = (StatsBuilder) Stats.DEFAULT_INSTANCE.a(br.e, null);
      // Each of the six measurements is written only when getMeasurementOrNull returns a value, so
      // an absent measurement leaves its bit in errorCount clear.
      Long minLatency = HealthStatsConverter.getMeasurementOrNull(stats, 30001);
      if(minLatency != null) {
         long measurement = minLatency;
         builder.G();
         Stats message = (Stats) builder.b_3;
         message.errorCount |= 1;
         message.minLatency = measurement;
      }

      Long maxLatency = HealthStatsConverter.getMeasurementOrNull(stats, 30002);
      if(maxLatency != null) {
         long measurement = maxLatency;
         builder.G();
         Stats message = (Stats) builder.b_3;
         message.errorCount |= 2;
         message.maxLatency = measurement;
      }

      Long latency = HealthStatsConverter.getMeasurementOrNull(stats, 30003);
      if(latency != null) {
         long measurement = latency;
         builder.G();
         Stats message = (Stats) builder.b_3;
         message.errorCount |= 4;
         message.latency = measurement;
      }

      Long bytesIn = HealthStatsConverter.getMeasurementOrNull(stats, 30004);
      if(bytesIn != null) {
         long measurement = bytesIn;
         builder.G();
         Stats message = (Stats) builder.b_3;
         message.errorCount |= 8;
         message.bytesIn = measurement;
      }

      Long startTime = HealthStatsConverter.getMeasurementOrNull(stats, 30005);
      if(startTime != null) {
         long measurement = startTime;
         builder.G();
         Stats message = (Stats) builder.b_3;
         message.errorCount |= 16;
         message.startTime = measurement;
      }

      Long bytesOut = HealthStatsConverter.getMeasurementOrNull(stats, 30006);
      if(bytesOut != null) {
         long measurement = bytesOut;
         builder.G();
         Stats message = (Stats) builder.b_3;
         message.errorCount |= 32;
         message.bytesOut = measurement;
      }

      // If the name cannot be converted, statName stays unset and bit 64 stays clear, so getKey
      // falls back to the default StatName.
      StatName statName = HealthStatsConverter.toStatNameProto(name);
      if(statName != null) {
         builder.G();
         Stats message = (Stats) builder.b_3;
         if(statName == null) {
            throw new NullPointerException();
         }

         message.statName = statName;
         message.errorCount |= 64;
      }

      Stats result = (Stats) builder.L();
      // Entries rejected by hasNoActivity are returned as null, and fromMap does not add them.
      return HealthStatsConverter.hasNoActivity(result)?null:result;
   }
}
