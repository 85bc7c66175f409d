/*
 * Adapts the windows list of a PassiveAssistProfile, whose entries are SharingDetails messages
 * pairing a RouteList payload with a timestamp, to the ContentAdapter operations. Reads use the
 * OrBuilder view, while removeAt, clear and addEntry call G() on the builder and then edit the
 * message held in b_3. A RouteList that extractPayload takes from a RouteGuidance is wrapped by
 * addEntry and inserted at index 0, so index 0 holds the most recently added entry.
 */
package com.google.android.apps.gmm.passiveassist.adapters;

import com.google.ag.bk;
import com.google.ag.br;
import com.google.ag.df;
import com.google.android.apps.gmm.passiveassist.proto.PassiveAssistProfile;
import com.google.android.apps.gmm.passiveassist.proto.PassiveAssistProfileBuilder;
import com.google.android.apps.gmm.passiveassist.proto.PassiveAssistProfileOrBuilder;
import com.google.android.apps.gmm.passiveassist.proto.SharingDetails;
import com.google.android.apps.gmm.passiveassist.proto.SharingDetailsBuilder;
import com.google.au.proto.MetricsRecord;
import com.google.au.proto.RouteGuidanceOrBuilder;
import com.google.au.proto.RouteList;
import com.google.maps.content.ContentSettings;
import com.google.maps.content.ContentSettingsBuilder;
import com.google.maps.content.ContextFlags;
import com.google.maps.routing.summary.TripPlan;

final class EventListAccessor implements ContentAdapter {
   public static final EventListAccessor INSTANCE = new EventListAccessor();

   @Override
   public int getCount(PassiveAssistProfileOrBuilder profile) {
      return profile.getWindowCount();
   }

   @Override
   public long getTimestamp(PassiveAssistProfileOrBuilder profile, int index) {
      // index must lie in 0..getCount()-1; position reflects insertion order, while the timestamp
      // is whatever addEntry was given.
      return profile.getWindow(index).timestampMillis;
   }

   @Override
   public void removeAt(PassiveAssistProfileBuilder builder, int index) {
      // copy-on-write before touching the message
      builder.G();
      PassiveAssistProfile profile = (PassiveAssistProfile)builder.b_3;
      if(!profile.windows.a()) {
         profile.windows = bk.a(profile.windows);
      }

      // Later entries move up one place, e.g. removing index 0 of two makes the old index 1 the
      // new first entry.
      profile.windows.remove(index);
   }

   @Override
   public void clear(PassiveAssistProfileBuilder builder) {
      // Replaces the whole windows list with PassiveAssistProfile.O(); the profile's other lists
      // are left alone.
      builder.G();
      ((PassiveAssistProfile)builder.b_3).windows = PassiveAssistProfile.O();
   }

   @Override
   public void setFlag(ContentSettingsBuilder settingsBuilder) {
      settingsBuilder.G();
      ContentSettings settings = (ContentSettings)settingsBuilder.b_3;
      // 1024 is 1 << 10; it is set together with option19, and each accessor in this package pairs
      // its own bit with its own option.
      settings.bitField0 |= 1024;
      settings.option19 = true;
   }

   @Override
   public TripPlan getGeometry(df message) {
      // Throws ClassCastException unless message is a RouteList; an unset location is returned as
      // TripPlan.DEFAULT_INSTANCE, never null.
      TripPlan location = ((RouteList)message).location;
      if(location == null) {
         location = TripPlan.DEFAULT_INSTANCE;
      }

      return location;
   }

   @Override
   public int getType(df message) {
      // The type comes from the RouteList's index field; a value that valueAt maps to 0 yields
      // FIRST_FLAG, any other is returned unchanged.
      int type = ContextFlags.valueAt(((RouteList)message).index);
      // zero stands for an unset type
      if(type == 0) {
         type = ContextFlags.FIRST_FLAG;
      }

      return type;
   }

   @Override
   public int getTypeFromPayload(RouteGuidanceOrBuilder guidance) {
      // Same mapping as getType, applied to getTravelInfo(), the object extractPayload returns, so
      // both paths give one type for one guidance.
      int type = ContextFlags.valueAt(guidance.getTravelInfo().index);
      if(type == 0) {
         type = ContextFlags.FIRST_FLAG;
      }

      return type;
   }

   @Override
   public df extractPayload(RouteGuidanceOrBuilder guidance) {
      return guidance.getTravelInfo();
   }

   @Override
   public df getPayload(PassiveAssistProfileOrBuilder profile, int index) {
      // An entry without routeDetails yields RouteList.DEFAULT_INSTANCE, so getType and
      // getGeometry can take the result without a null check.
      RouteList details = profile.getWindow(index).routeDetails;
      if(details == null) {
         details = RouteList.DEFAULT_INSTANCE;
      }

      return details;
   }

   @Override
   public void addEntry(PassiveAssistProfileBuilder builder, df payload, long timestampMillis) {
      RouteList routeList = (RouteList)payload;
      SharingDetailsBuilder entryBuilder = (SharingDetailsBuilder)SharingDetails.DEFAULT_INSTANCE.a(br.e, (Object)null);
      entryBuilder.G();
      SharingDetails entry = (SharingDetails)entryBuilder.b_3;
      // A null payload fails here, before the profile builder is touched, so the profile is left
      // unchanged.
      if(routeList == null) {
         throw new NullPointerException();
      }

      entry.routeDetails = routeList;
      entry.bitField0 |= 2;
      entryBuilder.G();
      SharingDetails timedEntry = (SharingDetails)entryBuilder.b_3;
      timedEntry.bitField0 |= 1;
      timedEntry.timestampMillis = timestampMillis;
      SharingDetails builtEntry = (SharingDetails)entryBuilder.L();
      // The profile is edited only once the entry is fully built, so a failure above cannot leave
      // a partial entry in the list.
      builder.G();
      PassiveAssistProfile profile = (PassiveAssistProfile)builder.b_3;
      if(builtEntry == null) {
         throw new NullPointerException();
      } else {
         if(!profile.windows.a()) {
            profile.windows = bk.a(profile.windows);
         }

         // newest entry goes first
         profile.windows.add(0, builtEntry);
      }
   }

   @Override
   public int getProtoCount(MetricsRecord record) {
      // Each accessor in this package reads a different MetricsRecord field; this one reads
      // metric13.
      return record.metric13;
   }
}
