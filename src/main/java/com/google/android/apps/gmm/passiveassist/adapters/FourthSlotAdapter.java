/*
 * Adapts the profile's places list, whose BoundsEntry items pair a Bounds payload with a
 * timestamp, to the ContentAdapter calls. extractPayload pulls the bounds info from a route
 * guidance, addEntry pushes it to the front of places, and the index-based readers and removers
 * address that same list. getType and getTypeFromPayload both read contextFlags and map a 0 result
 * to FIRST_FLAG. setFlag is the one adapter here that records its presence in bitField1 rather
 * than bitField0; the slot's count is metric10, and its geometry is the Bounds tripPlan.
 */
package com.google.android.apps.gmm.passiveassist.adapters;

import com.google.ag.bk;
import com.google.ag.br;
import com.google.ag.df;
import com.google.android.apps.gmm.passiveassist.proto.BoundsEntry;
import com.google.android.apps.gmm.passiveassist.proto.BoundsEntryBuilder;
import com.google.android.apps.gmm.passiveassist.proto.PassiveAssistProfile;
import com.google.android.apps.gmm.passiveassist.proto.PassiveAssistProfileBuilder;
import com.google.android.apps.gmm.passiveassist.proto.PassiveAssistProfileOrBuilder;
import com.google.maps.content.ContentSettings;
import com.google.maps.content.ContentSettingsBuilder;
import com.google.maps.content.ContextFlags;
import com.google.maps.routing.summary.TripPlan;
import com.google.au.proto.Bounds;
import com.google.au.proto.MetricsRecord;
import com.google.au.proto.RouteGuidanceOrBuilder;

final class FourthSlotAdapter implements ContentAdapter {
   public static final FourthSlotAdapter INSTANCE = new FourthSlotAdapter();

   @Override
   public final int getCount(PassiveAssistProfileOrBuilder profile) {
      return profile.getPlaceCount();
   }

   @Override
   public final int getProtoCount(MetricsRecord record) {
      // metric10 is this slot's count field in the record; the others use metric07 to metric12.
      return record.metric10;
   }

   @Override
   public final long getTimestamp(PassiveAssistProfileOrBuilder profile, int index) {
      // index 0 is the latest entry added, because addEntry always inserts at the front.
      return profile.getPlace(index).timestamp;
   }

   @Override
   public final void removeAt(PassiveAssistProfileBuilder builder, int index) {
      builder.G();
      PassiveAssistProfile profile = (PassiveAssistProfile)builder.b_3;
      // The list passes the a()/bk.a guard before removal, exactly as before the insert in
      // addEntry.
      if (!profile.places.a()) {
         profile.places = bk.a(profile.places);
      }

      // Removing index i moves entries i+1 onward down by one: from [t=9, t=7, t=5], removing 1
      // leaves [t=9, t=5].
      profile.places.remove(index);
   }

   @Override
   public final void clear(PassiveAssistProfileBuilder builder) {
      // Only places is reset; the other slot lists stay as they are.
      builder.G();
      ((PassiveAssistProfile)builder.b_3).places = PassiveAssistProfile.emptyList();
   }

   @Override
   public final void setFlag(ContentSettingsBuilder builder) {
      builder.G();
      ContentSettings settings = (ContentSettings)builder.b_3;
      int bits = settings.bitField1;
      settings.option16 = true;
      // Unlike the other adapters, this presence bit for option16 lives in bitField1, as its
      // lowest bit, value 1.
      settings.bitField1 = bits | 1;
   }

   @Override
   public final TripPlan getGeometry(df payload) {
      // The payload must be Bounds; a missing tripPlan yields TripPlan.DEFAULT_INSTANCE instead of
      // null.
      TripPlan tripPlan = ((Bounds)payload).tripPlan;
      if (tripPlan == null) {
         tripPlan = TripPlan.DEFAULT_INSTANCE;
      }

      return tripPlan;
   }

   @Override
   public final void addEntry(PassiveAssistProfileBuilder builder, df payload, long timestamp) {
      Bounds bounds = (Bounds)payload;
      BoundsEntryBuilder entryBuilder = (BoundsEntryBuilder)BoundsEntry.DEFAULT_INSTANCE.a(br.e, null);
      entryBuilder.G();
      BoundsEntry entry = (BoundsEntry)entryBuilder.b_3;
      // A null payload throws before the profile builder is touched, leaving places unchanged.
      if (bounds == null) {
         throw new NullPointerException();
      } else {
         // Bit 2 marks bounds as present and bit 1 marks timestamp, so each stored entry carries
         // both.
         int bits = entry.bitField0;
         entry.bounds = bounds;
         entry.bitField0 = bits | 2;
         entryBuilder.G();
         BoundsEntry timedEntry = (BoundsEntry)entryBuilder.b_3;
         bits = timedEntry.bitField0;
         timedEntry.timestamp = timestamp;
         timedEntry.bitField0 = bits | 1;
         // The entry from L() carries both the bounds and the timestamp set just above, and it is
         // the one stored.
         timedEntry = (BoundsEntry)entryBuilder.L();
         builder.G();
         PassiveAssistProfile profile = (PassiveAssistProfile)builder.b_3;
         if (timedEntry == null) {
            throw new NullPointerException();
         } else {
            if (!profile.places.a()) {
               profile.places = bk.a(profile.places);
            }

            // The front insert keeps places newest first and moves each earlier entry up one
            // index.
            profile.places.add(0, timedEntry);
         }
      }
   }

   @Override
   public final df extractPayload(RouteGuidanceOrBuilder guidance) {
      // Both this and getTypeFromPayload read the guidance through getBoundsInfo.
      return guidance.getBoundsInfo();
   }

   @Override
   public final df getPayload(PassiveAssistProfileOrBuilder profile, int index) {
      Bounds bounds = profile.getPlace(index).bounds;
      // An entry without bounds yields the default instance, not null.
      if (bounds == null) {
         bounds = Bounds.DEFAULT_INSTANCE;
      }

      return bounds;
   }

   @Override
   public final int getTypeFromPayload(RouteGuidanceOrBuilder guidance) {
      // 0 becomes FIRST_FLAG, the same as in getType, so a payload keeps its type after it is
      // stored.
      int type = ContextFlags.valueAt(guidance.getBoundsInfo().contextFlags);
      if (type == 0) {
         type = ContextFlags.FIRST_FLAG;
      }

      return type;
   }

   @Override
   public final int getType(df payload) {
      // An entry stored without bounds reads back as Bounds.DEFAULT_INSTANCE, and its contextFlags
      // then sets the type.
      int type = ContextFlags.valueAt(((Bounds)payload).contextFlags);
      if (type == 0) {
         type = ContextFlags.FIRST_FLAG;
      }

      return type;
   }
}
