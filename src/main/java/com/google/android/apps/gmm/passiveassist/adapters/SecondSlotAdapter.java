/*
 * Adapts the profile's schedules list, whose AreaEntry items pair an AreaInfo payload with a
 * timestamp, to the ContentAdapter calls. A payload comes from a route guidance's route info
 * through extractPayload, and addEntry inserts it at index 0, so the list runs from newest to
 * oldest. getTimestamp, getPayload and removeAt address entries by that index, and clear empties
 * the list. Both type methods read the AreaInfo count field through ContextFlags.valueAt, with 0
 * reported as FIRST_FLAG. setFlag, getProtoCount and getGeometry tie this slot to option14,
 * metric08 and the AreaInfo location, and the stateless INSTANCE is shared.
 */
package com.google.android.apps.gmm.passiveassist.adapters;

import com.google.ag.bk;
import com.google.ag.br;
import com.google.ag.df;
import com.google.android.apps.gmm.passiveassist.proto.AreaEntry;
import com.google.android.apps.gmm.passiveassist.proto.AreaEntryBuilder;
import com.google.android.apps.gmm.passiveassist.proto.PassiveAssistProfile;
import com.google.android.apps.gmm.passiveassist.proto.PassiveAssistProfileBuilder;
import com.google.android.apps.gmm.passiveassist.proto.PassiveAssistProfileOrBuilder;
import com.google.maps.content.ContentSettings;
import com.google.maps.content.ContentSettingsBuilder;
import com.google.maps.content.ContextFlags;
import com.google.maps.routing.summary.TripPlan;
import com.google.au.proto.AreaInfo;
import com.google.au.proto.MetricsRecord;
import com.google.au.proto.RouteGuidanceOrBuilder;

final class SecondSlotAdapter implements ContentAdapter {
   public static final SecondSlotAdapter INSTANCE = new SecondSlotAdapter();

   @Override
   public final int getCount(PassiveAssistProfileOrBuilder profile) {
      return profile.getScheduleCount();
   }

   @Override
   public final int getProtoCount(MetricsRecord record) {
      // metric08 is this slot's record count, one of the metric07 to metric12 fields that the
      // adapters split between them.
      return record.metric08;
   }

   @Override
   public final long getTimestamp(PassiveAssistProfileOrBuilder profile, int index) {
      // Reads by the same newest-first index: with [t=9, t=5], index 0 gives 9.
      return profile.getSchedule(index).timestamp;
   }

   @Override
   public final void removeAt(PassiveAssistProfileBuilder builder, int index) {
      builder.G();
      PassiveAssistProfile profile = (PassiveAssistProfile)builder.b_3;
      // Before the removal the list goes through the a()/bk.a guard, matching addEntry.
      if (!profile.schedules.a()) {
         profile.schedules = bk.a(profile.schedules);
      }

      // Every entry after index moves down one: removing 0 from [t=9, t=5] leaves t=5 at index 0.
      profile.schedules.remove(index);
   }

   @Override
   public final void clear(PassiveAssistProfileBuilder builder) {
      // Replaces schedules only; the profile's other slot lists are left intact.
      builder.G();
      ((PassiveAssistProfile)builder.b_3).schedules = PassiveAssistProfile.emptyList();
   }

   @Override
   public final void setFlag(ContentSettingsBuilder builder) {
      builder.G();
      ContentSettings settings = (ContentSettings)builder.b_3;
      int bits = settings.bitField0;
      settings.option14 = true;
      // 32 is bit 5, the presence bit paired with option14. Each adapter sets a different bit.
      settings.bitField0 = bits | 32;
   }

   @Override
   public final TripPlan getGeometry(df payload) {
      // The payload must be an AreaInfo; a missing location returns TripPlan.DEFAULT_INSTANCE,
      // never null.
      TripPlan tripPlan = ((AreaInfo)payload).location;
      if (tripPlan == null) {
         tripPlan = TripPlan.DEFAULT_INSTANCE;
      }

      return tripPlan;
   }

   @Override
   public final void addEntry(PassiveAssistProfileBuilder builder, df payload, long timestamp) {
      AreaInfo areaInfo = (AreaInfo)payload;
      AreaEntryBuilder entryBuilder = (AreaEntryBuilder)AreaEntry.DEFAULT_INSTANCE.a(br.e, null);
      entryBuilder.G();
      AreaEntry entry = (AreaEntry)entryBuilder.b_3;
      // A null payload throws here, before the profile builder is reached, so schedules stays as
      // it was.
      if (areaInfo == null) {
         throw new NullPointerException();
      } else {
         // Bit 2 marks areaInfo as present and bit 1 marks timestamp, so each stored entry
         // carries both.
         int bits = entry.bitField0;
         entry.areaInfo = areaInfo;
         entry.bitField0 = bits | 2;
         entryBuilder.G();
         AreaEntry timedEntry = (AreaEntry)entryBuilder.b_3;
         bits = timedEntry.bitField0;
         timedEntry.timestamp = timestamp;
         timedEntry.bitField0 = bits | 1;
         // The entry that L() returns, holding both the areaInfo and the timestamp, is what is
         // stored.
         timedEntry = (AreaEntry)entryBuilder.L();
         builder.G();
         PassiveAssistProfile profile = (PassiveAssistProfile)builder.b_3;
         if (timedEntry == null) {
            throw new NullPointerException();
         } else {
            if (!profile.schedules.a()) {
               profile.schedules = bk.a(profile.schedules);
            }

            // A front insert moves every older entry up one index: adding t=9 to [t=5] gives [t=9,
            // t=5].
            profile.schedules.add(0, timedEntry);
         }
      }
   }

   @Override
   public final df extractPayload(RouteGuidanceOrBuilder guidance) {
      // Both this and getTypeFromPayload go through getRouteInfo, so they classify the same
      // object.
      return guidance.getRouteInfo();
   }

   @Override
   public final df getPayload(PassiveAssistProfileOrBuilder profile, int index) {
      AreaInfo areaInfo = profile.getSchedule(index).areaInfo;
      // An entry without areaInfo yields the default instance, not null.
      if (areaInfo == null) {
         areaInfo = AreaInfo.DEFAULT_INSTANCE;
      }

      return areaInfo;
   }

   @Override
   public final int getTypeFromPayload(RouteGuidanceOrBuilder guidance) {
      int type = ContextFlags.valueAt(guidance.getRouteInfo().count);
      // 0 is reported as FIRST_FLAG. This reads count just as getType does, so a payload from
      // extractPayload keeps its type once stored.
      if (type == 0) {
         type = ContextFlags.FIRST_FLAG;
      }

      return type;
   }

   @Override
   public final int getType(df payload) {
      // An AreaInfo read back through getPayload, including the default instance for an entry that
      // lacks one, is typed by count in the same way.
      int type = ContextFlags.valueAt(((AreaInfo)payload).count);
      if (type == 0) {
         type = ContextFlags.FIRST_FLAG;
      }

      return type;
   }
}
