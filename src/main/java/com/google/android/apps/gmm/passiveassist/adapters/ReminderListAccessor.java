/*
 * Adapts the alerts list of a PassiveAssistProfile, whose entries are AssistSnapshotProto messages
 * pairing a TransitList payload with a timestamp, to the ContentAdapter operations. Reads use the
 * OrBuilder view, while removeAt, clear and addEntry call G() on the builder and then edit the
 * message held in b_3. A TransitList that extractPayload takes from a RouteGuidance is wrapped by
 * addEntry and inserted at index 0, so index 0 holds the most recently added entry.
 */
package com.google.android.apps.gmm.passiveassist.adapters;

import com.google.ag.bk;
import com.google.ag.br;
import com.google.ag.df;
import com.google.android.apps.gmm.passiveassist.proto.AssistSnapshotProto;
import com.google.android.apps.gmm.passiveassist.proto.AssistSnapshotProtoBuilder;
import com.google.android.apps.gmm.passiveassist.proto.PassiveAssistProfile;
import com.google.android.apps.gmm.passiveassist.proto.PassiveAssistProfileBuilder;
import com.google.android.apps.gmm.passiveassist.proto.PassiveAssistProfileOrBuilder;
import com.google.au.proto.MetricsRecord;
import com.google.au.proto.RouteGuidanceOrBuilder;
import com.google.au.proto.TransitList;
import com.google.maps.content.ContentSettings;
import com.google.maps.content.ContentSettingsBuilder;
import com.google.maps.content.ContextFlags;
import com.google.maps.routing.summary.TripPlan;

final class ReminderListAccessor implements ContentAdapter {
   public static final ReminderListAccessor INSTANCE = new ReminderListAccessor();

   @Override
   public int getCount(PassiveAssistProfileOrBuilder profile) {
      return profile.getAlertCount();
   }

   @Override
   public long getTimestamp(PassiveAssistProfileOrBuilder profile, int index) {
      // index must lie in 0..getCount()-1; position reflects insertion order, while the timestamp
      // is whatever addEntry was given.
      return profile.getAlert(index).timestampMillis;
   }

   @Override
   public void removeAt(PassiveAssistProfileBuilder builder, int index) {
      // copy-on-write before touching the message
      builder.G();
      PassiveAssistProfile profile = (PassiveAssistProfile)builder.b_3;
      if(!profile.alerts.a()) {
         profile.alerts = bk.a(profile.alerts);
      }

      // Later entries move up one place, e.g. removing index 1 of three leaves the old index 2 at
      // index 1.
      profile.alerts.remove(index);
   }

   @Override
   public void clear(PassiveAssistProfileBuilder builder) {
      // Replaces the whole alerts list with PassiveAssistProfile.O(); the profile's other lists
      // are left alone.
      builder.G();
      ((PassiveAssistProfile)builder.b_3).alerts = PassiveAssistProfile.O();
   }

   @Override
   public void setFlag(ContentSettingsBuilder settingsBuilder) {
      settingsBuilder.G();
      ContentSettings settings = (ContentSettings)settingsBuilder.b_3;
      // 262144 is 1 << 18; it is set together with option20, and each accessor in this package
      // pairs its own bit with its own option.
      settings.bitField0 |= 262144;
      settings.option20 = true;
   }

   @Override
   public TripPlan getGeometry(df message) {
      // Throws ClassCastException unless message is a TransitList; an unset location is returned
      // as TripPlan.DEFAULT_INSTANCE, never null.
      TripPlan location = ((TransitList)message).location;
      if(location == null) {
         location = TripPlan.DEFAULT_INSTANCE;
      }

      return location;
   }

   @Override
   public int getType(df message) {
      // The type comes from the TransitList's score field; a value that valueAt maps to 0 yields
      // FIRST_FLAG, any other is returned unchanged.
      int type = ContextFlags.valueAt(((TransitList)message).score);
      // zero stands for an unset type
      if(type == 0) {
         type = ContextFlags.FIRST_FLAG;
      }

      return type;
   }

   @Override
   public int getTypeFromPayload(RouteGuidanceOrBuilder guidance) {
      // Same mapping as getType, applied to getWarningInfo(), the object extractPayload returns,
      // so both paths give one type for one guidance.
      int type = ContextFlags.valueAt(guidance.getWarningInfo().score);
      if(type == 0) {
         type = ContextFlags.FIRST_FLAG;
      }

      return type;
   }

   @Override
   public df extractPayload(RouteGuidanceOrBuilder guidance) {
      return guidance.getWarningInfo();
   }

   @Override
   public df getPayload(PassiveAssistProfileOrBuilder profile, int index) {
      // An entry without snapshotDetails yields TransitList.DEFAULT_INSTANCE, so getType and
      // getGeometry can take the result without a null check.
      TransitList details = profile.getAlert(index).snapshotDetails;
      if(details == null) {
         details = TransitList.DEFAULT_INSTANCE;
      }

      return details;
   }

   @Override
   public void addEntry(PassiveAssistProfileBuilder builder, df payload, long timestampMillis) {
      TransitList transitList = (TransitList)payload;
      AssistSnapshotProtoBuilder entryBuilder = (AssistSnapshotProtoBuilder)AssistSnapshotProto.DEFAULT_INSTANCE.a(br.e, (Object)null);
      entryBuilder.G();
      AssistSnapshotProto entry = (AssistSnapshotProto)entryBuilder.b_3;
      // A null payload fails here, before the profile builder is touched, so the profile is left
      // unchanged.
      if(transitList == null) {
         throw new NullPointerException();
      }

      entry.snapshotDetails = transitList;
      entry.bitField |= 2;
      entryBuilder.G();
      AssistSnapshotProto timedEntry = (AssistSnapshotProto)entryBuilder.b_3;
      timedEntry.bitField |= 1;
      timedEntry.timestampMillis = timestampMillis;
      AssistSnapshotProto builtEntry = (AssistSnapshotProto)entryBuilder.L();
      // The profile is edited only once the entry is fully built, so a failure above cannot leave
      // a partial entry in the list.
      builder.G();
      PassiveAssistProfile profile = (PassiveAssistProfile)builder.b_3;
      if(builtEntry == null) {
         throw new NullPointerException();
      } else {
         if(!profile.alerts.a()) {
            profile.alerts = bk.a(profile.alerts);
         }

         // newest entry goes first
         profile.alerts.add(0, builtEntry);
      }
   }

   @Override
   public int getProtoCount(MetricsRecord record) {
      // Each accessor in this package reads a different MetricsRecord field; this one reads
      // metric14.
      return record.metric14;
   }
}
