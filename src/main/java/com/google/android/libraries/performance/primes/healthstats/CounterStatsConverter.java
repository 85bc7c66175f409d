/*
 * Turns HealthStats entries into Item2 messages and reduces two snapshots of the same entry to
 * their difference. StatsConverter.fromMap calls fromEntry once for each non-null value, and
 * mergeLists pairs current and previous messages by getKey, the StatName value, before calling
 * merge. Each message holds two int counters read from measurement keys 50001 and 50002, and marks
 * which fields are set as bits of index: 1 for weight, 2 for size and 4 for detail. Messages that
 * HealthStatsConverter.hasNoWakelockActivity rejects come back as null from both paths and are
 * left out of the lists.
 */
package com.google.android.libraries.performance.primes.healthstats;

import android.os.health.HealthStats;

import app.messages.Item2;
import app.messages.ItemBuilder2;
import app.proto.metrics.health.messages.StatName;

import com.google.ag.br;
import com.google.ag.df;

final class CounterStatsConverter extends StatsConverter {
   /**
    * Single shared instance; the constructor is private, so this field is the only way to obtain
    * the converter.
    */
   public static final CounterStatsConverter INSTANCE = new CounterStatsConverter();

   private CounterStatsConverter() {
   }

   @Override
   final String getKey(df message) {
      StatName detail = ((Item2) message).detail;
      // A message without detail falls back to the default StatName, so it still yields a key
      // instead of throwing a NullPointerException.
      if(detail == null) {
         detail = StatName.DEFAULT_INSTANCE;
      }

      return detail.value;
   }

   // Subtracts the previous counters from the current ones; an entry without remaining activity becomes null.
   @Override
   final df merge(df first, df second) {
      Item2 current = (Item2) first;
      Item2 previous = (Item2) second;
      // If either snapshot is missing, the current message is returned unchanged, which is null
      // when there is no current entry.
      if(current != null && previous != null) {
         ItemBuilder2 builder = (ItemBuilder2) Item2.DEFAULT_INSTANCE.a(br.e, null);
         StatName detail = current.detail;
         if(detail == null) {
            detail = StatName.DEFAULT_INSTANCE;
         }

         builder.G();
         Item2 message = (Item2) builder.b_3;
         if(detail == null) {
            throw new NullPointerException();
         }

         // The result always carries the current entry's name and sets bit 4, so getKey on the
         // merged message returns the same key as on the input.
         message.detail = detail;
         message.index |= 4;
         Integer weight;
         // A counter counts only when its bit is set; without the bit, the stored field value is
         // ignored.
         if((current.index & 1) != 0) {
            weight = current.weight;
         } else {
            weight = null;
         }

         Integer previousWeight;
         if((previous.index & 1) != 0) {
            previousWeight = previous.weight;
         } else {
            previousWeight = null;
         }

         // Example: weight 12 now and 5 before gives 7, while 5 and 5 gives 0, which becomes null
         // and leaves the field unset. A value present only on the current side is copied
         // unchanged, and one present only on the previous side leaves the field unset.
         if(weight != null && previousWeight != null) {
            int difference = weight.intValue() - previousWeight.intValue();
            if(difference != 0) {
               weight = difference;
            } else {
               weight = null;
            }
         }

         if(weight != null) {
            int value = weight;
            builder.G();
            Item2 updated = (Item2) builder.b_3;
            updated.index |= 1;
            updated.weight = value;
         }

         Integer size;
         if((current.index & 2) == 2) {
            size = current.size;
         } else {
            size = null;
         }

         Integer previousSize;
         if((previous.index & 2) == 2) {
            previousSize = previous.size;
         } else {
            previousSize = null;
         }

         // Size follows the same rule under bit 2: a zero difference drops the field, and a
         // current-only value is kept.
         if(size != null && previousSize != null) {
            int difference = size.intValue() - previousSize.intValue();
            if(difference != 0) {
               size = difference;
            } else {
               size = null;
            }
         }

         if(size != null) {
            int value = size;
            builder.G();
            Item2 updated = (Item2) builder.b_3;
            updated.index |= 2;
            updated.size = value;
         }

         // A delta that hasNoWakelockActivity rejects is returned as null, so mergeLists leaves it
         // out.
         current = (Item2) builder.L();
         if(HealthStatsConverter.hasNoWakelockActivity(current)) {
            return null;
         }
      }

      return current;
   }

   @Override
   final df fromEntry(String name, Object value) {
      HealthStats stats = (HealthStats) value;
      ItemBuilder2 builder = (ItemBuilder2) Item2.DEFAULT_INSTANCE.a(br.e, null);
      // The measurement is a long and intValue keeps only its low 32 bits.
      Long weightMeasurement = HealthStatsConverter.getMeasurementOrNull(stats, 50001);
      Integer weight;
      if(weightMeasurement != null) {
         weight = weightMeasurement.intValue();
      } else {
         weight = null;
      }

      if(weight != null) {
         int weightValue = weight;
         builder.G();
         Item2 message = (Item2) builder.b_3;
         message.index |= 1;
         message.weight = weightValue;
      }

      Long sizeMeasurement = HealthStatsConverter.getMeasurementOrNull(stats, 50002);
      Integer size;
      if(sizeMeasurement != null) {
         size = sizeMeasurement.intValue();
      } else {
         size = null;
      }

      if(size != null) {
         int sizeValue = size;
         builder.G();
         Item2 message = (Item2) builder.b_3;
         message.index |= 2;
         message.size = sizeValue;
      }

      // If the name cannot be converted, the message is built without detail and bit 4 stays
      // clear, so getKey falls back to the default StatName.
      StatName detail = HealthStatsConverter.toStatNameProto(name);
      if(detail != null) {
         builder.G();
         Item2 message = (Item2) builder.b_3;
         if(detail == null) {
            throw new NullPointerException();
         }

         message.detail = detail;
         message.index |= 4;
      }

      Item2 result = (Item2) builder.L();
      // Rejected messages become null, and fromMap does not add null results to its list.
      if(HealthStatsConverter.hasNoWakelockActivity(result)) {
         result = null;
      }

      return result;
   }
}
