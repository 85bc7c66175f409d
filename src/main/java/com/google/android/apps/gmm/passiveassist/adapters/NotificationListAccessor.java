/*
 * Adapts the intervals list of a PassiveAssistProfile, whose entries are AssistTriggerProto
 * messages pairing an ItemList payload with a timestamp, to the ContentAdapter operations. Reads
 * use the OrBuilder view, while removeAt, clear and addEntry call G() on the builder and then edit
 * the message held in b_3. An ItemList that extractPayload takes from a RouteGuidance's hints is
 * wrapped by addEntry and inserted at index 0, so index 0 holds the most recently added entry.
 */
package com.google.android.apps.gmm.passiveassist.adapters;

import com.google.ag.bk;
import com.google.ag.br;
import com.google.ag.df;
import com.google.android.apps.gmm.passiveassist.proto.AssistTriggerProto;
import com.google.android.apps.gmm.passiveassist.proto.AssistTriggerProtoBuilder;
import com.google.android.apps.gmm.passiveassist.proto.PassiveAssistProfile;
import com.google.android.apps.gmm.passiveassist.proto.PassiveAssistProfileBuilder;
import com.google.android.apps.gmm.passiveassist.proto.PassiveAssistProfileOrBuilder;
import com.google.au.proto.ItemList;
import com.google.au.proto.MetricsRecord;
import com.google.au.proto.RouteGuidanceOrBuilder;
import com.google.maps.content.ContentSettings;
import com.google.maps.content.ContentSettingsBuilder;
import com.google.maps.content.ContextFlags;
import com.google.maps.routing.summary.TripPlan;

final class NotificationListAccessor implements ContentAdapter {
   public static final NotificationListAccessor INSTANCE = new NotificationListAccessor();

   @Override
   public int getCount(PassiveAssistProfileOrBuilder profile) {
      return profile.getIntervalCount();
   }

   @Override
   public long getTimestamp(PassiveAssistProfileOrBuilder profile, int index) {
      // index must lie in 0..getCount()-1; position reflects insertion order, while the timestamp
      // is whatever addEntry was given.
      return profile.getInterval(index).timestampMillis;
   }

   @Override
   public void removeAt(PassiveAssistProfileBuilder builder, int index) {
      // copy-on-write before touching the message
      builder.G();
      PassiveAssistProfile profile = (PassiveAssistProfile)builder.b_3;
      if(!profile.intervals.a()) {
         profile.intervals = bk.a(profile.intervals);
      }

      // Later entries move up one place, e.g. removing index 1 of three leaves the old index 2 at
      // index 1.
      profile.intervals.remove(index);
   }

   @Override
   public void clear(PassiveAssistProfileBuilder builder) {
      // Replaces the whole intervals list with PassiveAssistProfile.O(); the profile's other lists
      // are left alone.
      builder.G();
      ((PassiveAssistProfile)builder.b_3).intervals = PassiveAssistProfile.O();
   }

   @Override
   public void setFlag(ContentSettingsBuilder settingsBuilder) {
      settingsBuilder.G();
      ContentSettings settings = (ContentSettings)settingsBuilder.b_3;
      // 32768 is 1 << 15; it is set together with option24, and each accessor in this package
      // pairs its own bit with its own option.
      settings.bitField0 |= 32768;
      settings.option24 = true;
   }

   @Override
   public TripPlan getGeometry(df message) {
      // Throws ClassCastException unless message is an ItemList; an unset location is returned as
      // TripPlan.DEFAULT_INSTANCE, never null.
      TripPlan location = ((ItemList)message).location;
      if(location == null) {
         location = TripPlan.DEFAULT_INSTANCE;
      }

      return location;
   }

   @Override
   public int getType(df message) {
      // Example: a count that valueAt maps to 0 yields FIRST_FLAG; any other result is returned
      // unchanged.
      int type = ContextFlags.valueAt(((ItemList)message).count);
      // zero stands for an unset type
      if(type == 0) {
         type = ContextFlags.FIRST_FLAG;
      }

      return type;
   }

   @Override
   public int getTypeFromPayload(RouteGuidanceOrBuilder guidance) {
      // Same mapping as getType, applied to getHints(), the object extractPayload returns, so
      // getType(extractPayload(g)) equals getTypeFromPayload(g).
      int type = ContextFlags.valueAt(guidance.getHints().count);
      if(type == 0) {
         type = ContextFlags.FIRST_FLAG;
      }

      return type;
   }

   @Override
   public df extractPayload(RouteGuidanceOrBuilder guidance) {
      return guidance.getHints();
   }

   @Override
   public df getPayload(PassiveAssistProfileOrBuilder profile, int index) {
      // An entry without triggerDetails yields ItemList.DEFAULT_INSTANCE, so getType and
      // getGeometry can take the result without a null check.
      ItemList details = profile.getInterval(index).triggerDetails;
      if(details == null) {
         details = ItemList.DEFAULT_INSTANCE;
      }

      return details;
   }

   @Override
   public void addEntry(PassiveAssistProfileBuilder builder, df payload, long timestampMillis) {
      ItemList itemList = (ItemList)payload;
      AssistTriggerProtoBuilder entryBuilder = (AssistTriggerProtoBuilder)AssistTriggerProto.DEFAULT_INSTANCE.a(br.e, (Object)null);
      entryBuilder.G();
      AssistTriggerProto entry = (AssistTriggerProto)entryBuilder.b_3;
      // A null payload fails here, before the profile builder is touched, so the profile is left
      // unchanged.
      if(itemList == null) {
         throw new NullPointerException();
      }

      entry.triggerDetails = itemList;
      entry.bitField |= 2;
      entryBuilder.G();
      AssistTriggerProto timedEntry = (AssistTriggerProto)entryBuilder.b_3;
      timedEntry.bitField |= 1;
      timedEntry.timestampMillis = timestampMillis;
      AssistTriggerProto builtEntry = (AssistTriggerProto)entryBuilder.L();
      // The profile is edited only once the entry is fully built, so a failure above cannot leave
      // a partial entry in the list.
      builder.G();
      PassiveAssistProfile profile = (PassiveAssistProfile)builder.b_3;
      if(builtEntry == null) {
         throw new NullPointerException();
      } else {
         if(!profile.intervals.a()) {
            profile.intervals = bk.a(profile.intervals);
         }

         // newest entry goes first
         profile.intervals.add(0, builtEntry);
      }
   }

   @Override
   public int getProtoCount(MetricsRecord record) {
      // Each accessor in this package reads a different MetricsRecord field; this one reads
      // metric18.
      return record.metric18;
   }
}
