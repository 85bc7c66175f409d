/*
 * Adapts the profile's fences list to the ContentAdapter calls. Each entry pairs a PlaceList
 * payload with a timestamp. Payloads come from a route guidance through extractPayload, addEntry
 * stores them at the front of the list, and getTimestamp, getPayload, removeAt and clear read or
 * drop them by index. getType and getTypeFromPayload both map the PlaceList kind field to a
 * ContextFlags value. setFlag, getProtoCount and getGeometry tie the slot to option17, metric11
 * and the payload's location, and since the class holds no state, the one INSTANCE serves every
 * caller.
 */
package com.google.android.apps.gmm.passiveassist.adapters;

import com.google.ag.bk;
import com.google.ag.br;
import com.google.ag.df;
import com.google.android.apps.gmm.passiveassist.proto.PassiveAssistProfile;
import com.google.android.apps.gmm.passiveassist.proto.PassiveAssistProfileBuilder;
import com.google.android.apps.gmm.passiveassist.proto.PassiveAssistProfileOrBuilder;
import com.google.android.apps.gmm.passiveassist.proto.PlaceListEntry;
import com.google.android.apps.gmm.passiveassist.proto.PlaceListEntryBuilder;
import com.google.maps.content.ContentSettings;
import com.google.maps.content.ContentSettingsBuilder;
import com.google.maps.content.ContextFlags;
import com.google.maps.routing.summary.TripPlan;
import com.google.au.proto.MetricsRecord;
import com.google.au.proto.PlaceList;
import com.google.au.proto.RouteGuidanceOrBuilder;

final class FifthSlotAdapter implements ContentAdapter {
   public static final FifthSlotAdapter INSTANCE = new FifthSlotAdapter();

   @Override
   public final int getCount(PassiveAssistProfileOrBuilder profile) {
      return profile.getFenceCount();
   }

   @Override
   public final int getProtoCount(MetricsRecord record) {
      // Reads metric11, the record-side count for this slot; the sibling adapters read metric07
      // through metric12, one per slot.
      return record.metric11;
   }

   @Override
   public final long getTimestamp(PassiveAssistProfileOrBuilder profile, int index) {
      // index counts from the front of fences, where addEntry puts the newest entry: after adding
      // t=5 and then t=9, index 0 gives 9 and index 1 gives 5.
      return profile.getFence(index).timestamp;
   }

   @Override
   public final void removeAt(PassiveAssistProfileBuilder builder, int index) {
      builder.G();
      PassiveAssistProfile profile = (PassiveAssistProfile)builder.b_3;
      // The list is swapped for bk.a(fences) when its a() check is false; addEntry runs the same
      // guard before its insert, so both writes go through it.
      if (!profile.fences.a()) {
         profile.fences = bk.a(profile.fences);
      }

      // Each later entry moves down one place: removing index 0 from [t=9, t=5] leaves t=5 at
      // index 0.
      profile.fences.remove(index);
   }

   @Override
   public final void clear(PassiveAssistProfileBuilder builder) {
      // Only fences is replaced; the profile's other slot lists are left as they are.
      builder.G();
      ((PassiveAssistProfile)builder.b_3).fences = PassiveAssistProfile.emptyList();
   }

   @Override
   public final void setFlag(ContentSettingsBuilder builder) {
      builder.G();
      ContentSettings settings = (ContentSettings)builder.b_3;
      int bits = settings.bitField0;
      settings.option17 = true;
      // 256 is bit 8, the presence bit paired with option17. Each adapter sets a different bit.
      settings.bitField0 = bits | 256;
   }

   @Override
   public final TripPlan getGeometry(df payload) {
      // The payload must be a PlaceList, as extractPayload and getPayload return; any other df
      // type fails this cast with ClassCastException.
      TripPlan tripPlan = ((PlaceList)payload).location;
      if (tripPlan == null) {
         tripPlan = TripPlan.DEFAULT_INSTANCE;
      }

      return tripPlan;
   }

   @Override
   public final void addEntry(PassiveAssistProfileBuilder builder, df payload, long timestamp) {
      PlaceList placeList = (PlaceList)payload;
      PlaceListEntryBuilder entryBuilder = (PlaceListEntryBuilder)PlaceListEntry.DEFAULT_INSTANCE.a(br.e, null);
      entryBuilder.G();
      PlaceListEntry entry = (PlaceListEntry)entryBuilder.b_3;
      // A null payload throws before the profile builder is touched, so fences is unchanged when
      // this fails.
      if (placeList == null) {
         throw new NullPointerException();
      } else {
         // Bit 2 marks placeList as present and bit 1 marks timestamp, so each stored entry
         // carries both.
         int bits = entry.bitField0;
         entry.placeList = placeList;
         entry.bitField0 = bits | 2;
         entryBuilder.G();
         PlaceListEntry timedEntry = (PlaceListEntry)entryBuilder.b_3;
         bits = timedEntry.bitField0;
         timedEntry.timestamp = timestamp;
         timedEntry.bitField0 = bits | 1;
         // The entry returned by L() is the one stored, and it is null-checked before the profile
         // is touched.
         timedEntry = (PlaceListEntry)entryBuilder.L();
         builder.G();
         PassiveAssistProfile profile = (PassiveAssistProfile)builder.b_3;
         if (timedEntry == null) {
            throw new NullPointerException();
         } else {
            if (!profile.fences.a()) {
               profile.fences = bk.a(profile.fences);
            }

            // Inserting at 0 keeps the newest add first and moves every stored entry up one index,
            // so an index taken before this call now points one entry earlier in time.
            profile.fences.add(0, timedEntry);
         }
      }
   }

   @Override
   public final df extractPayload(RouteGuidanceOrBuilder guidance) {
      // Returns the step info itself; getTypeFromPayload reads kind through the same getStepInfo
      // call.
      return guidance.getStepInfo();
   }

   @Override
   public final df getPayload(PassiveAssistProfileOrBuilder profile, int index) {
      PlaceList placeList = profile.getFence(index).placeList;
      // An entry without placeList yields the default instance, not null.
      if (placeList == null) {
         placeList = PlaceList.DEFAULT_INSTANCE;
      }

      return placeList;
   }

   @Override
   public final int getTypeFromPayload(RouteGuidanceOrBuilder guidance) {
      int type = ContextFlags.valueAt(guidance.getStepInfo().kind);
      // 0 is reported as FIRST_FLAG. This reads kind just as getType does, so a payload from
      // extractPayload keeps its type once stored.
      if (type == 0) {
         type = ContextFlags.FIRST_FLAG;
      }

      return type;
   }

   @Override
   public final int getType(df payload) {
      // A stored entry with no placeList comes back from getPayload as the default instance, so
      // that instance's kind decides the type here.
      int type = ContextFlags.valueAt(((PlaceList)payload).kind);
      if (type == 0) {
         type = ContextFlags.FIRST_FLAG;
      }

      return type;
   }
}
