/*
 * Adapts the profile's hints list to the ContentAdapter calls. Each PlaceHint holds a TransitRoute
 * in placeDetail and a timestamp, with their presence bits kept in the sequence field.
 * extractPayload takes the transit info from a route guidance, addEntry prepends it to hints, and
 * the index methods read, remove or clear hints in that newest-first order. Both type methods map
 * the segmentCount field through ContextFlags.valueAt, turning 0 into FIRST_FLAG. setFlag,
 * getProtoCount and getGeometry bind the slot to option15, metric09 and the route's routeSummary,
 * and the stateless INSTANCE is shared.
 */
package com.google.android.apps.gmm.passiveassist.adapters;

import com.google.ag.bk;
import com.google.ag.br;
import com.google.ag.df;
import com.google.android.apps.gmm.passiveassist.proto.PassiveAssistProfile;
import com.google.android.apps.gmm.passiveassist.proto.PassiveAssistProfileBuilder;
import com.google.android.apps.gmm.passiveassist.proto.PassiveAssistProfileOrBuilder;
import com.google.android.apps.gmm.passiveassist.proto.PlaceHint;
import com.google.android.apps.gmm.passiveassist.proto.PlaceHintBuilder;
import com.google.maps.entity.TransitRoute;
import com.google.maps.content.ContentSettings;
import com.google.maps.content.ContentSettingsBuilder;
import com.google.maps.content.ContextFlags;
import com.google.maps.routing.summary.TripPlan;
import com.google.au.proto.MetricsRecord;
import com.google.au.proto.RouteGuidanceOrBuilder;

final class ThirdSlotAdapter implements ContentAdapter {
   public static final ThirdSlotAdapter INSTANCE = new ThirdSlotAdapter();

   @Override
   public final int getCount(PassiveAssistProfileOrBuilder profile) {
      return profile.getHintCount();
   }

   @Override
   public final int getProtoCount(MetricsRecord record) {
      // metric09 is this slot's count in a MetricsRecord; each sibling adapter reads a different
      // metric field.
      return record.metric09;
   }

   @Override
   public final long getTimestamp(PassiveAssistProfileOrBuilder profile, int index) {
      // index counts from the newest hint: after adding t=5 and then t=9, index 1 gives 5.
      return profile.getHint(index).timestamp;
   }

   @Override
   public final void removeAt(PassiveAssistProfileBuilder builder, int index) {
      builder.G();
      PassiveAssistProfile profile = (PassiveAssistProfile)builder.b_3;
      // Removal and the insert in addEntry both pass the a()/bk.a guard first.
      if (!profile.hints.a()) {
         profile.hints = bk.a(profile.hints);
      }

      // Later hints shift down one place, so any index held past this call may point to a
      // different hint.
      profile.hints.remove(index);
   }

   @Override
   public final void clear(PassiveAssistProfileBuilder builder) {
      // Only hints is reset; the other slot lists keep their entries.
      builder.G();
      ((PassiveAssistProfile)builder.b_3).hints = PassiveAssistProfile.emptyList();
   }

   @Override
   public final void setFlag(ContentSettingsBuilder builder) {
      builder.G();
      ContentSettings settings = (ContentSettings)builder.b_3;
      int bits = settings.bitField0;
      settings.option15 = true;
      // 64 is bit 6, the presence bit paired with option15. Each adapter sets a different bit.
      settings.bitField0 = bits | 64;
   }

   @Override
   public final TripPlan getGeometry(df payload) {
      // The payload must be a TransitRoute; a missing routeSummary returns
      // TripPlan.DEFAULT_INSTANCE instead of null.
      TripPlan tripPlan = ((TransitRoute)payload).routeSummary;
      if (tripPlan == null) {
         tripPlan = TripPlan.DEFAULT_INSTANCE;
      }

      return tripPlan;
   }

   @Override
   public final void addEntry(PassiveAssistProfileBuilder builder, df payload, long timestamp) {
      TransitRoute route = (TransitRoute)payload;
      PlaceHintBuilder hintBuilder = (PlaceHintBuilder)PlaceHint.DEFAULT_INSTANCE.a(br.e, null);
      hintBuilder.G();
      PlaceHint hint = (PlaceHint)hintBuilder.b_3;
      // A null route throws before the profile builder is touched, so hints stays unchanged.
      if (route == null) {
         throw new NullPointerException();
      } else {
         // Bit 2 of sequence marks placeDetail as present and bit 1 marks timestamp.
         int bits = hint.sequence;
         hint.placeDetail = route;
         hint.sequence = bits | 2;
         hintBuilder.G();
         PlaceHint timedHint = (PlaceHint)hintBuilder.b_3;
         bits = timedHint.sequence;
         timedHint.timestamp = timestamp;
         timedHint.sequence = bits | 1;
         // The hint from L() holds both placeDetail and timestamp, and that is what is stored.
         timedHint = (PlaceHint)hintBuilder.L();
         builder.G();
         PassiveAssistProfile profile = (PassiveAssistProfile)builder.b_3;
         if (timedHint == null) {
            throw new NullPointerException();
         } else {
            if (!profile.hints.a()) {
               profile.hints = bk.a(profile.hints);
            }

            // A front insert keeps hints newest first: adding t=9 to [t=5] gives [t=9, t=5].
            profile.hints.add(0, timedHint);
         }
      }
   }

   @Override
   public final df extractPayload(RouteGuidanceOrBuilder guidance) {
      // The returned TransitRoute is the payload addEntry stores in placeDetail.
      return guidance.getTransitInfo();
   }

   @Override
   public final df getPayload(PassiveAssistProfileOrBuilder profile, int index) {
      TransitRoute route = profile.getHint(index).placeDetail;
      // A hint without placeDetail yields the default instance, not null.
      if (route == null) {
         route = TransitRoute.DEFAULT_INSTANCE;
      }

      return route;
   }

   @Override
   public final int getTypeFromPayload(RouteGuidanceOrBuilder guidance) {
      int type = ContextFlags.valueAt(guidance.getTransitInfo().segmentCount);
      // 0 is reported as FIRST_FLAG. This reads segmentCount just as getType does, so a payload
      // from extractPayload keeps its type once stored.
      if (type == 0) {
         type = ContextFlags.FIRST_FLAG;
      }

      return type;
   }

   @Override
   public final int getType(df payload) {
      // A hint stored without placeDetail reads back as TransitRoute.DEFAULT_INSTANCE, and its
      // segmentCount then sets the type.
      int type = ContextFlags.valueAt(((TransitRoute)payload).segmentCount);
      if (type == 0) {
         type = ContextFlags.FIRST_FLAG;
      }

      return type;
   }
}
