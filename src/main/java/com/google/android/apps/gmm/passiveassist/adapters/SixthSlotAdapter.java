/*
 * Adapts the profile's venues list, whose ModelEntry items pair a ModelInfo payload with a
 * timestamp, to the ContentAdapter calls. extractPayload takes the route detail from a guidance,
 * addEntry stores it first in venues, and the index methods read, remove or clear entries in that
 * newest-first order. getType and getTypeFromPayload both map the ModelInfo level field through
 * ContextFlags.valueAt, turning 0 into FIRST_FLAG. setFlag marks option18, getProtoCount reads
 * metric12, and getGeometry returns the payload location, and the single stateless INSTANCE serves
 * all callers.
 */
package com.google.android.apps.gmm.passiveassist.adapters;

import com.google.ag.bk;
import com.google.ag.br;
import com.google.ag.df;
import com.google.android.apps.gmm.passiveassist.proto.ModelEntry;
import com.google.android.apps.gmm.passiveassist.proto.ModelEntryBuilder;
import com.google.android.apps.gmm.passiveassist.proto.PassiveAssistProfile;
import com.google.android.apps.gmm.passiveassist.proto.PassiveAssistProfileBuilder;
import com.google.android.apps.gmm.passiveassist.proto.PassiveAssistProfileOrBuilder;
import com.google.maps.content.ContentSettings;
import com.google.maps.content.ContentSettingsBuilder;
import com.google.maps.content.ContextFlags;
import com.google.maps.routing.summary.TripPlan;
import com.google.au.proto.MetricsRecord;
import com.google.au.proto.ModelInfo;
import com.google.au.proto.RouteGuidanceOrBuilder;

final class SixthSlotAdapter implements ContentAdapter {
   public static final SixthSlotAdapter INSTANCE = new SixthSlotAdapter();

   @Override
   public final int getCount(PassiveAssistProfileOrBuilder profile) {
      return profile.getVenueCount();
   }

   @Override
   public final int getProtoCount(MetricsRecord record) {
      // metric12 is this slot's count in the record, the last of the metric07 to metric12 fields
      // the adapters use.
      return record.metric12;
   }

   @Override
   public final long getTimestamp(PassiveAssistProfileOrBuilder profile, int index) {
      // index 0 is the most recent addEntry; older entries follow in the order they were added,
      // latest first.
      return profile.getVenue(index).timestamp;
   }

   @Override
   public final void removeAt(PassiveAssistProfileBuilder builder, int index) {
      builder.G();
      PassiveAssistProfile profile = (PassiveAssistProfile)builder.b_3;
      // The same a()/bk.a guard precedes both this removal and the insert in addEntry.
      if (!profile.venues.a()) {
         profile.venues = bk.a(profile.venues);
      }

      // Removal closes the gap: from [t=9, t=7, t=5], removing index 1 leaves [t=9, t=5].
      profile.venues.remove(index);
   }

   @Override
   public final void clear(PassiveAssistProfileBuilder builder) {
      // Empties venues only; no other slot list in the profile is touched.
      builder.G();
      ((PassiveAssistProfile)builder.b_3).venues = PassiveAssistProfile.emptyList();
   }

   @Override
   public final void setFlag(ContentSettingsBuilder builder) {
      builder.G();
      ContentSettings settings = (ContentSettings)builder.b_3;
      int bits = settings.bitField0;
      settings.option18 = true;
      // 512 is bit 9, the presence bit paired with option18. Each adapter sets a different bit.
      settings.bitField0 = bits | 512;
   }

   @Override
   public final TripPlan getGeometry(df payload) {
      // The payload must be a ModelInfo; another df type fails the cast with ClassCastException,
      // and a missing location returns TripPlan.DEFAULT_INSTANCE.
      TripPlan tripPlan = ((ModelInfo)payload).location;
      if (tripPlan == null) {
         tripPlan = TripPlan.DEFAULT_INSTANCE;
      }

      return tripPlan;
   }

   @Override
   public final void addEntry(PassiveAssistProfileBuilder builder, df payload, long timestamp) {
      ModelInfo modelInfo = (ModelInfo)payload;
      ModelEntryBuilder entryBuilder = (ModelEntryBuilder)ModelEntry.DEFAULT_INSTANCE.a(br.e, null);
      entryBuilder.G();
      ModelEntry entry = (ModelEntry)entryBuilder.b_3;
      // A null payload throws before the profile builder is touched, so venues is unchanged.
      if (modelInfo == null) {
         throw new NullPointerException();
      } else {
         // Bit 2 marks modelInfo as present and bit 1 marks timestamp, so each stored entry
         // carries both.
         int bits = entry.bitField0;
         entry.modelInfo = modelInfo;
         entry.bitField0 = bits | 2;
         entryBuilder.G();
         ModelEntry timedEntry = (ModelEntry)entryBuilder.b_3;
         bits = timedEntry.bitField0;
         timedEntry.timestamp = timestamp;
         timedEntry.bitField0 = bits | 1;
         // L() yields the entry carrying both fields set above, and that is the one stored.
         timedEntry = (ModelEntry)entryBuilder.L();
         builder.G();
         PassiveAssistProfile profile = (PassiveAssistProfile)builder.b_3;
         if (timedEntry == null) {
            throw new NullPointerException();
         } else {
            if (!profile.venues.a()) {
               profile.venues = bk.a(profile.venues);
            }

            // Each new entry goes to the front, so an index read before this call now names the
            // entry one place older.
            profile.venues.add(0, timedEntry);
         }
      }
   }

   @Override
   public final df extractPayload(RouteGuidanceOrBuilder guidance) {
      // getTypeFromPayload reads the same route detail, so the type it reports matches this
      // payload.
      return guidance.getRouteDetail();
   }

   @Override
   public final df getPayload(PassiveAssistProfileOrBuilder profile, int index) {
      ModelInfo modelInfo = profile.getVenue(index).modelInfo;
      // An entry without modelInfo yields the default instance, not null.
      if (modelInfo == null) {
         modelInfo = ModelInfo.DEFAULT_INSTANCE;
      }

      return modelInfo;
   }

   @Override
   public final int getTypeFromPayload(RouteGuidanceOrBuilder guidance) {
      int type = ContextFlags.valueAt(guidance.getRouteDetail().level);
      // 0 is reported as FIRST_FLAG. This reads level just as getType does, so a payload from
      // extractPayload keeps its type once stored.
      if (type == 0) {
         type = ContextFlags.FIRST_FLAG;
      }

      return type;
   }

   @Override
   public final int getType(df payload) {
      // A venue stored without a modelInfo reads back as ModelInfo.DEFAULT_INSTANCE, whose level
      // then decides the type here.
      int type = ContextFlags.valueAt(((ModelInfo)payload).level);
      if (type == 0) {
         type = ContextFlags.FIRST_FLAG;
      }

      return type;
   }
}
