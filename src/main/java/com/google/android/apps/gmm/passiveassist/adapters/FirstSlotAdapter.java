/*
 * Adapts the profile's tasks list to the ContentAdapter calls. Each entry wraps a TimingInfo
 * payload with a timestamp. extractPayload takes the timing from a route guidance, addEntry stores
 * it at index 0, and getTimestamp, getPayload, removeAt and clear work on the same list by index.
 * Both type methods map the contextFlags field through ContextFlags.valueAt, with 0 reported as
 * FIRST_FLAG, so a payload has one type whether it is fresh or stored. setFlag, getProtoCount and
 * getGeometry bind the slot to option13, metric07 and the payload's tripPlan, and the stateless
 * INSTANCE is shared.
 */
package com.google.android.apps.gmm.passiveassist.adapters;

import com.google.ag.bk;
import com.google.ag.br;
import com.google.ag.df;
import com.google.android.apps.gmm.passiveassist.proto.PassiveAssistProfile;
import com.google.android.apps.gmm.passiveassist.proto.PassiveAssistProfileBuilder;
import com.google.android.apps.gmm.passiveassist.proto.PassiveAssistProfileOrBuilder;
import com.google.android.apps.gmm.passiveassist.proto.TimingEntry;
import com.google.android.apps.gmm.passiveassist.proto.TimingEntryBuilder;
import com.google.maps.content.ContentSettings;
import com.google.maps.content.ContentSettingsBuilder;
import com.google.maps.content.ContextFlags;
import com.google.maps.routing.summary.TripPlan;
import com.google.au.proto.MetricsRecord;
import com.google.au.proto.RouteGuidanceOrBuilder;
import com.google.au.proto.TimingInfo;

final class FirstSlotAdapter implements ContentAdapter {
   public static final FirstSlotAdapter INSTANCE = new FirstSlotAdapter();

   @Override
   public final int getCount(PassiveAssistProfileOrBuilder profile) {
      return profile.getTaskCount();
   }

   @Override
   public final int getProtoCount(MetricsRecord record) {
      // metric07 is this slot's count in a MetricsRecord; each sibling adapter reads its own
      // metric field.
      return record.metric07;
   }

   @Override
   public final long getTimestamp(PassiveAssistProfileOrBuilder profile, int index) {
      // index uses the same numbering addEntry creates, newest first: with timestamps [9, 5]
      // stored, index 1 returns 5.
      return profile.getTask(index).timestamp;
   }

   @Override
   public final void removeAt(PassiveAssistProfileBuilder builder, int index) {
      builder.G();
      PassiveAssistProfile profile = (PassiveAssistProfile)builder.b_3;
      // The same a()/bk.a guard runs before every write to tasks here and in addEntry.
      if (!profile.tasks.a()) {
         profile.tasks = bk.a(profile.tasks);
      }

      // Later entries shift down one place, so removing several by index is easiest from the
      // highest index down.
      profile.tasks.remove(index);
   }

   @Override
   public final void clear(PassiveAssistProfileBuilder builder) {
      // Drops every task entry at once; the other slot lists in the profile keep their entries.
      builder.G();
      ((PassiveAssistProfile)builder.b_3).tasks = PassiveAssistProfile.emptyList();
   }

   @Override
   public final void setFlag(ContentSettingsBuilder builder) {
      builder.G();
      ContentSettings settings = (ContentSettings)builder.b_3;
      int bits = settings.bitField0;
      settings.option13 = true;
      // 16 is bit 4, the presence bit paired with option13. Each adapter sets a different bit.
      settings.bitField0 = bits | 16;
   }

   @Override
   public final TripPlan getGeometry(df payload) {
      // Casts to TimingInfo, so only payloads from this adapter fit; a null tripPlan yields
      // TripPlan.DEFAULT_INSTANCE.
      TripPlan tripPlan = ((TimingInfo)payload).tripPlan;
      if (tripPlan == null) {
         tripPlan = TripPlan.DEFAULT_INSTANCE;
      }

      return tripPlan;
   }

   @Override
   public final void addEntry(PassiveAssistProfileBuilder builder, df payload, long timestamp) {
      TimingInfo timingInfo = (TimingInfo)payload;
      TimingEntryBuilder entryBuilder = (TimingEntryBuilder)TimingEntry.DEFAULT_INSTANCE.a(br.e, null);
      entryBuilder.G();
      TimingEntry entry = (TimingEntry)entryBuilder.b_3;
      // Checked before the profile builder is touched, so a null payload leaves tasks as it was.
      if (timingInfo == null) {
         throw new NullPointerException();
      } else {
         // Bit 2 marks timingInfo as present and bit 1 marks timestamp, so each stored entry
         // carries both.
         int bits = entry.bitField0;
         entry.timingInfo = timingInfo;
         entry.bitField0 = bits | 2;
         entryBuilder.G();
         TimingEntry timedEntry = (TimingEntry)entryBuilder.b_3;
         bits = timedEntry.bitField0;
         timedEntry.timestamp = timestamp;
         timedEntry.bitField0 = bits | 1;
         // The timing and timestamp are both set on the builder before L() gives the entry that is
         // stored.
         timedEntry = (TimingEntry)entryBuilder.L();
         builder.G();
         PassiveAssistProfile profile = (PassiveAssistProfile)builder.b_3;
         if (timedEntry == null) {
            throw new NullPointerException();
         } else {
            if (!profile.tasks.a()) {
               profile.tasks = bk.a(profile.tasks);
            }

            // Index 0 holds the newest entry: adding t=9 to [t=5] gives [t=9, t=5], and the old
            // entry's index grows from 0 to 1.
            profile.tasks.add(0, timedEntry);
         }
      }
   }

   @Override
   public final df extractPayload(RouteGuidanceOrBuilder guidance) {
      // The payload returned here is what getTypeFromPayload classifies, and it is the value a
      // caller can pass to addEntry.
      return guidance.getTiming();
   }

   @Override
   public final df getPayload(PassiveAssistProfileOrBuilder profile, int index) {
      // An entry without timingInfo yields the default instance, not null.
      TimingInfo timingInfo = profile.getTask(index).timingInfo;
      if (timingInfo == null) {
         timingInfo = TimingInfo.DEFAULT_INSTANCE;
      }

      return timingInfo;
   }

   @Override
   public final int getTypeFromPayload(RouteGuidanceOrBuilder guidance) {
      // A result of 0 is reported as FIRST_FLAG; getType maps contextFlags the same way, so
      // extracted and stored payloads agree.
      int type = ContextFlags.valueAt(guidance.getTiming().contextFlags);
      if (type == 0) {
         type = ContextFlags.FIRST_FLAG;
      }

      return type;
   }

   @Override
   public final int getType(df payload) {
      // A TimingInfo read back from getPayload, including the default instance for an entry that
      // lacks one, goes through the same 0 to FIRST_FLAG mapping.
      int type = ContextFlags.valueAt(((TimingInfo)payload).contextFlags);
      if (type == 0) {
         type = ContextFlags.FIRST_FLAG;
      }

      return type;
   }
}
